/*
 * Groups three sets of integer counts for potential students, each in its own static nested class:
 * follow-up stages, importance levels and sources. The nested beans are plain value holders, and
 * only Data3Bean derives a value, its total across sources. The three outer fields stay null until
 * set, so callers must check them before reading counts.
 */
package com.fenlelia.icenterteacher.bean.newhome;

//潜在学员
public class PotentialsDataBean {

    private Data1Bean data_1;//follow_up1：待跟进 follow_up2：已预约下次沟通 follow_up3：售后关怀 follow_up4：已到访
    private Data2Bean data_2;
    private Data3Bean data_3;//sourse1：线上新媒体 sourse2：老生转介绍 sourse3：线下地推

    public Data1Bean getData_1() {
        return data_1;
    }

    public void setData_1(Data1Bean data_1) {
        this.data_1 = data_1;
    }

    public Data2Bean getData_2() {
        return data_2;
    }

    public void setData_2(Data2Bean data_2) {
        this.data_2 = data_2;
    }

    public Data3Bean getData_3() {
        return data_3;
    }

    public void setData_3(Data3Bean data_3) {
        this.data_3 = data_3;
    }

    /**
     * Holds five follow-up counts. The unsuffixed follow_up is stored apart from follow_up1 to
     * follow_up4, and this class never checks it against their sum, so each value is read exactly
     * as set.
     */
    public static class Data1Bean {
        private int follow_up;
        private int follow_up1;
        private int follow_up2;
        private int follow_up3;
        private int follow_up4;

        public int getFollow_up() {
            return follow_up;
        }

        public void setFollow_up(int follow_up) {
            this.follow_up = follow_up;
        }

        public int getFollow_up1() {
            return follow_up1;
        }

        public void setFollow_up1(int follow_up1) {
            this.follow_up1 = follow_up1;
        }

        public int getFollow_up2() {
            return follow_up2;
        }

        public void setFollow_up2(int follow_up2) {
            this.follow_up2 = follow_up2;
        }

        public int getFollow_up3() {
            return follow_up3;
        }

        public void setFollow_up3(int follow_up3) {
            this.follow_up3 = follow_up3;
        }

        public int getFollow_up4() {
            return follow_up4;
        }

        public void setFollow_up4(int follow_up4) {
            this.follow_up4 = follow_up4;
        }
    }

    /**
     * Has the same shape as Data1Bean for the important counts: important is stored on its own and
     * is not recomputed from important1 to important4.
     */
    public static class Data2Bean {

        private int important;
        private int important1;
        private int important2;
        private int important3;
        private int important4;

        public int getImportant() {
            return important;
        }

        public void setImportant(int important) {
            this.important = important;
        }

        public int getImportant1() {
            return important1;
        }

        public void setImportant1(int important1) {
            this.important1 = important1;
        }

        public int getImportant2() {
            return important2;
        }

        public void setImportant2(int important2) {
            this.important2 = important2;
        }

        public int getImportant3() {
            return important3;
        }

        public void setImportant3(int important3) {
            this.important3 = important3;
        }

        public int getImportant4() {
            return important4;
        }

        public void setImportant4(int important4) {
            this.important4 = important4;
        }
    }

    /**
     * Unlike the other two nested beans, it has no stored overall field; its total comes only from
     * getTotal.
     */
    public static class Data3Bean {

        private int sourse1;
        private int sourse2;
        private int sourse3;

        public int getSourse1() {
            return sourse1;
        }

        public void setSourse1(int sourse1) {
            this.sourse1 = sourse1;
        }

        public int getSourse2() {
            return sourse2;
        }

        public void setSourse2(int sourse2) {
            this.sourse2 = sourse2;
        }

        public int getSourse3() {
            return sourse3;
        }

        public void setSourse3(int sourse3) {
            this.sourse3 = sourse3;
        }

        /**
         * Sums the three source counts on each call, so the result always follows the latest
         * setter values; for example, 5, 3 and 2 give 10. The int addition wraps if the sum passes
         * Integer.MAX_VALUE.
         */
        public int getTotal(){
            return sourse1+sourse2+sourse3;
        }
    }
}
