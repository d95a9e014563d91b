/*
 * Carries an int type and a DataBean that holds a list of entries, each with a header, a
 * teacher_name, a url, an int url_type and a view_created_at string. All members are plain getters
 * and setters, and the list is reached through getData and then getLesson_paln_msg.
 */
package com.fenlelia.icenterteacher.bean.home;

import java.util.List;

public class TeachPlanBean {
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
         * Null until setLesson_paln_msg runs, so callers must handle a null list as well as an
         * empty one.
         */
        private List<LessonPalnMsgBean> lesson_paln_msg;

        public List<LessonPalnMsgBean> getLesson_paln_msg() {
            return lesson_paln_msg;
        }

        public void setLesson_paln_msg(List<LessonPalnMsgBean> lesson_paln_msg) {
            this.lesson_paln_msg = lesson_paln_msg;
        }

        public static class LessonPalnMsgBean {
            private String header;
            private String teacher_name;
            private String url;
            /**
             * An int stored beside url whose values have no meaning fixed here; it is 0 when never
             * set, so an unset value looks the same as a set 0.
             */
            private int url_type;
            /**
             * Held as a string, so no time format is parsed or checked in this class.
             */
            private String view_created_at;

            public String getHeader() {
                return header;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public void setTeacher_name(String teacher_name) {
                this.teacher_name = teacher_name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getUrl_type() {
                return url_type;
            }

            public void setUrl_type(int url_type) {
                this.url_type = url_type;
            }

            public String getView_created_at() {
                return view_created_at;
            }

            public void setView_created_at(String view_created_at) {
                this.view_created_at = view_created_at;
            }
        }
    }
}
