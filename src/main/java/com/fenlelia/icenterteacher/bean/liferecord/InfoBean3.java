/*
 * Holds one leave record entry: leave time, a pick_up path, an int leave_reason, int has_water and
 * bottle, and strings for clothes, diapers, medicine and comment.
 */
package com.fenlelia.icenterteacher.bean.liferecord;

public class InfoBean3 {
    /**
     * leave_time : 09:31
     * pick_up : /static/uploads/20190410/761ec854db3d5ff2c428c37a2d621e16.jpg
     * leave_reason : 1
     * has_water : 1
     * bottle : 66
     * clothes : 22
     * diapers : 33
     * medicine : 1
     * comment : 我爱洗澡
     */

    private String leave_time;
    /**
     * Empty in one sample and a path in the other, so both "" and null can reach callers.
     */
    private String pick_up;
    private int leave_reason;
    private int has_water;
    /**
     * bottle is an int, 66 in the sample, whereas clothes and diapers below are strings even when
     * the sample sends digits such as "22" and "33".
     */
    private int bottle;
    private String clothes;
    private String diapers;
    /**
     * medicine is sent as "1" in one sample and as an empty string in another; Integer.parseInt
     * throws on the empty one.
     */
    private String medicine;
    private String comment;

    public String getLeave_time() {
        return leave_time;
    }

    public void setLeave_time(String leave_time) {
        this.leave_time = leave_time;
    }

    public String getPick_up() {
        return pick_up;
    }

    public void setPick_up(String pick_up) {
        this.pick_up = pick_up;
    }

    public int getLeave_reason() {
        return leave_reason;
    }

    public void setLeave_reason(int leave_reason) {
        this.leave_reason = leave_reason;
    }

    public int getHas_water() {
        return has_water;
    }

    public void setHas_water(int has_water) {
        this.has_water = has_water;
    }

    public int getBottle() {
        return bottle;
    }

    public void setBottle(int bottle) {
        this.bottle = bottle;
    }

    public String getClothes() {
        return clothes;
    }

    public void setClothes(String clothes) {
        this.clothes = clothes;
    }

    public String getDiapers() {
        return diapers;
    }

    public void setDiapers(String diapers) {
        this.diapers = diapers;
    }

    public String getMedicine() {
        return medicine;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
