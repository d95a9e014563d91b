/*
 * Fills each row of the child evaluation status list from one result entry: the child's name, a
 * head image (or the default head), a label for the previous evaluation result, and a status icon.
 * The previous-result label comes from the entry's studen_result list. The icon comes from the
 * SelectChildResultBean passed to the constructor, looked up by the child's sid. Changes to that
 * bean appear only when rows are rebound, which notifyData forces for every row.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingPageBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SelectChildResultBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.PicassoUtils;
import com.fenlelia.icenterteacher.view.GrowCePing.CheckResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChildCePingStatusQuickAdapter extends BaseQuickAdapter<BatchCePingPageBean.DataBean.ListBean.ItemBean.ResultBean, BaseViewHolder> {
    private Context mContext;
    private List<CheckResultBean> list = new ArrayList<>();
    List<BatchCePingPageBean.DataBean.ListBean.ItemBean.ResultBean> studentList;
    private String getTitle;
    private int childStatusResult;
    private BatchCePingPageBean.DataBean.ListBean.ItemBean itemBean;
    private int getGt_id;
    /**
     * Selection state that convert reads on every bind; a child is matched by sid through
     * isContents and isSames.
     */
    SelectChildResultBean selectBean;

    /**
     * The result list becomes the adapter's data through BaseQuickAdapter; the bean is kept for
     * the status icon lookup in convert.
     */
    public ChildCePingStatusQuickAdapter(int baseLayoutID, List<BatchCePingPageBean.DataBean.ListBean.ItemBean.ResultBean> resultList, SelectChildResultBean bean) {
        super(baseLayoutID, resultList);
        selectBean = bean;
    }

    /**
     * Rebinds every row, so a change made to selectBean shows up on screen.
     */
    public void notifyData() {
        this.notifyDataSetChanged();
    }

    public void setChildStatusResult(int childStatusResult) {
        this.childStatusResult = childStatusResult;
    }

    @Override
    protected void convert(BaseViewHolder holder, BatchCePingPageBean.DataBean.ListBean.ItemBean.ResultBean resultBean) {
        if (resultBean != null) {
            int sid = resultBean.getInfo().getSid();
            holder.setText(R.id.tv_childName, resultBean.getInfo().getName());
            String imgUrl = resultBean.getInfo().getImg_url();
            if (!TextUtils.isEmpty(imgUrl)) {
                PicassoUtils.showBaseImage(Global.getInstance(), R.mipmap.child_default_head, imgUrl, (ImageView) holder.getView(R.id.headImg));
            } else {
                PicassoUtils.showBaseImage(Global.getInstance(), R.mipmap.child_default_head, (ImageView) holder.getView(R.id.headImg));
            }
            // The number of previous results decides the label: with two entries the second one is
            // shown, with one entry the only one is shown, and with none the label is hidden.
            if (resultBean.getStuden_result().size() > 0) {
                holder.setVisible(R.id.tv_last_result, true);
                // With two entries the status icon is hidden. The value at index 1 maps "2" to can
                // (能), "1" to sometimes (有时) and "0" to cannot (不能); any other value leaves the
                // label text as it was.
                if (resultBean.getStuden_result().size() == 2) {
                    holder.setVisible(R.id.im_status, false);
                    String value1 = resultBean.getStuden_result().get(1).getValue();
                    LogUtils.e("---value1 == ", value1 + "==///");
                    if ("2".equals(value1)) {
                        holder.setText(R.id.tv_last_result, "上次测评结果：能");
                    } else if ("1".equals(value1)) {
                        holder.setText(R.id.tv_last_result, "上次测评结果：有时");
                    } else if ("0".equals(value1)) {
                        holder.setText(R.id.tv_last_result, "上次测评结果：不能");
                    }
                } else if (resultBean.getStuden_result().size() == 1) {
                    // With one entry the icon is shown first and hidden again only when the value
                    // is "2". For example, value "1" shows "sometimes" with the icon, while an
                    // empty value hides the label and keeps the icon.
                    holder.setVisible(R.id.im_status, true);
                    String value2 = resultBean.getStuden_result().get(0).getValue();
                    LogUtils.e("---value2 == ", value2 + "==///");
                    if (!TextUtils.isEmpty(value2)) {
                        if ("2".equals(value2)) {
                            holder.setText(R.id.tv_last_result, "上次测评结果：能");
                            holder.setVisible(R.id.im_status, false);
                        } else if ("1".equals(value2)) {
                            holder.setText(R.id.tv_last_result, "上次测评结果：有时");
                        } else if ("0".equals(value2)) {
                            holder.setText(R.id.tv_last_result, "上次测评结果：不能");
                        }
                    } else {
                        holder.setVisible(R.id.tv_last_result, false);
                    }
                }
            } else {
                // A child with no previous result gets no label, but still gets the status icon.
                holder.setVisible(R.id.tv_last_result, false);
                holder.setVisible(R.id.im_status, true);
            }
            // For a child in selectBean, the result status picks the icon: 2 gives the can icon, 1
            // the sometimes icon and 0 the cannot icon. A child not in selectBean gets the normal
            // icon.
            if (selectBean.isContents(sid)) {
                LogUtils.e("selectBean.isContents(student_id)-", "" + sid);
                if (selectBean.isSames(sid).getResultStatus() == 2) {
                    LogUtils.e("selectBean.isSames(student_id).getResultStatus()-", "" + selectBean.isSames(sid).getResultStatus());
                    holder.setImageResource(R.id.im_status, R.mipmap.icon_status_can);
                }
                if (selectBean.isSames(sid).getResultStatus() == 1) {
                    holder.setImageResource(R.id.im_status, R.mipmap.icon_status_sometimes);
                }
                if (selectBean.isSames(sid).getResultStatus() == 0) {
                    holder.setImageResource(R.id.im_status, R.mipmap.icon_status_cannot);
                }
            } else {
                LogUtils.e("!selectBean.isContents(student_id)-", "" + sid);
                holder.setImageResource(R.id.im_status, R.mipmap.icon_status_nomal);
            }

        }
    }
}
