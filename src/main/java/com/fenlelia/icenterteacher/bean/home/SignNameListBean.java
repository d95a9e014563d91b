/*
 * Wraps an int type and a DataBean whose list holds entries made of id, img_url, name and an int
 * state. Callers reach an entry through getData and then getList, and either step returns null
 * when its value was never set.
 */
package com.fenlelia.icenterteacher.bean.home;

import java.util.List;

public class SignNameListBean {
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


    /**
     * Static nested; it holds nothing but the list, and that list is the same object that was
     * passed to setList.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        public static class ListBean {
            private int id;
            private String img_url;
            private String name;
            /**
             * An int whose values have no meaning fixed in this class; it defaults to 0, so an
             * entry built without setState reads as state 0.
             */
            private int state;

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

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
