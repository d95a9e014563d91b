/*
 * Holds a message, an int type code and a DataBean with two strings and a list of scoring items.
 * The item type reuses AllSheetsBean's ItemBean, so an item here carries the same item_name and
 * detail tree and can be handled by the same code.
 */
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
        /**
         * A String here, while AllSheetsBean's sheet keeps a field of the same name as an int, so
         * values do not pass between them without conversion.
         */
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


        /** A scoring item, as the offline sheets give it. */
        public static class ItemBean extends AllSheetsBean.DataBean.SheetListBean.ItemsDetailsBean.ItemBean {
        }
    }
}
