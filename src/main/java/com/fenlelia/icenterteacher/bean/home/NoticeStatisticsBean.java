package com.fenlelia.icenterteacher.bean.home;

public class NoticeStatisticsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean {
        private int read_count;
        private int unread_count;

        public int getRead_count() {
            return read_count;
        }

        public void setRead_count(int read_count) {
            this.read_count = read_count;
        }

        public int getUnread_count() {
            return unread_count;
        }

        public void setUnread_count(int unread_count) {
            this.unread_count = unread_count;
        }


        public static class ReadUnreadArrBean {
            private String p_img;
            private String p_name;
            private long read_time;
            private String text;

            public String getP_img() {
                return p_img;
            }

            public void setP_img(String p_img) {
                this.p_img = p_img;
            }

            public String getP_name() {
                return p_name;
            }

            public void setP_name(String p_name) {
                this.p_name = p_name;
            }

            public long getRead_time() {
                return read_time;
            }

            public void setRead_time(long read_time) {
                this.read_time = read_time;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
