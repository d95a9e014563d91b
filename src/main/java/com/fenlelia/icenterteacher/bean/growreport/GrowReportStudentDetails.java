/*
 * Describes one student's growth-report payload. The top-level class adds a single data field on
 * top of BaseBean. DataBean groups a profile, one object of report ids and status, per-topic
 * tallies, a comment block, two id-and-url lists and a list of titled entries. Every nested class
 * only holds values through getters and setters, with no logic. InfoBean and TopicArrBean are also
 * names used in the growthtime package, where they have different fields, so imports must pick the
 * right one.
 */
package com.fenlelia.icenterteacher.bean.growreport;

import com.fenlelia.icenterteacher.bean.BaseBean;

import java.util.List;

public class GrowReportStudentDetails extends BaseBean {

    /**
     * Nothing here creates a default DataBean, so getData returns null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer GrowReportStudentDetails instance; its
     * own nested beans are static for the same reason.
     */
    public static class DataBean {

    /**
     * Kept as raw text; nothing here checks or fetches it.
     */
    private String bgm_url;
    private InfoBean info;
    /**
     * A single object rather than a list, unlike the other *_arr fields; it carries the report's
     * numeric ids and status.
     */
    private GrowreArrBean growre_arr;
    /**
     * One entry per topic, each with its own count and three tallies.
     */
    private List<TopicArrBean> topic_arr;
    private StudentCommentBean student_comment;


    /**
     * This list and opus_arr hold id-and-url pairs with identical fields but separate types, so an
     * element of one cannot be added to the other.
     */
    private List<SweetMomenArrBean> sweet_momen_arr;
    private List<OpusArrBean> opus_arr;
    /**
     * Entries of an id and a display title; growre_arr, by contrast, holds one growre_id.
     */
    private List<GrowreListBean> growre_list;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public StudentCommentBean getStudent_comment() {
        return student_comment;
    }

    public void setStudent_comment(StudentCommentBean student_comment) {
        this.student_comment = student_comment;
    }

    public GrowreArrBean getGrowre_arr() {
        return growre_arr;
    }

    public void setGrowre_arr(GrowreArrBean growre_arr) {
        this.growre_arr = growre_arr;
    }

    public String getBgm_url() {
        return bgm_url;
    }

    public void setBgm_url(String bgm_url) {
        this.bgm_url = bgm_url;
    }

    public List<SweetMomenArrBean> getSweet_momen_arr() {
        return sweet_momen_arr;
    }

    public void setSweet_momen_arr(List<SweetMomenArrBean> sweet_momen_arr) {
        this.sweet_momen_arr = sweet_momen_arr;
    }

    public List<OpusArrBean> getOpus_arr() {
        return opus_arr;
    }

    public void setOpus_arr(List<OpusArrBean> opus_arr) {
        this.opus_arr = opus_arr;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up here; it is null if
     * never set.
     */
    public List<TopicArrBean> getTopic_arr() {
        return topic_arr;
    }

    public void setTopic_arr(List<TopicArrBean> topic_arr) {
        this.topic_arr = topic_arr;
    }

    public List<GrowreListBean> getGrowre_list() {
        return growre_list;
    }

    public void setGrowre_list(List<GrowreListBean> growre_list) {
        this.growre_list = growre_list;
    }

    /**
     * Four free-text fields. stamina, emotion and sociality are strings, so any score in them has
     * to be parsed by the reader.
     */
    public static class StudentCommentBean {
        private String comment;
        private String stamina;
        private String emotion;
        private String sociality;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getStamina() {
            return stamina;
        }

        public void setStamina(String stamina) {
            this.stamina = stamina;
        }

        public String getEmotion() {
            return emotion;
        }

        public void setEmotion(String emotion) {
            this.emotion = emotion;
        }

        public String getSociality() {
            return sociality;
        }

        public void setSociality(String sociality) {
            this.sociality = sociality;
        }


    }

    /**
     * Every field is a String, including age, height, weight and both vision values, so arithmetic
     * or sorting on them needs parsing first.
     */
    public static class InfoBean {
        private String student_name;
        private String age;
        private String birth;
        private String born_tag;
        private String constellation;
        private String height;
        private String weight;
        private String left_vision;
        private String right_vision;
        private String hobby;
        /**
         * Set independently of school_type_logo, so one can be present without the other.
         */
        private String school_type_name;//园区名称
        private String school_type_logo;//园区logo


        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public String getBorn_tag() {
            return born_tag;
        }

        public void setBorn_tag(String born_tag) {
            this.born_tag = born_tag;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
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

        public String getHobby() {
            return hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public String getSchool_type_name() {
            return school_type_name;
        }

        public void setSchool_type_name(String school_type_name) {
            this.school_type_name = school_type_name;
        }

        public String getSchool_type_logo() {
            return school_type_logo;
        }

        public void setSchool_type_logo(String school_type_logo) {
            this.school_type_logo = school_type_logo;
        }


    }

    /**
     * growre_id : 118
     * growre_status : 0
     * pse_id : 2
     * wga_id : 2
     */

    public static class GrowreArrBean {
        /**
         * The sample above pairs growre_id 118 with growre_status 0. All four fields are primitive
         * ints, so a value that is never set reads as 0 and cannot be told apart from a real 0.
         */
        private int growre_id;
        private int growre_status;
        private int pse_id;
        private int wga_id;

        public int getGrowre_id() {
            return growre_id;
        }

        public void setGrowre_id(int growre_id) {
            this.growre_id = growre_id;
        }

        public int getGrowre_status() {
            return growre_status;
        }

        public void setGrowre_status(int growre_status) {
            this.growre_status = growre_status;
        }

        public int getPse_id() {
            return pse_id;
        }

        public void setPse_id(int pse_id) {
            this.pse_id = pse_id;
        }

        public int getWga_id() {
            return wga_id;
        }

        public void setWga_id(int wga_id) {
            this.wga_id = wga_id;
        }
    }

    /**
     * Element of sweet_momen_arr: an int id plus a url string. Nothing here stops two entries from
     * sharing a url.
     */
    public static class SweetMomenArrBean {
        private int id;
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Same shape as SweetMomenArrBean but a distinct type, used for opus_arr.
     */
    public static class OpusArrBean {
        private int id;
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * id : 71
     * title : 1月（第01周）
     */

    public static class GrowreListBean {
        /**
         * The title is kept as ready-made display text and is not split into parts; the id
         * identifies the entry.
         */
        private int id;
        private String title;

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
    }

    /**
     * name : 语言
     * count : 14
     * neng : 9
     * you_shi : 4
     * bu_neng : 1
     */

    public static class TopicArrBean {
        /**
         * In the sample above, neng 9, you_shi 4 and bu_neng 1 add up to count 14. Nothing here
         * computes count from the three tallies or checks it against them, so it can disagree with
         * them.
         */
        private String name;
        private int count;
        private int neng;
        private int you_shi;
        private int bu_neng;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getNeng() {
            return neng;
        }

        public void setNeng(int neng) {
            this.neng = neng;
        }

        public int getYou_shi() {
            return you_shi;
        }

        public void setYou_shi(int you_shi) {
            this.you_shi = you_shi;
        }

        public int getBu_neng() {
            return bu_neng;
        }

        public void setBu_neng(int bu_neng) {
            this.bu_neng = bu_neng;
        }
    }
    }
}
