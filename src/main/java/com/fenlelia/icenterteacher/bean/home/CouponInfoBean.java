/*
 * Holds a parsed response made of a message, an int type and a nested data object, which in turn
 * wraps one coupon detail record. Callers reach the detail through getData().getCoupon_detail().
 * Either step returns null if that level was never set. Every accessor is a plain getter or setter
 * with no conversion.
 */
package com.fenlelia.icenterteacher.bean.home;

import java.io.Serializable;

public class CouponInfoBean implements Serializable {

    /**
     * message : 处理成功
     * type : -1
     * data : {"coupon_detail":{"is_get":"1","is_ling":"0","balance":"1","first_thirty":"30","alert":"弹窗显示"}}
     */

    private String message;
    /**
     * A primitive int reads 0 until it is set, so an absent value cannot be told apart from a sent
     * 0; the sample sends -1.
     */
    private int type;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The only level between the outer bean and the detail; its one field is named like the
     * coupon_detail key in the sample.
     */
    public static class DataBean {
        /**
         * coupon_detail : {"is_get":"1","is_ling":"0","balance":"1","first_thirty":"30","alert":"弹窗显示"}
         */

        private CouponDetailBean coupon_detail;

        public CouponDetailBean getCoupon_detail() {
            return coupon_detail;
        }

        public void setCoupon_detail(CouponDetailBean coupon_detail) {
            this.coupon_detail = coupon_detail;
        }

        /**
         * Every field here is a String, even where the sample value looks numeric, such as
         * first_thirty "30" or balance "1". Arithmetic needs Integer.parseInt, and flag checks
         * need a string compare such as "1".equals(getIs_get()).
         */
        public static class CouponDetailBean {
            /**
             * is_get : 1
             * is_ling : 0
             * balance : 1
             * first_thirty : 30
             * alert : 弹窗显示
             */

            private String is_get;
            private String is_ling;
            private String balance;
            private String first_thirty;
            private String alert;

            public String getIs_get() {
                return is_get;
            }

            public void setIs_get(String is_get) {
                this.is_get = is_get;
            }

            public String getIs_ling() {
                return is_ling;
            }

            public void setIs_ling(String is_ling) {
                this.is_ling = is_ling;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getFirst_thirty() {
                return first_thirty;
            }

            public void setFirst_thirty(String first_thirty) {
                this.first_thirty = first_thirty;
            }

            public String getAlert() {
                return alert;
            }

            public void setAlert(String alert) {
                this.alert = alert;
            }
        }
    }
}
