package com.fenlelia.icenterteacher.bean.mine;

//用户头像上传
public class UserUploadHeadEB {
}
