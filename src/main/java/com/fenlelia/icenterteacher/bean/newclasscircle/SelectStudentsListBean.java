/*
 * A three-level holder that groups students by class: the outer object wraps a DataBean, whose
 * list holds ListBean class entries, each with its own student_list of StudentListBean entries
 * carrying an id and a name. The class level repeats the id, is_major and name fields of
 * SelectClassListBean.DataBean.ListBean, but the two types are separate and cannot stand in for
 * each other. Walking it means getData, then getList, then getStudent_list for each class.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

import java.util.List;

public class SelectStudentsListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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
            private int id;
            private int is_major;
            private String name;
            /**
             * Starts null and is filled only by setStudent_list, so check it before iterating.
             */
            private List<StudentListBean> student_list;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            public List<StudentListBean> getStudent_list() {
                return student_list;
            }

            public void setStudent_list(List<StudentListBean> student_list) {
                this.student_list = student_list;
            }


            /**
             * This nested StudentListBean is a different type from newhome.StudentListBean, which
             * holds a list and a title, so import the right one.
             */
            public static class StudentListBean {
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
