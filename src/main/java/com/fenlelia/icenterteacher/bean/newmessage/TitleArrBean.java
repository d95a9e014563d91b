package com.fenlelia.icenterteacher.bean.newmessage;

public class TitleArrBean {
}
