package com.fenlelia.icenterteacher.bean.growthtime;

/**
 * 使用EventBus传递多选照片要删除的数据
 */
public class SelectPhotosItemEB {
}
