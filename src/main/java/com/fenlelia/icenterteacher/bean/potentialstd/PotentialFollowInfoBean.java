/*
 * Wraps a reply with a code, a message and a Data object describing one potential student. Data
 * holds three parts: an Info record with fixed personal fields, an info_arr list of title and
 * value pairs shown as multi-type rows, and a track list of dated follow-up entries. Each part is
 * reached through its getter and is null until set, so readers check data, then the part, before
 * use.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

import com.chad.library.adapter.base.entity.MultiItemEntity;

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

    /**
     * Static nested, and its three fields are independent, so an empty track list and a filled
     * info record can exist together.
     */
    public static class Data {
        private Info info;
        private List<InfoArr> info_arr;
        /**
         * track is returned as the same list passed in, so sorting it in place changes the stored
         * order.
         */
        private List<Track> track;

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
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

        /**
         * Every field except sex is a String, so birth is text rather than a date, and follow_up
         * and important are not numbers. Nothing here parses them.
         */
        public static class Info {
            private String birth;
            private String follow_up;
            private String important;
            private String name;
            private String parent_name;
            private String phone;
            /**
             * sex is an int with no range check, and an unset value reads as 0.
             */
            private int sex;
            private String sourse;

            public String getBirth() {
                return birth;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public String getFollow_up() {
                return follow_up;
            }

            public void setFollow_up(String follow_up) {
                this.follow_up = follow_up;
            }

            public String getImportant() {
                return important;
            }

            public void setImportant(String important) {
                this.important = important;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParent_name() {
                return parent_name;
            }

            public void setParent_name(String parent_name) {
                this.parent_name = parent_name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getSourse() {
                return sourse;
            }

            public void setSourse(String sourse) {
                this.sourse = sourse;
            }
        }

        /**
         * Implements the multi-item adapter interface. getItemType returns the stored itemType,
         * not a value derived from show_type, so the two can disagree unless the caller sets both.
         */
        public static class InfoArr implements MultiItemEntity {
            private int itemType;
            /**
             * show_type is text while itemType is an int, and any mapping between them is done by
             * whoever fills the item.
             */
            private String show_type;
            private String show_value;
            private String title;

            @Override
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

        /**
         * Each track entry keeps time, track_date and track_info as separate strings. No ordering
         * is imposed, so the list keeps whatever order it was given.
         */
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
