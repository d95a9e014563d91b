/*
 * Describes an album listing grouped by month: a code and message around a DataDTO holding a year
 * string and a list of MonthDTO entries. Each month gives a count, an age string, two year-month
 * strings and a list of ImgDataDTO items. Each item carries a url plus type, id, duration, video
 * and group ids. Reaching an item means walking data, then month, then img_data, and each of these
 * is null until set.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

import java.util.List;

public class CloudAlbumListBean {
    private int code;
    private DataDTO data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataDTO {
        /**
         * Null until setMonth runs. Only an empty list, not a null one, can be looped over safely.
         */
        private List<MonthDTO> month;
        private String year;

        public List<MonthDTO> getMonth() {
            return month;
        }

        public void setMonth(List<MonthDTO> month) {
            this.month = month;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public static class MonthDTO {
            /**
             * count is stored as given and is not tied to img_data.size(); nothing here keeps the
             * two in step.
             */
            private int count;
            /**
             * date_age, date_ym and month_ym are three separate strings; none is derived from
             * another in this class.
             */
            private String date_age;
            private String date_ym;
            private List<ImgDataDTO> img_data;
            private String month_ym;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getDate_age() {
                return date_age;
            }

            public void setDate_age(String date_age) {
                this.date_age = date_age;
            }

            public String getDate_ym() {
                return date_ym;
            }

            public void setDate_ym(String date_ym) {
                this.date_ym = date_ym;
            }

            public List<ImgDataDTO> getImg_data() {
                return img_data;
            }

            public void setImg_data(List<ImgDataDTO> img_data) {
                this.img_data = img_data;
            }

            public String getMonth_ym() {
                return month_ym;
            }

            public void setMonth_ym(String month_ym) {
                this.month_ym = month_ym;
            }

            /**
             * One media entry. It holds both an int img_type and a String type, two separate
             * fields that nothing here keeps consistent.
             */
            public static class ImgDataDTO {
                /**
                 * duration is an int that starts at 0, so an item with no duration set reads as 0.
                 */
                private int duration;
                private int id;
                private int img_type;
                private String url;
                /**
                 * video_id and group_id are Strings and stay null unless set.
                 */
                private String video_id;
                private String group_id;
                private String type;

                public int getDuration() {
                    return duration;
                }

                public void setDuration(int duration) {
                    this.duration = duration;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getImg_type() {
                    return img_type;
                }

                public void setImg_type(int img_type) {
                    this.img_type = img_type;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getVideo_id() {
                    return video_id;
                }

                public void setVideo_id(String video_id) {
                    this.video_id = video_id;
                }

                public String getGroup_id() {
                    return group_id;
                }

                public void setGroup_id(String group_id) {
                    this.group_id = group_id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
