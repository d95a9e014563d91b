package com.fenlelia.icenterteacher.bean.potentialstd;

import java.util.List;

public class PotentialFollowInfoBean {
    private int code;
    private Data data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public static class Data {
        private String info;
        private List<InfoArr> info_arr;
        private List<Track> track;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public List<InfoArr> getInfo_arr() {
            return info_arr;
        }

        public void setInfo_arr(List<InfoArr> info_arr) {
            this.info_arr = info_arr;
        }

        public List<Track> getTrack() {
            return track;
        }

        public void setTrack(List<Track> track) {
            this.track = track;
        }


        public static class InfoArr {
            private int itemType;
            private String show_type;
            private String show_value;
            private String title;

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getShow_type() {
                return show_type;
            }

            public void setShow_type(String show_type) {
                this.show_type = show_type;
            }

            public String getShow_value() {
                return show_value;
            }

            public void setShow_value(String show_value) {
                this.show_value = show_value;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class Track {
            private String time;
            private String track_date;
            private String track_info;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTrack_date() {
                return track_date;
            }

            public void setTrack_date(String track_date) {
                this.track_date = track_date;
            }

            public String getTrack_info() {
                return track_info;
            }

            public void setTrack_info(String track_info) {
                this.track_info = track_info;
            }
        }
    }
}
