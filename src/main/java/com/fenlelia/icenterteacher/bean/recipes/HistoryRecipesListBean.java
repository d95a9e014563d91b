/*
 * Models a recipe history response: a code and message around data whose info list groups foods
 * under a times_name, each food being an id and a name. Only InfoBean and FoodBean implement
 * Serializable, so a single InfoBean can be serialized along with its foods, while the outer bean
 * and DataBean cannot.
 */
package com.fenlelia.icenterteacher.bean.recipes;

import java.io.Serializable;
import java.util.List;

public class HistoryRecipesListBean {
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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


    public static class DataBean {
        /**
         * Null until set, and nothing here creates an empty list, so callers reading
         * getData().getInfo() must handle null.
         */
        private List<InfoBean> info;

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }


        /**
         * Serializable together with FoodBean; any field added here must also be of a Serializable
         * type, or writing the object throws NotSerializableException.
         */
        public static class InfoBean implements Serializable {
            private List<FoodBean> food;
            private String times_name;

            public List<FoodBean> getFood() {
                return food;
            }

            public void setFood(List<FoodBean> food) {
                this.food = food;
            }

            public String getTimes_name() {
                return times_name;
            }

            public void setTimes_name(String times_name) {
                this.times_name = times_name;
            }


            public static class FoodBean implements Serializable {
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
            }
        }
    }
}
