/*
 * Maps one row of the LiteOrm table achievement_info: the single constructor fixes every value,
 * and the values are read back through getters, with no setters. The row id is assigned by the
 * store on insert.
 */
package com.fenlelia.icenterteacher.db;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * One offline performance score waiting to be sent: the sheet, the checked teacher, the examiner,
 * the scored items (JSON), the comment and photo, when it was saved, and its place in the cached
 * sheet list.
 */
@Table("achievement_info")
public class AchievementInfoDb {

    /**
     * Filled by the store through AUTO_INCREMENT and never set by the constructor; no getter
     * exposes it.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    @Column("_id")
    private long id;
    @Column("sheet_id")
    private String sheetId;
    @Column("checked_id")
    private String checkedId;
    /**
     * The teacherId field is stored in the column examer_id, so queries on this table must use
     * that column name, not the field name.
     */
    @Column("examer_id")
    private String teacherId;
    private String items;
    private String feedback;
    private String imgName;
    private String postTime;
    private String postTimeYM;
    private int indexOfCheckSheet;
    private int indexOfCheckitem;

    /**
     * Takes every stored value in one call; postTime and postTimeYM are separate strings, so the
     * caller must keep them consistent.
     */
    public AchievementInfoDb(String sheetId, String checkedId, String teacherId, String items, String feedback, String imgName, String postTime, String postTimeYM, int indexOfCheckSheet, int indexOfCheckitem) {
        this.sheetId = sheetId;
        this.checkedId = checkedId;
        this.teacherId = teacherId;
        this.items = items;
        this.feedback = feedback;
        this.imgName = imgName;
        this.postTime = postTime;
        this.postTimeYM = postTimeYM;
        this.indexOfCheckSheet = indexOfCheckSheet;
        this.indexOfCheckitem = indexOfCheckitem;
    }

    public String getSheetId() {
        return sheetId;
    }

    public String getCheckedId() {
        return checkedId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getItems() {
        return items;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getImgName() {
        return imgName;
    }

    public String getPostTime() {
        return postTime;
    }

    public String getPostTimeYM() {
        return postTimeYM;
    }

    public int getIndexOfCheckSheet() {
        return indexOfCheckSheet;
    }

    public int getIndexOfCheckitem() {
        return indexOfCheckitem;
    }
}
