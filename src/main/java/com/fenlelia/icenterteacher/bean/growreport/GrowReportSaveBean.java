/*
 * Wraps a code and a message around a nested DataBean that carries one growre_id string.
 */
package com.fenlelia.icenterteacher.bean.growreport;

public class GrowReportSaveBean {
    private int code;
    /**
     * Null until setData is called, so check that data is present before calling
     * getData().getGrowre_id().
     */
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
        /**
         * Kept as a String, so it must be compared with equals.
         */
        private String growre_id;

        public String getGrowre_id() {
            return growre_id;
        }

        public void setGrowre_id(String growre_id) {
            this.growre_id = growre_id;
        }
    }
}
