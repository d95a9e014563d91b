/*
 * Models a response with a message, an int type and a data object. The data object gives an
 * account id and name as strings plus an int is_zan. The data object is null until set, so reading
 * is_zan through getData() needs a null check first.
 */
package com.fenlelia.icenterteacher.bean.classcircle;

public class AddFavortBean {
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
        private String account_id;
        private String account_name;
        /**
         * An int here, while the class circle post list keeps its is_zan as a String, so the two
         * need different handling when compared.
         */
        private int is_zan;

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public int getIs_zan() {
            return is_zan;
        }

        public void setIs_zan(int is_zan) {
            this.is_zan = is_zan;
        }
    }
}
