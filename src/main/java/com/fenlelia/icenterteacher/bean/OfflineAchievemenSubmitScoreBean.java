/*
 * Holds a message, an int type code and a DataBean that wraps one RecordListBean, a single object
 * and not a list, with two ratio values. sheet_ratio_num is an int and checked_ratio_num is a
 * String, so the two cannot be compared or added without converting one of them.
 */
package com.fenlelia.icenterteacher.bean;

public class OfflineAchievemenSubmitScoreBean {
    private DataBean data;
    private String message;
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class DataBean {
        /**
         * Reached as data.getRecord_list(); it is null until set, so both data and record_list
         * need checks.
         */
        private RecordListBean record_list;

        public RecordListBean getRecord_list() {
            return record_list;
        }

        public void setRecord_list(RecordListBean record_list) {
            this.record_list = record_list;
        }

        public static class RecordListBean {
            private int sheet_ratio_num;
            private String checked_ratio_num;

            public int getSheet_ratio_num() {
                return sheet_ratio_num;
            }

            public void setSheet_ratio_num(int sheet_ratio_num) {
                this.sheet_ratio_num = sheet_ratio_num;
            }

            public String getChecked_ratio_num() {
                return checked_ratio_num;
            }

            public void setChecked_ratio_num(String checked_ratio_num) {
                this.checked_ratio_num = checked_ratio_num;
            }
        }
    }
}
