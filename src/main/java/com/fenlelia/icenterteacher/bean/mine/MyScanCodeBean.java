/*
 * Holds an int code, a message and a data object with five strings: teacher_name, job_name,
 * school_name, img_url and code_str. This top level uses code where most sibling beans use type,
 * so a status check here reads getCode, and an unset code reads 0. data is null until set, so
 * getData must be guarded before its getters are used.
 */
package com.fenlelia.icenterteacher.bean.mine;

public class MyScanCodeBean {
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

    /**
     * All five fields are independent strings, and none is derived from another. code_str is
     * stored exactly as given, with no parsing or checks.
     */
    public static class DataBean {
        private String teacher_name;
        private String job_name;
        private String school_name;
        private String img_url;
        private String code_str;

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getJob_name() {
            return job_name;
        }

        public void setJob_name(String job_name) {
            this.job_name = job_name;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getCode_str() {
            return code_str;
        }

        public void setCode_str(String code_str) {
            this.code_str = code_str;
        }
    }
}
