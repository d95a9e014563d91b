/*
 * Holds a tree in which no class implements Serializable: data holds a list of ListBean groups
 * plus one student_info object. Each group carries counts, an evaluation_age string, a grade_id
 * and a title over a topic_list, and each topic carries its own counts and a type_list whose
 * entries carry sid_count and type_count. The count fields are plain ints set from outside;
 * nothing here sums them or checks that a parent count matches its children, so code that shows
 * totals must choose which level to trust.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

import java.util.List;

public class SingleCePingTopicBean {
    private DataBean data;
    private int type;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class DataBean {
        /**
         * One entry per group; it may be null rather than empty when never set, so iterate only
         * after a null check.
         */
        private List<ListBean> list;
        /**
         * A single object beside the list, not repeated per entry, so every group in list shares
         * this one student_info.
         */
        private StudentInfoBean student_info;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public StudentInfoBean getStudent_info() {
            return student_info;
        }

        public void setStudent_info(StudentInfoBean student_info) {
            this.student_info = student_info;
        }

        public static class ListBean {
            /**
             * A stored int; no method here derives it from topic_list, so it may differ from a sum
             * over the topics' count fields.
             */
            private int count_all;
            /**
             * The getter and setter follow the count_tooic_all spelling, so callers must match it
             * exactly.
             */
            private int count_tooic_all;
            /**
             * Kept as a String, so any age comparison or sort must parse it first; plain string
             * order puts "10" before "9".
             */
            private String evaluation_age;
            /**
             * An int here, while StudentInfoBean's grade_id is a String, so matching a group to
             * the student needs a conversion such as String.valueOf(grade_id).
             */
            private int grade_id;
            private String title;
            private List<TopicListBean> topic_list;

            public int getCount_all() {
                return count_all;
            }

            public void setCount_all(int count_all) {
                this.count_all = count_all;
            }

            public int getCount_tooic_all() {
                return count_tooic_all;
            }

            public void setCount_tooic_all(int count_tooic_all) {
                this.count_tooic_all = count_tooic_all;
            }

            public String getEvaluation_age() {
                return evaluation_age;
            }

            public void setEvaluation_age(String evaluation_age) {
                this.evaluation_age = evaluation_age;
            }

            public int getGrade_id() {
                return grade_id;
            }

            public void setGrade_id(int grade_id) {
                this.grade_id = grade_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<TopicListBean> getTopic_list() {
                return topic_list;
            }

            public void setTopic_list(List<TopicListBean> topic_list) {
                this.topic_list = topic_list;
            }

            public static class TopicListBean {
                /**
                 * Like count_all, a stored value; nothing here checks it against type_list.
                 */
                private int count;
                private int count_topic;
                private int id;
                private String name;
                /**
                 * The third list level, after data.list and topic_list; each level may be null.
                 */
                private List<TypeListBean> type_list;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public int getCount_topic() {
                    return count_topic;
                }

                public void setCount_topic(int count_topic) {
                    this.count_topic = count_topic;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<TypeListBean> getType_list() {
                    return type_list;
                }

                public void setType_list(List<TypeListBean> type_list) {
                    this.type_list = type_list;
                }

                public static class TypeListBean {
                    private int id;
                    private String name;
                    /**
                     * sid_count and type_count are separate stored ints that default to 0, so an
                     * entry with neither set reads as zero, not as absent.
                     */
                    private int sid_count;
                    private int type_count;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public int getSid_count() {
                        return sid_count;
                    }

                    public void setSid_count(int sid_count) {
                        this.sid_count = sid_count;
                    }

                    public int getType_count() {
                        return type_count;
                    }

                    public void setType_count(int type_count) {
                        this.type_count = type_count;
                    }
                }
            }
        }

        public static class StudentInfoBean {
            /**
             * An int, unlike the String fields around it; it reads 0 if never set, and nothing
             * here tells that apart from a real 0.
             */
            private int birth;
            /**
             * A String here, while ListBean's grade_id is an int, so comparing the two needs a
             * conversion, and Integer.parseInt throws on null or non-numeric text.
             */
            private String grade_id;
            private String img_url;
            private String name;
            /**
             * Held as a plain string with no parsing or checks.
             */
            private String wgg_title;

            public int getBirth() {
                return birth;
            }

            public void setBirth(int birth) {
                this.birth = birth;
            }

            public String getGrade_id() {
                return grade_id;
            }

            public void setGrade_id(String grade_id) {
                this.grade_id = grade_id;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getWgg_title() {
                return wgg_title;
            }

            public void setWgg_title(String wgg_title) {
                this.wgg_title = wgg_title;
            }
        }
    }
}
