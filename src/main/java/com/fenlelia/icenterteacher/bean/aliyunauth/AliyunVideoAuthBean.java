/*
 * Models a response carrying a message, an int type and a data object. The data object has a play
 * auth string and video metadata made of a cover URL and a video id. Reading the video id takes
 * three calls: getData, then getVideoMeta, then getVideoId. Either of the first two can return
 * null if it was never set, so each level needs its own null check.
 */
package com.fenlelia.icenterteacher.bean.aliyunauth;

public class AliyunVideoAuthBean {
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
         * Kept as an opaque string; nothing here parses or checks it.
         */
        private String playAuth;
        private VideoMetaBean videoMeta;

        public String getPlayAuth() {
            return playAuth;
        }

        public void setPlayAuth(String playAuth) {
            this.playAuth = playAuth;
        }

        public VideoMetaBean getVideoMeta() {
            return videoMeta;
        }

        public void setVideoMeta(VideoMetaBean videoMeta) {
            this.videoMeta = videoMeta;
        }

        public static class VideoMetaBean {
            private String coverURL;
            private String videoId;

            public String getCoverURL() {
                return coverURL;
            }

            public void setCoverURL(String coverURL) {
                this.coverURL = coverURL;
            }

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }
        }
    }
}
