/*
 * Wraps an int type and a DataBean that carries a title_list of Strings and a student_list of
 * StudentListBean. Each StudentListBean holds its own title and a list of ListBean3 entries.
 */
package com.fenlelia.icenterteacher.bean.newhome;

import java.util.List;

public class LifeJournalBean {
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
        /**
         * Refers to newhome.StudentListBean, not to the nested class of the same name in
         * SelectStudentsListBean.
         */
        private List<StudentListBean> student_list;
        private List<String> title_list;

        public List<StudentListBean> getStudent_list() {
            return student_list;
        }

        public void setStudent_list(List<StudentListBean> student_list) {
            this.student_list = student_list;
        }

        public List<String> getTitle_list() {
            return title_list;
        }

        public void setTitle_list(List<String> title_list) {
            this.title_list = title_list;
        }
    }
}
