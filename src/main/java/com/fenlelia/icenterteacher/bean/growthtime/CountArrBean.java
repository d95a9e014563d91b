/*
 * Holds five String values named album, evaluation, examination, life and report.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

public class CountArrBean {
    /**
     * Because these are Strings, a field never set reads null, not 0. Numeric use needs
     * Integer.parseInt or similar, which throws on null or non-digit text.
     */
    private String album;
    private String evaluation;
    private String examination;
    private String life;
    private String report;

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getExamination() {
        return examination;
    }

    public void setExamination(String examination) {
        this.examination = examination;
    }

    public String getLife() {
        return life;
    }

    public void setLife(String life) {
        this.life = life;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }
}
