/*
 * Renders evaluation topic records as list rows: title, evaluator, evaluation date, and a result
 * badge. The badge's icon, colour and label are chosen from the item's string value.
 */
package com.fenlelia.icenterteacher.view.growthtime.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growthtime.EvaluationTopicInfoListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class EvaluationDetailListAdapter extends BaseQuickAdapter<EvaluationTopicInfoListBean, BaseViewHolder> {
    private Context context;
    /**
     * Date only, no time. A formatter per adapter is reused across binds on the UI thread.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    public EvaluationDetailListAdapter(Context context, int resource, List<EvaluationTopicInfoListBean> data) {
        super(resource, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationTopicInfoListBean item) {
        helper.setText(R.id.tv_title, item.getItem_title());
        helper.setText(R.id.tv_account_name, "测评人：" + item.getAccount_name());
        // getDate is epoch seconds. Multiplying by 1000L turns it into milliseconds in long
        // arithmetic, so large second counts do not overflow int.
        helper.setText(R.id.tv_date, "测评时间：" + format.format(item.getDate() * 1000L));

        TextView tv_result_state = helper.getView(R.id.tv_result_state);
        Drawable drawable;
        // Only "0", "1" and "2" set the badge. Any other value leaves the icon, colour and text
        // from whatever row this recycled view showed before, and a null value throws in a string
        // switch.
        switch (item.getValue()) {
            case "0":
                drawable = context.getResources().getDrawable(R.mipmap.icon_evaluation_detail_cannot);
                // setCompoundDrawables draws using the drawable's own bounds. Without setting them
                // to the intrinsic size the icon has zero size and does not appear.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // The icon goes in the top slot, so it sits above the label.
                tv_result_state.setCompoundDrawables(null, drawable, null, null);
                tv_result_state.setTextColor(context.getResources().getColor(R.color.color_ff7e7e));
                tv_result_state.setText("不能");
                break;
            case "1":
                drawable = context.getResources().getDrawable(R.mipmap.icon_evaluation_detail_sometime);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tv_result_state.setCompoundDrawables(null, drawable, null, null);
                tv_result_state.setTextColor(context.getResources().getColor(R.color.color_f4de10));
                tv_result_state.setText("有时");
                break;
            case "2":
                drawable = context.getResources().getDrawable(R.mipmap.icon_evaluation_detail_can);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tv_result_state.setCompoundDrawables(null, drawable, null, null);
                tv_result_state.setTextColor(context.getResources().getColor(R.color.color_8b81ea));
                tv_result_state.setText("能");
                break;
        }
    }
}
