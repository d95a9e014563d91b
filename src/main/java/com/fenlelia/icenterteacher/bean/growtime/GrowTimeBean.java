/*
 * Describes a timeline feed: a message and an int type around a DataBean that holds a list of
 * ListBean posts. Each post carries an account name and account type, count_comment and count_zan
 * counters, created_at and ymd_time ints, an id, a title and a type. Each post also has a
 * DataMediaBean with its own type and a list of media urls. Reaching a post's media means walking
 * data, list, data_media and medias, each of which is null until set.
 */
package com.fenlelia.icenterteacher.bean.growtime;

import java.util.List;

public class GrowTimeBean {
    private DataBean data;
    private String message;
    /**
     * This wrapper has an int type where GrowReportSaveBean has code. They are different field
     * names, so neither one fills the other.
     */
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String account_name;
            private int account_type;
            private int count_comment;
            private int count_zan;
            /**
             * created_at and ymd_time are ints, capped at Integer.MAX_VALUE (2147483647), and both
             * read 0 when never set.
             */
            private int created_at;
            private DataMediaBean data_media;
            private int id;
            private String title;
            /**
             * The post's own type is separate from the outer GrowTimeBean type and from
             * DataMediaBean's type. These are three ints, and nothing here links them.
             */
            private int type;
            private int ymd_time;

            public String getAccount_name() {
                return account_name;
            }

            public void setAccount_name(String account_name) {
                this.account_name = account_name;
            }

            public int getAccount_type() {
                return account_type;
            }

            public void setAccount_type(int account_type) {
                this.account_type = account_type;
            }

            public int getCount_comment() {
                return count_comment;
            }

            public void setCount_comment(int count_comment) {
                this.count_comment = count_comment;
            }

            public int getCount_zan() {
                return count_zan;
            }

            public void setCount_zan(int count_zan) {
                this.count_zan = count_zan;
            }

            public int getCreated_at() {
                return created_at;
            }

            public void setCreated_at(int created_at) {
                this.created_at = created_at;
            }

            public DataMediaBean getData_media() {
                return data_media;
            }

            public void setData_media(DataMediaBean data_media) {
                this.data_media = data_media;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getYmd_time() {
                return ymd_time;
            }

            public void setYmd_time(int ymd_time) {
                this.ymd_time = ymd_time;
            }

            /**
             * This nested DataMediaBean is a different class from the one in the growthtime
             * package. It holds MediasBean items with only a url, while that one holds MediaBean
             * items that also carry a video_id. Code referring to both must qualify at least one
             * name.
             */
            public static class DataMediaBean {
                private int type;
                /**
                 * Null until setMedias runs, so a post with no media set returns null from
                 * getMedias.
                 */
                private List<MediasBean> medias;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public List<MediasBean> getMedias() {
                    return medias;
                }

                public void setMedias(List<MediasBean> medias) {
                    this.medias = medias;
                }

                public static class MediasBean {
                    private String url;

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }
        }
    }
}
