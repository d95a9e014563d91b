/*
 * Models a response carrying a message, an int type and a data object with three strings: an
 * upload auth, a video id and an upload address. The strings are stored and returned as given,
 * with no parsing or checking.
 */
package com.fenlelia.icenterteacher.bean.aliyunauth;

public class AliyunVideoUploadAuthBean {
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
     * Fields that were never set stay null. Reading getData().getUploadAuth() therefore needs
     * getData() to be non-null first.
     */
    public static class DataBean {
        private String uploadAuth;
        private String videoId;
        private String uploadAddress;

        public String getUploadAuth() {
            return uploadAuth;
        }

        public void setUploadAuth(String uploadAuth) {
            this.uploadAuth = uploadAuth;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getUploadAddress() {
            return uploadAddress;
        }

        public void setUploadAddress(String uploadAddress) {
            this.uploadAddress = uploadAddress;
        }
    }
}
