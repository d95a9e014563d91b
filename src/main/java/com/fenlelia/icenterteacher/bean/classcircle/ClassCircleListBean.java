/*
 * Models a class circle response: a message, an int type and a data object. The data object has
 * header info (account name and class name) and a list of posts. Each post carries its author,
 * counts, creation time, title and type. It also holds its comments, a media object wrapping a
 * list of typed URLs, and the accounts in data_zan. Values are read top down (data, then list,
 * then a post and its nested lists), and every getter returns the stored reference, so edits made
 * through one change this bean. The post class is also the parent of ClassCircleDetailsBean's post
 * class.
 */
package com.fenlelia.icenterteacher.bean.classcircle;

import java.util.List;

public class ClassCircleListBean {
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
         * Header values shared by the whole list rather than repeated on each post.
         */
        private InfoBean info;
        /**
         * Null until set. A missing list and an empty page differ, since getList may return either
         * null or an empty list.
         */
        private List<ListBean> list;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        public static class InfoBean {
            private String account_name;
            private String class_name;

            public String getAccount_name() {
                return account_name;
            }

            public void setAccount_name(String account_name) {
                this.account_name = account_name;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }
        }

        public static class ListBean {
            private String account_id;
            /**
             * A string used as given; nothing here checks its form.
             */
            private String account_img;
            private String account_name;
            /**
             * The counts and is_zan are Strings, so arithmetic needs parsing first. For example,
             * Integer.parseInt("3") gives 3, while a null value makes it throw
             * NumberFormatException.
             */
            private String count_comment;
            /**
             * Stored separately from data_zan, and nothing here keeps the two in step, so a count
             * of "2" may sit beside a list of any size.
             */
            private String count_zan;
            /**
             * Kept as a raw string; nothing here parses it into a date.
             */
            private String created_at;
            /**
             * May be null rather than empty when never set, so size checks need a null check
             * first.
             */
            private List<DataCommentBean> data_comment;
            /**
             * A single object wrapping the media list, so media sits one level deeper than
             * comments and zan entries: getData_media().getMedias().
             */
            private DataMediaBean data_media;
            private List<DataZanBean> data_zan;
            private String id;
            private String is_zan;
            private String title;
            /**
             * A String here, unlike the int type on each media item and on the response.
             */
            private String type;

            /**
             * The getters and setters keep the underscore names, so under JavaBeans naming the
             * property is account_id rather than accountId.
             */
            public String getAccount_id() {
                return account_id;
            }

            public void setAccount_id(String account_id) {
                this.account_id = account_id;
            }

            public String getAccount_img() {
                return account_img;
            }

            public void setAccount_img(String account_img) {
                this.account_img = account_img;
            }

            public String getAccount_name() {
                return account_name;
            }

            public void setAccount_name(String account_name) {
                this.account_name = account_name;
            }

            public String getCount_comment() {
                return count_comment;
            }

            public void setCount_comment(String count_comment) {
                this.count_comment = count_comment;
            }

            public String getCount_zan() {
                return count_zan;
            }

            public void setCount_zan(String count_zan) {
                this.count_zan = count_zan;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public List<DataCommentBean> getData_comment() {
                return data_comment;
            }

            public void setData_comment(List<DataCommentBean> data_comment) {
                this.data_comment = data_comment;
            }

            public DataMediaBean getData_media() {
                return data_media;
            }

            public void setData_media(DataMediaBean data_media) {
                this.data_media = data_media;
            }

            public List<DataZanBean> getData_zan() {
                return data_zan;
            }

            public void setData_zan(List<DataZanBean> data_zan) {
                this.data_zan = data_zan;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_zan() {
                return is_zan;
            }

            public void setIs_zan(String is_zan) {
                this.is_zan = is_zan;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }


            /**
             * One comment, holding an account name, the text content and an img string, all stored
             * as given.
             */
            public static class DataCommentBean {
                private String account_name;
                private String content;
                private String img;

                public String getAccount_name() {
                    return account_name;
                }

                public void setAccount_name(String account_name) {
                    this.account_name = account_name;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }

            public static class DataMediaBean {
                /**
                 * Null when never set, and a present media object can still return null from
                 * getMedias.
                 */
                private List<MediasBean> medias;

                public List<MediasBean> getMedias() {
                    return medias;
                }

                public void setMedias(List<MediasBean> medias) {
                    this.medias = medias;
                }


                /**
                 * Each media item pairs an int type with a url string; a missing type reads as 0.
                 */
                public static class MediasBean {
                    private int type;
                    private String url;

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }

            /**
             * Entries hold just an account id and name; no count or time is kept per entry.
             */
            public static class DataZanBean {
                private String account_id;
                private String account_name;

                public String getAccount_id() {
                    return account_id;
                }

                public void setAccount_id(String account_id) {
                    this.account_id = account_id;
                }

                public String getAccount_name() {
                    return account_name;
                }

                public void setAccount_name(String account_name) {
                    this.account_name = account_name;
                }
            }
        }
    }
}
