/*
 * Holds a message, an int type code and a tree of scoring sheets in four levels. data.sheet_list
 * gives the sheets, each sheet's items_details.item gives its items, each item's detail gives
 * scored details, and each detail's ditem gives its options. AchievementDetialsBean reuses the
 * item type, so a change to ItemBean or anything below it reaches both beans. Lists start null,
 * and the getters return the stored list rather than a copy, so callers must check for null and
 * their edits change the bean.
 */
package com.fenlelia.icenterteacher.bean;

import java.util.List;

public class AllSheetsBean {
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


    /**
     * Wraps only sheet_list, which is null until setSheet_list runs.
     */
    public static class DataBean {
        private List<SheetListBean> sheet_list;

        public List<SheetListBean> getSheet_list() {
            return sheet_list;
        }

        public void setSheet_list(List<SheetListBean> sheet_list) {
            this.sheet_list = sheet_list;
        }


        public static class SheetListBean {
            /**
             * An int here, while AchievementHomeListBean and AchievementDetialsBean keep the same
             * name as a String.
             */
            private int check_ratio_num;
            /**
             * Entries with an id, two names and a check_item_ratio_num string; the list is null
             * until set.
             */
            private List<CheckedItemBean> checked_item;
            /**
             * A single object that only wraps the item list, so the items of sheet i are
             * data.getSheet_list().get(i).getItems_details().getItem(), with a null check at each
             * step.
             */
            private ItemsDetailsBean items_details;
            private int sheet_id;
            private String sheet_name;

            public int getCheck_ratio_num() {
                return check_ratio_num;
            }

            public void setCheck_ratio_num(int check_ratio_num) {
                this.check_ratio_num = check_ratio_num;
            }

            public List<CheckedItemBean> getChecked_item() {
                return checked_item;
            }

            public void setChecked_item(List<CheckedItemBean> checked_item) {
                this.checked_item = checked_item;
            }

            public ItemsDetailsBean getItems_details() {
                return items_details;
            }

            public void setItems_details(ItemsDetailsBean items_details) {
                this.items_details = items_details;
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


            public static class CheckedItemBean {
                /**
                 * Kept as a String, unlike the sheet's int check_ratio_num.
                 */
                private String check_item_ratio_num;
                private String checked_class_name;
                private int checked_id;
                private String checked_name;

                public String getCheck_item_ratio_num() {
                    return check_item_ratio_num;
                }

                public void setCheck_item_ratio_num(String check_item_ratio_num) {
                    this.check_item_ratio_num = check_item_ratio_num;
                }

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

            /**
             * Its only content is the item list; both this object and its list can be null.
             */
            public static class ItemsDetailsBean {
                private List<ItemBean> item;

                public List<ItemBean> getItem() {
                    return item;
                }

                public void setItem(List<ItemBean> item) {
                    this.item = item;
                }


                /**
                 * AchievementDetialsBean.DataBean.ItemBean extends this and adds nothing, so any
                 * field added here appears there too.
                 */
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


                    /**
                     * Only detail_score has a setter; this class gives the other four fields
                     * getters alone.
                     */
                    public static class DetailBean {
                        private int detail_id;
                        private String detail_name;
                        /**
                         * Nothing here bounds it by zero or by detail_highest_score:
                         * setDetail_score stores any int, so 12 with a highest score of 10 is kept
                         * as 12.
                         */
                        private int detail_score;
                        private int detail_highest_score;
                        /**
                         * There is no setter for this list, so this class's methods never replace
                         * it, but the list that getDitem returns can still be edited in place.
                         */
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

                        public int getDetail_highest_score() {
                            return detail_highest_score;
                        }

                        public List<DitemBean> getDitem() {
                            return ditem;
                        }

                        /**
                         * The one mutator of DetailBean; it overwrites the score with no range
                         * check and leaves the ditem options unchanged.
                         */
                        public void setDetail_score(int detail_score) {
                            this.detail_score = detail_score;
                        }

                        /**
                         * Each option can be read and changed in full, unlike its parent
                         * DetailBean.
                         */
                        public static class DitemBean {
                            private String ditem_content;
                            private int ditem_id;
                            /**
                             * An int kept per option; this class gives its values no meaning, and
                             * it defaults to 0.
                             */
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
    }
}
