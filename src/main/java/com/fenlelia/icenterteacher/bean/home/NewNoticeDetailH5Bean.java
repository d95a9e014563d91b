package com.fenlelia.icenterteacher.bean.home;

public class NewNoticeDetailH5Bean {
    private NewNoticeDetailH5Bean data;

    public NewNoticeDetailH5Bean getData() {
        return data;
    }

    public void setData(NewNoticeDetailH5Bean data) {
        this.data = data;
    }
}
