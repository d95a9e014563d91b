/*
 * Holds one page of album media: a code and message around a list of DataDTO items. Each item has
 * an id, a url, an int img_type, a String type and a group_id. Unlike CloudAlbumListBean, data
 * here is the item list itself, with no year or month grouping.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

import java.util.List;

public class CloudAlbumPhotosPageListBean {
    private int code;
    /**
     * Stays null until setData runs, so check it before iterating.
     */
    private List<DataDTO> data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataDTO {
        private String group_id;
        private int id;
        /**
         * img_type is an int and type is a String; both are kept exactly as set, side by side.
         */
        private int img_type;
        private String type;
        private String url;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getImg_type() {
            return img_type;
        }

        public void setImg_type(int img_type) {
            this.img_type = img_type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
