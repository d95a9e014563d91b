/*
 * Wraps a short video index response: a code and message around a ShortVideoIndexDataBean. Only
 * the data part implements Serializable, so it can be serialized apart from this wrapper.
 */
package com.fenlelia.icenterteacher.bean.shortvideotrain;

public class ShortVideoIndexBean {
    private int code;
    private ShortVideoIndexDataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ShortVideoIndexDataBean getData() {
        return data;
    }

    public void setData(ShortVideoIndexDataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
