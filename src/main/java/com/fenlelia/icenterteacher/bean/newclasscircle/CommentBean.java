/*
 * Wraps one comment inside data.comment_object, two levels down. A reader calls getData, then
 * getComment_object, and both may be null if never set. Every comment field is a String,
 * account_id included, while ClassCircleItemBean's DataCommentBean holds account_id as an int.
 * Turning one into the other needs a parse or a String conversion, and no such method exists here.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

public class CommentBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds a single comment_object, not a list.
     */
    public static class DataBean {
        private CommentObjectBean comment_object;

        public CommentObjectBean getComment_object() {
            return comment_object;
        }

        public void setComment_object(CommentObjectBean comment_object) {
            this.comment_object = comment_object;
        }

        /**
         * Same six names as DataCommentBean's fields, but all typed as String.
         */
        public static class CommentObjectBean {
            private String id;
            /**
             * A String here, so parsing it to an int fails on an empty or non-numeric value.
             */
            private String account_id;
            private String account_name;
            private String account_type;
            private String reply_pname;
            private String content;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAccount_id() {
                return account_id;
            }

            public void setAccount_id(String account_id) {
                this.account_id = account_id;
            }

            public String getAccount_name() {
                return account_name;
            }

            public void setAccount_name(String account_name) {
                this.account_name = account_name;
            }

            public String getAccount_type() {
                return account_type;
            }

            public void setAccount_type(String account_type) {
                this.account_type = account_type;
            }

            public String getReply_pname() {
                return reply_pname;
            }

            public void setReply_pname(String reply_pname) {
                this.reply_pname = reply_pname;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
