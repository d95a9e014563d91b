package com.fenlelia.icenterteacher.bean.newhome;

public class CurrentClass {
}
