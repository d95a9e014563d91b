/*
 * Both fields are set only by the constructor and no setter exists, so each event keeps the
 * position and type it was built with.
 */
package com.fenlelia.icenterteacher.bean.classcircle;

/**
 * Tells the class circle list that the like state of the post at a position changed: type 0 a
 * like was added, 1 one was removed.
 */
public class ClassCircleEB {
    private int position;
    private int type;

    public ClassCircleEB(int position, int type) {
        this.position = position;
        this.type = type;
    }
}
