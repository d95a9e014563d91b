/*
 * Pairs a string record_type with an int record_id so both travel together as one object.
 */
package com.fenlelia.icenterteacher.bean.life_record_parent;

public class LifeRecordEventBusBean {
    private int record_id;
    private String record_type;

    public int getRecord_id() {
        return record_id;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public String getRecord_type() {
        return record_type;
    }

    public void setRecord_type(String record_type) {
        this.record_type = record_type;
    }

    /**
     * The only constructor, so Java adds no no-argument one; the type comes first, then the id.
     */
    public LifeRecordEventBusBean(String record_type, int record_id) {
        this.record_type = record_type;
        this.record_id = record_id;
    }
}
