/*
 * Holds a message, an int type code and a DataBean with an update_flag and the newest version's
 * details: app name, client version, update log and download url. NewestVersionDetailBean sits
 * beside DataBean rather than inside it, so its full name is
 * CheckVersionBean.NewestVersionDetailBean.
 */
package com.fenlelia.icenterteacher.bean;

public class CheckVersionBean {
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
         * False until set, the boolean default.
         */
        private boolean update_flag;
        /**
         * Can be null even when update_flag is true, since nothing here ties the two; a caller
         * checks both before reading data.getNewest_version_detail().getDownload_url().
         */
        private NewestVersionDetailBean newest_version_detail;

        public boolean isUpdate_flag() {
            return update_flag;
        }

        public void setUpdate_flag(boolean update_flag) {
            this.update_flag = update_flag;
        }

        public NewestVersionDetailBean getNewest_version_detail() {
            return newest_version_detail;
        }

        public void setNewest_version_detail(NewestVersionDetailBean newest_version_detail) {
            this.newest_version_detail = newest_version_detail;
        }
    }

    public static class NewestVersionDetailBean {
        private String app_name;
        /**
         * A String, so this class compares no versions; any ordering is left to the caller.
         */
        private String client_version;
        private String update_log;
        private String download_url;

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getClient_version() {
            return client_version;
        }

        public void setClient_version(String client_version) {
            this.client_version = client_version;
        }

        public String getUpdate_log() {
            return update_log;
        }

        public void setUpdate_log(String update_log) {
            this.update_log = update_log;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }
    }
}
