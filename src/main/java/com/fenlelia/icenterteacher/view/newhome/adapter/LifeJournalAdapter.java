/*
 * Shows journal groups, each a title above a set of students whose entries open a web page. For
 * every group, convert clears the container and inflates one item_life_journal view per ListBean3,
 * filling in its avatar and name. Each view gets a click that starts HomeContactH5Activity with
 * that student's weekdetails.
 */
package com.fenlelia.icenterteacher.view.newhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newhome.ListBean3;
import com.fenlelia.icenterteacher.bean.newhome.StudentListBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.contact.HomeContactH5Activity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LifeJournalAdapter extends BaseQuickAdapter<StudentListBean, BaseViewHolder> {
    /**
     * Used to inflate the student views and to start the journal page.
     */
    private Context context;
    public LifeJournalAdapter(Context context, int layoutResId, List<StudentListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentListBean item) {
        helper.setText(R.id.tv_header,item.getTitle());
        LinearLayout containerLl = helper.getView(R.id.ll_container);
        List<ListBean3> list = item.getList();
        // The container is cleared for every item, so a recycled container never keeps the rows
        // of its previous item.
        containerLl.removeAllViews();
        // A null or empty list leaves the container empty, so only the title shows.
        if (list!=null&&list.size()>0) {
            for (int i = 0 ; i<list.size();i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_life_journal, null, false);
                CircleImageView ivHead = view.findViewById(R.id.headIv);
                // Sex 1 uses the boy placeholder; all other values use the girl one, which also
                // shows on load failure.
                if (list.get(i).getSex() == 1) {
                    Glide.with(Global.getInstance())
                            .load(list.get(i).getImg_url())
                            .placeholder(R.mipmap.icon_default_head_boy_rec)
                            .error(R.mipmap.icon_default_head_boy_rec)
                            .into(ivHead);
                } else {
                    Glide.with(Global.getInstance())
                            .load(list.get(i).getImg_url())
                            .placeholder(R.mipmap.icon_default_head_girl_rec)
                            .error(R.mipmap.icon_default_head_girl_rec)
                            .into(ivHead);
                }
                TextView nameTv = view.findViewById(R.id.nameTv);
                nameTv.setText(list.get(i).getName());
                // Captured as a final local in each iteration, so each view's click opens its own
                // student's weekdetails and not the last one read.
                final  String weekdetails = item.getList().get(i).getWeekdetails();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The member id is read when the view is tapped, not when it is bound; the
                        // other arguments are fixed for this screen.
                        HomeContactH5Activity.startHomeContactActivity(
                                context, weekdetails, "android",
                                UserManager.getInstance().getMember_id(),
                                4,"life_journal");
                    }
                });
                containerLl.addView(view);
            }
        }
    }
}
