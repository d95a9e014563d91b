/*
 * Holds a serializable tree in which data holds a list of groups, each with a NameBean of id and
 * name and a list of ItemBean rows. Each row holds a gt_id, a title and a list of ResultBean
 * entries that pair a string value with a long date. It matches BatchCePingPageBean down to the
 * item level but differs below it: gt_id is a String here, and each result is a flat value and
 * date rather than per-student info with a nested list. All classes implement Serializable and
 * hold no logic.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

import java.io.Serializable;
import java.util.List;

public class SingleCePingPageListBean implements Serializable {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private NameBean name;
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
                 * A String here but an int in BatchCePingPageBean and ChildResultBean, so matching
                 * against ChildResultBean.getGt_id needs a conversion, and parsing fails on null
                 * or non-numeric text.
                 */
                private String gt_id;
                private String title;
                private List<ResultBean> result;

                public String getGt_id() {
                    return gt_id;
                }

                public void setGt_id(String gt_id) {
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
                    /**
                     * Kept as a String, so any numeric use is up to the reader.
                     */
                    private String value;
                    /**
                     * Defaults to 0 when never set, so 0 can't be told apart from an absent value;
                     * this class fixes no unit for it.
                     */
                    private long date;

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }

                    public long getDate() {
                        return date;
                    }

                    public void setDate(long date) {
                        this.date = date;
                    }
                }
            }
        }
    }
}
