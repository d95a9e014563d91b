/*
 * Holds a message, an int type code and a DataBean whose sheet_list lists sheets. Each sheet has
 * an id, a name, a check_ratio_num string and a detail_item list of entries with an id and two
 * names. Lists are null until set, and the getters hand back the stored list itself, so changes
 * made through it show in the bean.
 */
package com.fenlelia.icenterteacher.bean;

import java.util.List;

public class AchievementHomeListBean {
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
        private List<SheetListBean> sheet_list;

        public List<SheetListBean> getSheet_list() {
            return sheet_list;
        }

        public void setSheet_list(List<SheetListBean> sheet_list) {
            this.sheet_list = sheet_list;
        }


        /**
         * A caller reaches one entry as data.getSheet_list().get(i).getDetail_item().get(j); for a
         * sheet_list of size 2, i runs from 0 to 1, and a null list anywhere on the way stops the
         * walk.
         */
        public static class SheetListBean {
            /**
             * A String here, but an int in AllSheetsBean's sheet of the same shape.
             */
            private String check_ratio_num;
            private List<DetailItemBean> detail_item;
            private int sheet_id;
            private String sheet_name;

            public String getCheck_ratio_num() {
                return check_ratio_num;
            }

            public void setCheck_ratio_num(String check_ratio_num) {
                this.check_ratio_num = check_ratio_num;
            }

            public List<DetailItemBean> getDetail_item() {
                return detail_item;
            }

            public void setDetail_item(List<DetailItemBean> detail_item) {
                this.detail_item = detail_item;
            }

            public int getSheet_id() {
                return sheet_id;
            }

            public void setSheet_id(int sheet_id) {
                this.sheet_id = sheet_id;
            }

            public String getSheet_name() {
                return sheet_name;
            }

            public void setSheet_name(String sheet_name) {
                this.sheet_name = sheet_name;
            }


            /**
             * Has the same fields as AllSheetsBean's CheckedItemBean except check_item_ratio_num,
             * but the two are separate types, so one cannot be passed where the other is expected.
             */
            public static class DetailItemBean {
                private String checked_class_name;
                private int checked_id;
                private String checked_name;

                public String getChecked_class_name() {
                    return checked_class_name;
                }

                public void setChecked_class_name(String checked_class_name) {
                    this.checked_class_name = checked_class_name;
                }

                public int getChecked_id() {
                    return checked_id;
                }

                public void setChecked_id(int checked_id) {
                    this.checked_id = checked_id;
                }

                public String getChecked_name() {
                    return checked_name;
                }

                public void setChecked_name(String checked_name) {
                    this.checked_name = checked_name;
                }
            }
        }
    }
}
