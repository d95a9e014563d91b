package com.fenlelia.icenterteacher.bean.growcepingbean;

import java.util.List;

public class SingleCePingPageListBean {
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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        public static class ListBean {
            private List<Object> item;
            private String name;

            public List<Object> getItem() {
                return item;
            }

            public void setItem(List<Object> item) {
                this.item = item;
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
