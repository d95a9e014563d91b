/*
 * Holds a reply with a message, an int type and a DataBean that wraps a single FeeDetailBean.
 * Reaching the flag takes getData().getFee_detail().getIs_fee(), and either object along that
 * chain may be null if never set.
 */
package com.fenlelia.icenterteacher.bean.home;

public class NoticeMsgBean {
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
        private FeeDetailBean fee_detail;

        public FeeDetailBean getFee_detail() {
            return fee_detail;
        }

        public void setFee_detail(FeeDetailBean fee_detail) {
            this.fee_detail = fee_detail;
        }

        public static class FeeDetailBean {
            /**
             * An int, not a boolean; it reads 0 when unset, and no value set is checked here.
             */
            private int is_fee;

            public int getIs_fee() {
                return is_fee;
            }

            public void setIs_fee(int is_fee) {
                this.is_fee = is_fee;
            }
        }
    }
}
