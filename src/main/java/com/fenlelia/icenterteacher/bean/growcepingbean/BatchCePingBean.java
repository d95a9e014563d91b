package com.fenlelia.icenterteacher.bean.growcepingbean;

public class BatchCePingBean {

    public static class DataBean {

        public static class GradeListBean {
            private int grade_id;
            private String title;

            public int getGrade_id() {
                return grade_id;
            }

            public void setGrade_id(int grade_id) {
                this.grade_id = grade_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }


            public static class TopicListBean {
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


                public static class TypeListBean {
                    private int type_id;
                    private String type_name;

                    public int getType_id() {
                        return type_id;
                    }

                    public void setType_id(int type_id) {
                        this.type_id = type_id;
                    }

                    public String getType_name() {
                        return type_name;
                    }

                    public void setType_name(String type_name) {
                        this.type_name = type_name;
                    }
                }
            }
        }

        public static class StudentListBean {
            private int id;
            private String img_url;
            private int month_age;
            private String name;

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

            public int getMonth_age() {
                return month_age;
            }

            public void setMonth_age(int month_age) {
                this.month_age = month_age;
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
