/*
 * Wraps a reply with a code, a message and a Data object whose info list describes the fields of a
 * form. Each Info item carries a title, a required flag, a type string, an upload key, the stored
 * value and its display text, plus an option list of OptionList choices. Info implements the
 * multi-item adapter interface, so getItemType returns the stored itemType to pick a row layout.
 */
package com.fenlelia.icenterteacher.bean.potentialstd;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CreatePotentialStdFormBean {
    private int code;
    private Data data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public static class Data {
        private List<Info> info;

        public List<Info> getInfo() {
            return info;
        }

        public void setInfo(List<Info> info) {
            this.info = info;
        }


        /**
         * itemType is a plain field, not derived from type. A caller must set it, and any item
         * left unset reports 0.
         */
        public static class Info implements MultiItemEntity {
            private int is_must;
            private int itemType;
            /**
             * option is null for items whose choices were never set, so check it before iterating.
             */
            private List<OptionList> option;
            /**
             * show_value and value are kept apart, so what is displayed can differ from what is
             * sent under upload_key. Nothing here keeps them in step.
             */
            private String show_value;
            private String title;
            private String upload_key;
            private String value;
            private String type;

            public int getIs_must() {
                return is_must;
            }

            public void setIs_must(int is_must) {
                this.is_must = is_must;
            }

            public String getType() {
                return type;
            }

            @Override
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public List<OptionList> getOption() {
                return option;
            }

            public void setOption(List<OptionList> option) {
                this.option = option;
            }

            public String getShow_value() {
                return show_value;
            }

            public void setShow_value(String show_value) {
                this.show_value = show_value;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUpload_key() {
                return upload_key;
            }

            public void setUpload_key(String upload_key) {
                this.upload_key = upload_key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
