/*
 * Callbacks through which home-page results reach a view: one index result for managers and one
 * for teachers, each with a location string, a class-set result, a shop login result, and
 * all-sheets data with a class name. Each String travels with its bean.
 */
package com.fenlelia.icenterteacher.view.newhome.impl;

import com.fenlelia.icenterteacher.bean.AllSheetsBean;
import com.fenlelia.icenterteacher.bean.ShopLoginBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SetClassResultBean;
import com.fenlelia.icenterteacher.bean.newhome.TeacherIndexManagerBean;
import com.fenlelia.icenterteacher.bean.newhome.TeacherIndexTeacherBean;

public interface INewHomePageView {

    void reqTeacherIndexManagerResult(TeacherIndexManagerBean teacherIndexManagerBean, String location);

    void reqTeacherIndexTeacherResult(TeacherIndexTeacherBean teacherIndexTeacherBean, String location);

    void reqSetClassResult(SetClassResultBean resultBean);


    void reqShopLogin(ShopLoginBean shopLoginBean);


    void getAllSheetsData(AllSheetsBean TimesSheetView, String classname);
}
