/*
 * Screen callbacks for the user profile: loading on and off, plus separate results for fetching
 * user info, saving it, uploading a head image and loading area data, each with a message code.
 */
package com.fenlelia.icenterteacher.view.mine.impl;

import com.fenlelia.icenterteacher.bean.mine.AreaInfoBean;
import com.fenlelia.icenterteacher.bean.mine.SaveUserInfoBean;
import com.fenlelia.icenterteacher.bean.mine.UploadHeadBean;
import com.fenlelia.icenterteacher.bean.mine.UserInfoBean;

public interface IUserInfoView {
    void showLoading();
    void closeLoading();
    void getUserInfoView(UserInfoBean userInfoBean,String msgCode);
    void getSaveUserInfoView(SaveUserInfoBean saveUserInfoBean,String msgCode);
    void getUploadHeadView(UploadHeadBean uploadHeadBean,String msgCode);
    void getAreaInfoData(AreaInfoBean areaInfoBean, String msgCode);
}
