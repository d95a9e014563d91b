/*
 * Models a response whose data lists days. Each day has a day string, an int type and the students
 * for that day, and each student has a name and an int state. Values are reached through data,
 * then list, then a day entry, then a student. Every list getter returns the stored list itself,
 * so a caller that sorts or filters it changes the bean.
 */
package com.fenlelia.icenterteacher.bean.attendance;

import java.util.List;

public class AttendanceDayBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Its int type is a separate field from the response-level type above. The two are read
         * through different getters and are never linked here.
         */
        public static class ListBean {
            /**
             * Kept as a raw string; no date parsing happens here.
             */
            private String day;
            private int type;
            private List<StudentsBean> students;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<StudentsBean> getStudents() {
                return students;
            }

            public void setStudents(List<StudentsBean> students) {
                this.students = students;
            }

            public static class StudentsBean {
                private String name;
                /**
                 * An int, so a missing state reads as 0, the same as an explicit 0.
                 */
                private int state;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }
            }
        }
    }
}
