package com.fenlelia.icenterteacher.bean.mine;

import java.util.List;

public class AddressJsonBean {
    private List<CityDetailBean> city_detail;
    private int id;
    private String name;

    /** The province name, as the picker shows it. */
    public String getPickerViewText() {
        return name;
    }

    public List<CityDetailBean> getCity_detail() {
        return city_detail;
    }

    public void setCity_detail(List<CityDetailBean> city_detail) {
        this.city_detail = city_detail;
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

    public static class CityDetailBean {
        private List<AreaDetailBean> area_detail;
        private int id;
        private String name;

        public List<AreaDetailBean> getArea_detail() {
            return area_detail;
        }

        public void setArea_detail(List<AreaDetailBean> area_detail) {
            this.area_detail = area_detail;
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

        public static class AreaDetailBean {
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
    }
}
