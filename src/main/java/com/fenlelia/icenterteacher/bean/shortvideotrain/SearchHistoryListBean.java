/*
 * Wraps a search history response: code, message and data whose key_words list holds KeyWordsBean
 * entries, each a single name. Both data and key_words stay null until set, so a caller showing
 * the history checks both before reading the words.
 */
package com.fenlelia.icenterteacher.bean.shortvideotrain;

import java.util.List;

public class SearchHistoryListBean {
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        private List<KeyWordsBean> key_words;

        public List<KeyWordsBean> getKey_words() {
            return key_words;
        }

        public void setKey_words(List<KeyWordsBean> key_words) {
            this.key_words = key_words;
        }
    }
}
