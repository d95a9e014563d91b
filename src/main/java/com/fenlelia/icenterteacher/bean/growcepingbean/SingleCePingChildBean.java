/*
 * Holds a serializable tree: a top object with data and an int type, where the data node holds a
 * list of entries, each with an id, a name, an image string and a nested grade_info, plus a
 * separate topic_list of id and title pairs. Every nested class implements Serializable, so the
 * whole graph can pass through Java serialization. No method holds logic; references start null
 * and ints start 0, so readers null-check each level before walking into it.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

import java.io.Serializable;
import java.util.List;

public class SingleCePingChildBean implements Serializable {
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

    public static class DataBean implements Serializable {
        /**
         * Entries here and in topic_list are independent; nothing links an entry's id to a topic's
         * id.
         */
        private List<ListBean> list;
        private List<TopicListBean> topic_list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<TopicListBean> getTopic_list() {
            return topic_list;
        }

        public void setTopic_list(List<TopicListBean> topic_list) {
            this.topic_list = topic_list;
        }

        public static class ListBean implements Serializable {
            /**
             * A nested object rather than flat fields, so reading the grade takes getGrade_info()
             * and then getGrade_id() or getGrade(), with a null check between.
             */
            private GradeInfoBean grade_info;
            private int id;
            private String img_url;
            private String name;

            public GradeInfoBean getGrade_info() {
                return grade_info;
            }

            public void setGrade_info(GradeInfoBean grade_info) {
                this.grade_info = grade_info;
            }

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public static class GradeInfoBean implements Serializable {
                /**
                 * An int here, while StudentInfoBean in SingleCePingTopicBean keeps its grade_id
                 * as a String.
                 */
                private int grade_id;
                private String grade;

                public int getGrade_id() {
                    return grade_id;
                }

                public void setGrade_id(int grade_id) {
                    this.grade_id = grade_id;
                }

                public String getGrade() {
                    return grade;
                }

                public void setGrade(String grade) {
                    this.grade = grade;
                }
            }
        }

        /**
         * Has an id and a title, unlike the name-only TopicListBean of BatchCePingPageBean, so
         * code reading one can't take the other.
         */
        public static class TopicListBean implements Serializable {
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
    }
}
