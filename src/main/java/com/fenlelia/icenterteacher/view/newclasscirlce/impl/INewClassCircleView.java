/*
 * Defines six result callbacks for an implementing view, each handing over one result bean. The
 * four class-circle callbacks also carry an int item_position, and the list callback passes a
 * show_position string as well.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.impl;

import com.fenlelia.icenterteacher.bean.newclasscircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.CommentBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.DeleteResultBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.NewClassCircleListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PraiseResultBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SetClassResultBean;

public interface INewClassCircleView {
    void reqClassListResult(ClassListBean classListBean);
    void reqSetClassResult(SetClassResultBean setClassResultBean);
    void reqClassCircleListResult(NewClassCircleListBean circleListResult, int item_position, String show_position);
    void reqClassCircleZanResult(PraiseResultBean praiseResultBean, int item_position);
    void reqClassCircleCommentResult(CommentBean commentBean, int item_position);
    void reqClassCircleDeleteResult(DeleteResultBean deleteResultBean, int item_position);
}
