package com.fenlelia.icenterteacher.bean.growcepingbean;

import java.util.List;

public class BatchCePingPageBean {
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


        public static class ListBean {
            private List<ItemBean> item;
            private String name;

            public List<ItemBean> getItem() {
                return item;
            }

            public void setItem(List<ItemBean> item) {
                this.item = item;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }


            public static class ItemBean {
                private String gt_id;
                private List<ResultBean> result;

                public String getGt_id() {
                    return gt_id;
                }

                public void setGt_id(String gt_id) {
                    this.gt_id = gt_id;
                }

                public List<ResultBean> getResult() {
                    return result;
                }

                public void setResult(List<ResultBean> result) {
                    this.result = result;
                }


                public static class ResultBean {
                    private String info;
                    private List<StudenResultBean> studen_result;

                    public String getInfo() {
                        return info;
                    }

                    public void setInfo(String info) {
                        this.info = info;
                    }

                    public List<StudenResultBean> getStuden_result() {
                        return studen_result;
                    }

                    public void setStuden_result(List<StudenResultBean> studen_result) {
                        this.studen_result = studen_result;
                    }


                    public static class StudenResultBean {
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

        public static class TopicListBean {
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
