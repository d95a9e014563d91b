/*
 * Holds a message, an int type code and one nested DataBean. DataBean wraps a single ListBean, not
 * a collection, which carries an image url, a target url and three int fields. Every field starts
 * as null or 0 and changes only through its setter.
 */
package com.fenlelia.icenterteacher.bean;

public class ADMsgBean {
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
         * One object, so data.getList() returns a ListBean and never a collection; it is null
         * until setList is called.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }


        /**
         * Read as data.getList().getImg_url() and so on; each step may return null if it was never
         * set, so a caller checks data and list first.
         */
        public static class ListBean {
            private int id;
            private String img_url;
            private int is_jump;
            private int second;
            private String url;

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

            public int getIs_jump() {
                return is_jump;
            }

            public void setIs_jump(int is_jump) {
                this.is_jump = is_jump;
            }

            public int getSecond() {
                return second;
            }

            public void setSecond(int second) {
                this.second = second;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
