/*
 * Describes a three-tier place tree. Each top node has an int id, a name and a city_detail list.
 * Each city has its own area_detail list, and each area is a leaf with only an id and a name. A
 * picker takes the top label from getPickerViewText, then indexes into getCity_detail and
 * getArea_detail by the chosen positions. Those indices must be checked against each list's size,
 * and a list never set is null, not empty.
 */
package com.fenlelia.icenterteacher.bean.mine;

import java.util.List;

public class AddressJsonBean {
    private int id;
    private String name;
    private List<CityDetailBean> city_detail;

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

    /** The province name, as the options picker shows it. */
    public String getPickerViewText() {
        return name;
    }

    public List<CityDetailBean> getCity_detail() {
        return city_detail;
    }

    public void setCity_detail(List<CityDetailBean> city_detail) {
        this.city_detail = city_detail;
    }

    /**
     * Same id and name pair as the top tier, plus the list one tier down; an absent id reads 0.
     */
    public static class CityDetailBean {
        private int id;
        private String name;
        private List<AreaDetailBean> area_detail;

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

        public List<AreaDetailBean> getArea_detail() {
            return area_detail;
        }

        public void setArea_detail(List<AreaDetailBean> area_detail) {
            this.area_detail = area_detail;
        }

        /**
         * Leaf tier, with no further list below it.
         */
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
