package com.fenlelia.icenterteacher.bean.schoolcheck;

import java.util.List;

public class CheckTableBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }


    public static class FrameArrBean {
        private int frame;
        private List<Object> frame_data;

        public int getFrame() {
            return frame;
        }

        public void setFrame(int frame) {
            this.frame = frame;
        }

        public List<Object> getFrame_data() {
            return frame_data;
        }

        public void setFrame_data(List<Object> frame_data) {
            this.frame_data = frame_data;
        }
    }
}
