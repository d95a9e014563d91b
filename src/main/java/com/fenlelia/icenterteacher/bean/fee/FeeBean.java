package com.fenlelia.icenterteacher.bean.fee;

public class FeeBean {
}
