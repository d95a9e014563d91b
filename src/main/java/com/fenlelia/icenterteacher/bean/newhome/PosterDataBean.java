/*
 * Describes one item with an id, title, img_url, url, an int status and an int apply_type, plus a
 * nested DataInfoBean holding a file_url, a name, an int file_type and its own id. Callers read
 * the top-level fields directly and reach the file details through getData_info, which returns
 * null until setData_info is called.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class PosterDataBean {
    private int apply_type;
    /**
     * Held by reference: setData_info stores the given object, so later changes to that object
     * show through getData_info.
     */
    private DataInfoBean data_info;
    private int id;
    private String img_url;
    private int status;
    private String title;
    private String url;

    public int getApply_type() {
        return apply_type;
    }

    public void setApply_type(int apply_type) {
        this.apply_type = apply_type;
    }

    public DataInfoBean getData_info() {
        return data_info;
    }

    public void setData_info(DataInfoBean data_info) {
        this.data_info = data_info;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static class DataInfoBean {
        private String file_url;
        private String name;
        /**
         * An int, so an unset file_type reads 0.
         */
        private int file_type;
        /**
         * This id belongs to the DataInfoBean and is separate from the outer id; nothing here
         * links the two.
         */
        private int id;

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getFile_type() {
            return file_type;
        }

        public void setFile_type(int file_type) {
            this.file_type = file_type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
