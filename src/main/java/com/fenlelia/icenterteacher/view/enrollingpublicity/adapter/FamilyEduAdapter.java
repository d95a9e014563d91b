/*
 * Pages a list of items through a ViewPager, inflating one layout per position that shows a
 * poster, a logo, a code image and the school name in the item's font color. setFamilyEduList
 * replaces the list and notifies the pager, and getCount reports zero while the list is null, so
 * instantiateItem only runs once data is set. getItemPosition is not overridden, so pages the
 * pager already holds keep their old views after a data change. Only new or recreated pages read
 * the new list.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.enrollingpublicity.activity.EnrollingPosterActivity;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityItemBean;
import com.fenlelia.icenterteacher.global.Global;
import com.bumptech.glide.Glide;

import java.util.List;

public class FamilyEduAdapter extends PagerAdapter {

    private List<EnrollingPublicityItemBean> familyEduList;
    private Context context;

    /**
     * Keeps the list by reference, so later changes made to the same list object show up only in
     * pages built afterwards.
     */
    public void setFamilyEduList(List<EnrollingPublicityItemBean> familyEduList) {
        this.familyEduList = familyEduList;
        notifyDataSetChanged();
    }

    public FamilyEduAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return familyEduList == null ? 0 : familyEduList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, so the layout keeps the container's params, and it is added
        // to the container below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_family_edu,container,false);

        ImageView img_poster_edu = view.findViewById(R.id.img_poster_edu);
        ImageView img_logo_edu = view.findViewById(R.id.img_logo_edu);
        ImageView img_2d_code_edu = view.findViewById(R.id.img_2d_code_edu);
        TextView tv_school_name_edu = view.findViewById(R.id.tv_school_name_edu);

        // The poster shows a loading image while fetching and an empty-state image if the load
        // fails.
        Glide.with(Global.getInstance()).load(familyEduList.get(position).getImg_url())
                .placeholder(R.mipmap.icon_enrolling_poster_loading)
                .error(R.mipmap.icon_enrolling_empty)
                .into(img_poster_edu);
        // The logo and code images have no placeholder or error image, so they stay blank until
        // loaded or on failure.
        Glide.with(Global.getInstance()).load(familyEduList.get(position).getLogo_url()).into(img_logo_edu);
        Glide.with(Global.getInstance()).load(familyEduList.get(position).getCode_url()).into(img_2d_code_edu);
        tv_school_name_edu.setText(familyEduList.get(position).getSchool_name());
        // The font color string is applied through EnrollingPosterActivity.setFontColor, which
        // handles its format.
        EnrollingPosterActivity.setFontColor(tv_school_name_edu, familyEduList.get(position).getSchool_fontcolor());

        // The page must be added to the container here, and the same view is returned as the key
        // checked by isViewFromObject.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the exact view returned for this position, so every instantiated page is
        // detached when the pager drops it.
        container.removeView((View) object);
    }
}
