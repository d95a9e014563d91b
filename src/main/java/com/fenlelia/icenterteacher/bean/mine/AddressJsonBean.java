package com.fenlelia.icenterteacher.bean.mine;

import java.util.List;

public class AddressJsonBean {
    private List<Object> city_detail;
    private int id;
    private String pickerViewText;

    public List<Object> getCity_detail() {
        return city_detail;
    }

    public void setCity_detail(List<Object> city_detail) {
        this.city_detail = city_detail;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPickerViewText() {
        return pickerViewText;
    }

    public void setPickerViewText(String pickerViewText) {
        this.pickerViewText = pickerViewText;
    }
}
