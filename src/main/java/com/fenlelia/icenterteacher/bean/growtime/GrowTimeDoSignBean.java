/*
 * Wraps a message and an int type around a DataBean of three ints: is_sign, total and next_total.
 */
package com.fenlelia.icenterteacher.bean.growtime;

public class GrowTimeDoSignBean {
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

    /**
     * The same three ints, plus a level, also appear in GrowTimeHeaderBean's TotalDataBean. The
     * two are separate classes, and nothing here copies one into the other.
     */
    public static class DataBean {
        /**
         * is_sign is an int, not a boolean, so test it against a number. It, total and next_total
         * all read 0 when never set.
         */
        private int is_sign;
        private int next_total;
        private int total;

        public int getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }

        public int getNext_total() {
            return next_total;
        }

        public void setNext_total(int next_total) {
            this.next_total = next_total;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
