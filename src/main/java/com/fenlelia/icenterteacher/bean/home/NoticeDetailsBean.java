/*
 * Holds one notice's details. The outer object pairs an int type with a DataBean carrying a title,
 * a description, a created_at time and a className. Each accessor stores or returns its field
 * unchanged.
 */
package com.fenlelia.icenterteacher.bean.home;

public class NoticeDetailsBean {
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
        private String title;
        private String description;
        /**
         * A long with 0 as its default, so an unset time reads as 0 rather than failing.
         */
        private long created_at;
        /**
         * Spelled in camel case, unlike the other underscored fields; the accessors use the same
         * spelling.
         */
        private String className;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
