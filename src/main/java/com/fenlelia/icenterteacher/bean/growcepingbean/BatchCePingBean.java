/*
 * Models a response whose data object carries two lists side by side: grades and students. Each
 * grade has an id, a title and topics; each topic has an id, a name and types; each type has an id
 * and a name. Students hold an id, an image URL, a month_age and a name. Nothing here links a
 * student to a grade or topic, so any pairing is left to the code that reads both lists.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared in any of these classes, so the JVM computes one from each class
 * shape. Changing fields breaks reading of earlier serialized data.
 */
public class BatchCePingBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serialization walks every reachable object, so this class and each nested class implement
     * Serializable. The List fields also rely on the actual list objects being serializable.
     */
    public static class DataBean implements Serializable {
        /**
         * grade_list and student_list are set separately, and either may be null when absent.
         */
        private List<GradeListBean> grade_list;
        private List<StudentListBean> student_list;

        public List<GradeListBean> getGrade_list() {
            return grade_list;
        }

        public void setGrade_list(List<GradeListBean> grade_list) {
            this.grade_list = grade_list;
        }

        public List<StudentListBean> getStudent_list() {
            return student_list;
        }

        public void setStudent_list(List<StudentListBean> student_list) {
            this.student_list = student_list;
        }

        public static class GradeListBean implements Serializable {
            private int grade_id;
            private String title;
            /**
             * Nesting goes three levels, from grade to topic to type. Reaching a type name is
             * getTopic_list().get(i).getType_list().get(j).getType_name(), with a possible null at
             * each list.
             */
            private List<TopicListBean> topic_list;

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

            public static class TopicListBean implements Serializable {
                private int id;
                private String name;
                private List<TypeListBean> type_list;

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

                public static class TypeListBean implements Serializable {
                    private int type_id;
                    private String type_name;

                    public int getType_id() {
                        return type_id;
                    }

                    public void setType_id(int type_id) {
                        this.type_id = type_id;
                    }

                    public String getType_name() {
                        return type_name;
                    }

                    public void setType_name(String type_name) {
                        this.type_name = type_name;
                    }
                }
            }
        }

        public static class StudentListBean implements Serializable {
            private int id;
            private String img_url;
            /**
             * An int, so a missing value reads as 0, the same as a stored 0.
             */
            private int month_age;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public int getMonth_age() {
                return month_age;
            }

            public void setMonth_age(int month_age) {
                this.month_age = month_age;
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
