/*
 * Carries only an int type. The nested DataBean has no fields and no field anywhere holds a
 * ListBean, so a NewNoticeListBean instance carries no notice entries. ListBean can still be built
 * alone, with a long created_at and a title.
 */
package com.fenlelia.icenterteacher.bean.home;

public class NewNoticeListBean {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public static class DataBean {

        public static class ListBean {
            private long created_at;
            private String title;

            public long getCreated_at() {
                return created_at;
            }

            public void setCreated_at(long created_at) {
                this.created_at = created_at;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
