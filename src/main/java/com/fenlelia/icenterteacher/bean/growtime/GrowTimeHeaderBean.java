/*
 * Describes a timeline header: a message and an int type around a DataBean, which holds one
 * InfoBean. InfoBean carries an int skin, a StudenInfoBean and a CountBean of five ints. The
 * StudenInfoBean holds the student's birth, name, height, weight, vision values and image url,
 * plus a TotalDataBean. Every nested object is null until its setter runs, so a read such as
 * getData().getInfo().getStuden_info().getTotal_data().getLevel() needs a null check at each step.
 */
package com.fenlelia.icenterteacher.bean.growtime;

public class GrowTimeHeaderBean {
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
         * The only member of DataBean; the content sits one level down, in info.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {
            /**
             * skin is an int that reads 0 when never set; nothing in this class maps its values to
             * anything.
             */
            private int skin;
            /**
             * The field is spelled studen_info, and so are both accessors, so callers must use
             * getStuden_info exactly.
             */
            private StudenInfoBean studen_info;
            private CountBean count;

            public int getSkin() {
                return skin;
            }

            public void setSkin(int skin) {
                this.skin = skin;
            }

            public StudenInfoBean getStuden_info() {
                return studen_info;
            }

            public void setStuden_info(StudenInfoBean studen_info) {
                this.studen_info = studen_info;
            }

            public CountBean getCount() {
                return count;
            }

            public void setCount(CountBean count) {
                this.count = count;
            }

            public static class StudenInfoBean {
                /**
                 * Birth and all body measures are Strings that keep their text as set. Numeric
                 * use, such as comparing heights, needs parsing, which fails on null.
                 */
                private String birth;
                private String name;
                private String height;
                private String weight;
                private String left_vision;
                private String right_vision;
                private String img_url;
                /**
                 * Nested under the student info, so total, next_total, is_sign and level can only
                 * be reached through getStuden_info().
                 */
                private TotalDataBean total_data;

                public String getBirth() {
                    return birth;
                }

                public void setBirth(String birth) {
                    this.birth = birth;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getHeight() {
                    return height;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public String getWeight() {
                    return weight;
                }

                public void setWeight(String weight) {
                    this.weight = weight;
                }

                public String getLeft_vision() {
                    return left_vision;
                }

                public void setLeft_vision(String left_vision) {
                    this.left_vision = left_vision;
                }

                public String getRight_vision() {
                    return right_vision;
                }

                public void setRight_vision(String right_vision) {
                    this.right_vision = right_vision;
                }

                public String getImg_url() {
                    return img_url;
                }

                public void setImg_url(String img_url) {
                    this.img_url = img_url;
                }

                public TotalDataBean getTotal_data() {
                    return total_data;
                }

                public void setTotal_data(TotalDataBean total_data) {
                    this.total_data = total_data;
                }

                public static class TotalDataBean {
                    /**
                     * total and next_total are plain ints with no relation enforced here; either
                     * may be larger.
                     */
                    private int total;
                    private int next_total;
                    /**
                     * is_sign is an int rather than a boolean, so callers compare it with a
                     * number.
                     */
                    private int is_sign;
                    /**
                     * level defaults to 0, the same as an explicit 0, so an unset level cannot be
                     * told apart.
                     */
                    private int level;

                    public int getTotal() {
                        return total;
                    }

                    public void setTotal(int total) {
                        this.total = total;
                    }

                    public int getNext_total() {
                        return next_total;
                    }

                    public void setNext_total(int next_total) {
                        this.next_total = next_total;
                    }

                    public int getIs_sign() {
                        return is_sign;
                    }

                    public void setIs_sign(int is_sign) {
                        this.is_sign = is_sign;
                    }

                    public int getLevel() {
                        return level;
                    }

                    public void setLevel(int level) {
                        this.level = level;
                    }
                }
            }

            /**
             * Holds five separate ints, type_0 to type_4, not an array or map. Code that picks one
             * by a numeric index needs its own switch over 0 to 4.
             */
            public static class CountBean {
                /**
                 * Each starts at 0, so a count never set reads the same as zero.
                 */
                private int type_0;
                private int type_1;
                private int type_2;
                private int type_3;
                private int type_4;

                public int getType_0() {
                    return type_0;
                }

                public void setType_0(int type_0) {
                    this.type_0 = type_0;
                }

                public int getType_1() {
                    return type_1;
                }

                public void setType_1(int type_1) {
                    this.type_1 = type_1;
                }

                public int getType_2() {
                    return type_2;
                }

                public void setType_2(int type_2) {
                    this.type_2 = type_2;
                }

                public int getType_3() {
                    return type_3;
                }

                public void setType_3(int type_3) {
                    this.type_3 = type_3;
                }

                public int getType_4() {
                    return type_4;
                }

                public void setType_4(int type_4) {
                    this.type_4 = type_4;
                }
            }
        }
    }
}
