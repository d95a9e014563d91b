/*
 * Pairs a grade id with its name and offers one lazily created shared instance, so a grade stored
 * by one caller can be read by another.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

public class SinglePopGradeItemBean {
    private int gradeId;
    private String gradeName;

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    /**
     * Holds the shared object once the first getInstance call has created it.
     */
    private static SinglePopGradeItemBean instance;

    /**
     * The one shared instance: it holds the current choice for the screens that read it.
     */
    public static SinglePopGradeItemBean getInstance() {
        // The first call builds it; every later call returns that same object.
        if (instance == null) {
            instance = new SinglePopGradeItemBean();
        }
        return instance;
    }
}
