package com.fenlelia.icenterteacher.bean;

import java.util.List;

public class AchievementDetialsBean {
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
        private String check_ratio_num;
        private String checked_name;
        private List<ItemBean> item;

        public String getCheck_ratio_num() {
            return check_ratio_num;
        }

        public void setCheck_ratio_num(String check_ratio_num) {
            this.check_ratio_num = check_ratio_num;
        }

        public String getChecked_name() {
            return checked_name;
        }

        public void setChecked_name(String checked_name) {
            this.checked_name = checked_name;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }


        public static class ItemBean {
            private List<DetailBean> detail;
            private String item_name;

            public List<DetailBean> getDetail() {
                return detail;
            }

            public void setDetail(List<DetailBean> detail) {
                this.detail = detail;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }


            public static class DetailBean {
                private int detail_id;
                private String detail_name;
                private int detail_score;
                private List<DitemBean> ditem;

                public int getDetail_id() {
                    return detail_id;
                }

                public String getDetail_name() {
                    return detail_name;
                }

                public int getDetail_score() {
                    return detail_score;
                }

                public List<DitemBean> getDitem() {
                    return ditem;
                }

                public void setDetail_score(int detail_score) {
                    this.detail_score = detail_score;
                }

                public static class DitemBean {
                    private String ditem_content;
                    private int ditem_id;
                    private int ditem_select;

                    public String getDitem_content() {
                        return ditem_content;
                    }

                    public void setDitem_content(String ditem_content) {
                        this.ditem_content = ditem_content;
                    }

                    public int getDitem_id() {
                        return ditem_id;
                    }

                    public void setDitem_id(int ditem_id) {
                        this.ditem_id = ditem_id;
                    }

                    public int getDitem_select() {
                        return ditem_select;
                    }

                    public void setDitem_select(int ditem_select) {
                        this.ditem_select = ditem_select;
                    }
                }
            }
        }
    }
}
