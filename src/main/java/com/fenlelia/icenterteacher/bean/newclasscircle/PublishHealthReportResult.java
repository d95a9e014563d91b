/*
 * Holds a single int type, which reads 0 until setType is called.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

public class PublishHealthReportResult {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
