/*
 * Callback contract for a child's details: the results of fetching student info, uploading a head
 * image and saving student info each arrive as a bean with a type string. The fetch and save
 * results also carry a raw HashMap, and loading show and close hooks are included.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import com.fenlelia.icenterteacher.bean.home.SaveStudentInfoBean;
import com.fenlelia.icenterteacher.bean.home.StudentInfoBean;
import com.fenlelia.icenterteacher.bean.mine.UploadHeadBean;

import java.util.HashMap;

public interface IChildMsgView {
    /**
     * 获取孩子详细信息
     *
     * @param data StudentInfoBean
     * @param type
     */
    void getChildMsgData(StudentInfoBean data, HashMap getsSudentId, String type);

    //上传头像
    void getUploadHeadView(UploadHeadBean data, String type);

    //保存孩子信息
    void getChildSaveStudentInfo(SaveStudentInfoBean data, HashMap getsSudentId, String type);
    void showLoading();

    void closeLoading();
}
