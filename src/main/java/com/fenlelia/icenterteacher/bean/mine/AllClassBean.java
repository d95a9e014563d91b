package com.fenlelia.icenterteacher.bean.mine;

public class AllClassBean {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public static class DataBean {

        public static class ListBean {
            private int is_major;
            private String name;

            public int getIs_major() {
                return is_major;
            }

            public void setIs_major(int is_major) {
                this.is_major = is_major;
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
