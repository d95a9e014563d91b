package com.fenlelia.icenterteacher.bean.classcircle;

public class ClassCircleEB {
    // CTOR (int, int)
}
