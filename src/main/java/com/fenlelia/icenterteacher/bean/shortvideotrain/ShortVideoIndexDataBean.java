/*
 * Holds the short video index data: a category_arr list of id and name pairs, and a video_arr list
 * of videos, each with its category name, cover, share cover, name, id and url. The bean and both
 * nested types implement Serializable, so the lists are serialized with it; both lists are null
 * until set and are stored as given.
 */
package com.fenlelia.icenterteacher.bean.shortvideotrain;

import java.io.Serializable;
import java.util.List;

public class ShortVideoIndexDataBean implements Serializable {
    private List<CategoryArrBean> category_arr;
    private List<VideoArrBean> video_arr;

    public List<CategoryArrBean> getCategory_arr() {
        return category_arr;
    }

    public void setCategory_arr(List<CategoryArrBean> category_arr) {
        this.category_arr = category_arr;
    }

    public List<VideoArrBean> getVideo_arr() {
        return video_arr;
    }

    public void setVideo_arr(List<VideoArrBean> video_arr) {
        this.video_arr = video_arr;
    }

    /**
     * One category, an id and a name; nothing here links it to the videos, whose category_name is
     * a separate string.
     */
    public static class CategoryArrBean implements Serializable {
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

    /**
     * One video; cover_url, share_cover_url and url are plain strings with no checks, so any of
     * them may be null and callers that load them must allow for that.
     */
    public static class VideoArrBean implements Serializable {
        private String category_name;
        private String cover_url;
        /**
         * An int, so a video without an id reads as 0.
         */
        private int id;
        private String name;
        private String share_cover_url;
        private String url;

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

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

        public String getShare_cover_url() {
            return share_cover_url;
        }

        public void setShare_cover_url(String share_cover_url) {
            this.share_cover_url = share_cover_url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
