/*
 * Models one feed entry: who posted it, when, its title, text and type, plus optional attachments.
 * The attachments are a comment list, an examination record, a media group, a list of DataZanBean
 * entries and a lesson_plan link. Each attachment is its own nested type and is null when unset,
 * so a reader checks each one before use, and checks lists for null before iterating. The int
 * fields read 0 when absent. expand is the only boolean, and it starts false on every new object.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

import java.util.List;

public class ClassCircleItemBean {
    /**
     * account_id here is an int, while CommentBean's comment object keeps account_id as a String,
     * so comparing the two needs a conversion.
     */
    private int account_id;
    private String account_img;
    private String account_name;
    /**
     * An int here, while DataCommentBean and CommentBean hold account_type as a String.
     */
    private int account_type;
    /**
     * Kept as an unparsed string, so any ordering or display formatting has to parse it first.
     */
    private String created_at;
    /**
     * Null until set. Adding a comment means changing this list or replacing it, and nothing here
     * copies it.
     */
    private List<DataCommentBean> data_comment;
    /**
     * A single record rather than a list; null on entries that carry no examination data.
     */
    private DataExaminationBean data_examination;
    private int data_id;
    private String data_info;
    /**
     * A single media group holding its own list and type; null when the entry has no media.
     */
    private DataMediaBean data_media;
    /**
     * Uses the top-level DataZanBean type, not a nested one, so the same class serves elsewhere.
     */
    private List<DataZanBean> data_zan;
    private int id;
    /**
     * An int rather than a boolean, so any state test is a numeric comparison; unset reads 0.
     */
    private int is_zan;
    /**
     * Null unless set; it holds only a url string and an int url_type.
     */
    private LessonPlanBean lesson_plan;
    private String title;
    /**
     * The numeric type and the type_name string are stored separately, and nothing here keeps them
     * in step.
     */
    private int type;
    private String type_name;
    /**
     * Set only through setExpand; no other method reads or changes it, and every new object starts
     * false.
     */
    private boolean expand;

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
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

    public int getAccount_type() {
        return account_type;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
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

    public DataExaminationBean getData_examination() {
        return data_examination;
    }

    public void setData_examination(DataExaminationBean data_examination) {
        this.data_examination = data_examination;
    }

    public int getData_id() {
        return data_id;
    }

    public void setData_id(int data_id) {
        this.data_id = data_id;
    }

    public String getData_info() {
        return data_info;
    }

    public void setData_info(String data_info) {
        this.data_info = data_info;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(int is_zan) {
        this.is_zan = is_zan;
    }

    public LessonPlanBean getLesson_plan() {
        return lesson_plan;
    }

    public void setLesson_plan(LessonPlanBean lesson_plan) {
        this.lesson_plan = lesson_plan;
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

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }


    /**
     * Two independent fields; url_type is an int that reads 0 when unset.
     */
    public static class LessonPlanBean {
        private String url;
        private int url_type;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getUrl_type() {
            return url_type;
        }

        public void setUrl_type(int url_type) {
            this.url_type = url_type;
        }
    }

    /**
     * One comment row. account_id is an int, but account_type and id are Strings, which differs
     * from both the outer entry and CommentBean's comment object.
     */
    public static class DataCommentBean {
        private String account_name;
        private String content;
        private String reply_pname;
        private int account_id;
        /**
         * A String here, unlike the outer entry's int account_type.
         */
        private String account_type;
        /**
         * A String id, so matching it against an int id needs a conversion.
         */
        private String id;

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

        public String getReply_pname() {
            return reply_pname;
        }

        public void setReply_pname(String reply_pname) {
            this.reply_pname = reply_pname;
        }

        public int getAccount_id() {
            return account_id;
        }

        public void setAccount_id(int account_id) {
            this.account_id = account_id;
        }

        public String getAccount_type() {
            return account_type;
        }

        public void setAccount_type(String account_type) {
            this.account_type = account_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Every field, including height, weight and both vision values, is kept as a String.
     * Arithmetic or comparison needs parsing first, and an empty string is not the same as null.
     */
    public static class DataExaminationBean {
        private String date;
        private String height;
        private String left_vision;
        private String right_vision;
        private String student_img;
        private String student_name;
        private String weight;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getLeft_vision() {
            return left_vision;
        }

        public void setLeft_vision(String left_vision) {
            this.left_vision = left_vision;
        }

        public String getRight_vision() {
            return right_vision;
        }

        public void setRight_vision(String right_vision) {
            this.right_vision = right_vision;
        }

        public String getStudent_img() {
            return student_img;
        }

        public void setStudent_img(String student_img) {
            this.student_img = student_img;
        }

        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    /**
     * Groups the media list with its own int type. That type is separate from the entry's type and
     * reads 0 when unset.
     */
    public static class DataMediaBean {
        private List<MediasBean> medias;
        private int type;

        public List<MediasBean> getMedias() {
            return medias;
        }

        public void setMedias(List<MediasBean> medias) {
            this.medias = medias;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        /**
         * Three string fields per item; cover_url, url and video_id are not checked against each
         * other.
         */
        public static class MediasBean {
            private String cover_url;
            private String url;
            private String video_id;

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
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
        }
    }
}
