/*
 * Holds a tree of values: a top object with a data node and an int type, where the data node holds
 * two lists and each entry of the first nests further lists down to single string values. Every
 * class in the tree implements Serializable, so the whole object graph can pass through Java
 * serialization, and a non-null node of a type without it would make that throw
 * NotSerializableException. No method holds logic: each getter returns the field as last set,
 * references start null and ints start 0, so readers must null-check each level before walking
 * into it.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

import java.io.Serializable;
import java.util.List;

public class BatchCePingPageBean implements Serializable {
    /**
     * Null until set; code walking down the tree must check it before calling getList or
     * getTopic_list.
     */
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
         * Each entry pairs a NameBean with a list of ItemBean rows; the list itself may be null,
         * which differs from empty.
         */
        private List<ListBean> list;
        /**
         * Kept apart from list; nothing in this class ties the two lists' sizes or order together.
         */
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
            private NameBean name;
            /**
             * The tree has four list levels below data: list, then item, then result, then
             * studen_result, and any of them may be null.
             */
            private List<ItemBean> item;

            public NameBean getName() {
                return name;
            }

            public void setName(NameBean name) {
                this.name = name;
            }

            public List<ItemBean> getItem() {
                return item;
            }

            public void setItem(List<ItemBean> item) {
                this.item = item;
            }

            public static class NameBean implements Serializable {
                private int id;
                private String name;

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
            }

            public static class ItemBean implements Serializable {
                /**
                 * An int here, while the same field in SingleCePingPageListBean's ItemBean is a
                 * String, so values can't move between the two without conversion.
                 */
                private int gt_id;
                private String title;
                private List<ResultBean> result;

                public int getGt_id() {
                    return gt_id;
                }

                public void setGt_id(int gt_id) {
                    this.gt_id = gt_id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public List<ResultBean> getResult() {
                    return result;
                }

                public void setResult(List<ResultBean> result) {
                    this.result = result;
                }

                public static class ResultBean implements Serializable {
                    private InfoBean info;
                    /**
                     * The getter and setter follow the studen_result spelling, so callers must use
                     * exactly these names.
                     */
                    private List<StudenResultBean> studen_result;

                    public InfoBean getInfo() {
                        return info;
                    }

                    public void setInfo(InfoBean info) {
                        this.info = info;
                    }

                    public List<StudenResultBean> getStuden_result() {
                        return studen_result;
                    }

                    public void setStuden_result(List<StudenResultBean> studen_result) {
                        this.studen_result = studen_result;
                    }

                    /**
                     * Carries an int sid with a name and an image string; nothing checks that sid
                     * was set or is nonzero.
                     */
                    public static class InfoBean implements Serializable {
                        private int sid;
                        private String name;
                        private String img_url;

                        public int getSid() {
                            return sid;
                        }

                        public void setSid(int sid) {
                            this.sid = sid;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getImg_url() {
                            return img_url;
                        }

                        public void setImg_url(String img_url) {
                            this.img_url = img_url;
                        }
                    }

                    /**
                     * Holds only one string value; the studen_result list of these is the leaf
                     * level of the tree.
                     */
                    public static class StudenResultBean implements Serializable {
                        private String value;

                        public String getValue() {
                            return value;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }
                }
            }
        }

        /**
         * Holds only a name, unlike the TopicListBean in SingleCePingChildBean, which has an id
         * and a title.
         */
        public static class TopicListBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
