/*
 * Wraps a table response of code and message whose data holds a list of CheckTableItemBean and a
 * frame_arr. frame_arr carries an int frame and a list of entries, each a service_id with a name.
 * DataBean can be both read and set; the frame types can only be read.
 */
package com.fenlelia.icenterteacher.bean.schoolcheck;

import java.util.List;

public class CheckTableBean {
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

    public static class DataBean {
        private List<CheckTableItemBean> list;
        private FrameArrBean frame_arr;

        public List<CheckTableItemBean> getList() {
            return list;
        }

        public void setList(List<CheckTableItemBean> list) {
            this.list = list;
        }

        public FrameArrBean getFrame_arr() {
            return frame_arr;
        }

        public void setFrame_arr(FrameArrBean frame_arr) {
            this.frame_arr = frame_arr;
        }
    }

    /**
     * Has getters only, so once it is filled, its frame and frame_data cannot be changed through
     * this class; frame_data is null until filled.
     */
    public static class FrameArrBean {
        private int frame;
        private List<FrameDataBean> frame_data;

        public int getFrame() {
            return frame;
        }

        public List<FrameDataBean> getFrame_data() {
            return frame_data;
        }

        /**
         * Each entry exposes service_id and name read-only; service_id defaults to 0 and name to
         * null when not filled.
         */
        public static class FrameDataBean {
            private int service_id;
            private String name;

            public int getService_id() {
                return service_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
