/*
 * Holds a DataBean whose list gives people, each with a name, a phone, a route, a
 * teacher_type_name and an is_qualified value, all Strings. It has no message or type field,
 * unlike most response beans here.
 */
package com.fenlelia.icenterteacher.bean;

import java.util.List;

public class CloudXiaoFenZiBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean {
        /**
         * Null until setList runs; a caller iterates data.getList() only after checking both data
         * and list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        public static class ListBean {
            /**
             * A String, not a boolean, so a caller compares text rather than testing a flag; it is
             * null until set.
             */
            private String is_qualified;
            private String name;
            /**
             * Kept as text, so leading zeros or a plus sign stay as given.
             */
            private String phone;
            private String route;
            private String teacher_type_name;

            public String getIs_qualified() {
                return is_qualified;
            }

            public void setIs_qualified(String is_qualified) {
                this.is_qualified = is_qualified;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getRoute() {
                return route;
            }

            public void setRoute(String route) {
                this.route = route;
            }

            public String getTeacher_type_name() {
                return teacher_type_name;
            }

            public void setTeacher_type_name(String teacher_type_name) {
                this.teacher_type_name = teacher_type_name;
            }
        }
    }
}
