/*
 * Holds the home page payload as a tree of plain mutable objects. The outer holder has a message,
 * an int type and a DataBean. The DataBean owns a member id, an unread-message count, a list of
 * posters, one teacher record and a YpxDetailBean that groups two named counts. Every class only
 * stores and returns its fields, so a caller walks the tree from getData() downward. Each object
 * level must be null-checked, since object and list fields start as null while int fields start as
 * 0. Nothing is computed, copied or validated at any level.
 */
package com.fenlelia.icenterteacher.bean.home;

import java.util.List;

public class HomePageInfoBean {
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
         * Defaults to 0 when unset, so a missing id and an id of 0 read the same.
         */
        private int member_id;
        /**
         * The getter hands back the stored list itself, so changes a caller makes to it are seen
         * by every later reader of this DataBean.
         */
        private List<PosterDetailBean> poster_detail;
        private TeacherDetailBean teacher_detail;
        /**
         * A plain int; nothing here decrements it or checks it against any message list.
         */
        private int unread_message;
        private YpxDetailBean ypx_detail;

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public List<PosterDetailBean> getPoster_detail() {
            return poster_detail;
        }

        public void setPoster_detail(List<PosterDetailBean> poster_detail) {
            this.poster_detail = poster_detail;
        }

        public TeacherDetailBean getTeacher_detail() {
            return teacher_detail;
        }

        public void setTeacher_detail(TeacherDetailBean teacher_detail) {
            this.teacher_detail = teacher_detail;
        }

        public int getUnread_message() {
            return unread_message;
        }

        public void setUnread_message(int unread_message) {
            this.unread_message = unread_message;
        }

        public YpxDetailBean getYpx_detail() {
            return ypx_detail;
        }

        public void setYpx_detail(YpxDetailBean ypx_detail) {
            this.ypx_detail = ypx_detail;
        }

        public static class PosterDetailBean {
            private String img_url;
            /**
             * An int with 0 as its default; no allowed values are defined or checked in this
             * class.
             */
            private int status;
            private String title;
            private String url;

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class TeacherDetailBean {
            private String img_url;
            /**
             * Each teacher field is independent; class_id, sex, job_id and old_id are ints that
             * fall back to 0 when unset.
             */
            private String school_name;
            /**
             * Kept as a String, so any date parsing and its failure handling belong to the caller.
             */
            private String birth;
            private int class_id;
            private int sex;
            private int job_id;
            private int old_id;

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getSchool_name() {
                return school_name;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }

            public String getBirth() {
                return birth;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public int getClass_id() {
                return class_id;
            }

            public void setClass_id(int class_id) {
                this.class_id = class_id;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public int getJob_id() {
                return job_id;
            }

            public void setJob_id(int job_id) {
                this.job_id = job_id;
            }

            public int getOld_id() {
                return old_id;
            }

            public void setOld_id(int old_id) {
                this.old_id = old_id;
            }
        }

        /**
         * Groups two small classes of the same shape, dafenzi and xiaofenzi, each with its own
         * count and name.
         */
        public static class YpxDetailBean {
            private DafenziBean dafenzi;
            private XiaofenziBean xiaofenzi;

            public DafenziBean getDafenzi() {
                return dafenzi;
            }

            public void setDafenzi(DafenziBean dafenzi) {
                this.dafenzi = dafenzi;
            }

            public XiaofenziBean getXiaofenzi() {
                return xiaofenzi;
            }

            public void setXiaofenzi(XiaofenziBean xiaofenzi) {
                this.xiaofenzi = xiaofenzi;
            }

            public static class DafenziBean {
                /**
                 * count is a String rather than a number, so a caller wanting arithmetic must
                 * parse it and decide what to do with null or non-numeric text. For example, a
                 * stored "12" needs Integer.parseInt before adding 1 to give 13.
                 */
                private String count;
                private String name;

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Same fields as DafenziBean but a separate type, so the two cannot be swapped in
             * setDafenzi or setXiaofenzi.
             */
            public static class XiaofenziBean {
                private String count;
                private String name;

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
