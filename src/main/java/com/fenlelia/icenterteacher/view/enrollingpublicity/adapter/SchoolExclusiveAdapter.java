/*
 * Pages a list of items through a ViewPager, one inflated layout per position. Each page shows a
 * poster, a logo, a code image, the school name, a phone line and an address line. Glide fills the
 * images, with a placeholder and error image only for the poster, and
 * EnrollingPosterActivity.setFontColor colors the name with school_fontcolor and both contact
 * lines with address_phone_frontcolor. setSchoolExclusiveList swaps the data and notifies the
 * pager, and a null list reports zero pages. getItemPosition is left at its default, so pages
 * already built keep their content after a change.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.adapter;

import android.content.Context;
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

public class SchoolExclusiveAdapter extends PagerAdapter {

    private List<EnrollingPublicityItemBean> schoolExclusiveList;
    private Context context;

    public SchoolExclusiveAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list by reference and tells the pager the count may have changed.
     */
    public void setSchoolExclusiveList(List<EnrollingPublicityItemBean> schoolExclusiveList) {
        this.schoolExclusiveList = schoolExclusiveList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A zero count keeps the pager from calling instantiateItem while no list is set.
        return schoolExclusiveList == null ? 0 : schoolExclusiveList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated detached from the container so its layout params come from the container, and
        // the view is added explicitly before returning.
        View view = LayoutInflater.from(context).inflate(R.layout.item_school_exclusive,container,false);

        ImageView img_poster = view.findViewById(R.id.img_poster);
        ImageView img_logo = view.findViewById(R.id.img_logo);
        ImageView img_2d_code = view.findViewById(R.id.img_2d_code);
        TextView tv_school_name = view.findViewById(R.id.tv_school_name);
        TextView tv_phone_number = view.findViewById(R.id.tv_phone_number);
        TextView tv_address = view.findViewById(R.id.tv_address);

        // The poster alone gets the loading placeholder and the error image, so a failed poster
        // shows the empty-state image instead of nothing.
        Glide.with(Global.getInstance()).load(schoolExclusiveList.get(position).getImg_url())
                .placeholder(R.mipmap.icon_enrolling_poster_loading)
                .error(R.mipmap.icon_enrolling_empty)
                .into(img_poster);

        // The logo and code loads have no fallback images and stay empty while loading or if they
        // fail.
        Glide.with(Global.getInstance()).load(schoolExclusiveList.get(position).getLogo_url()).into(img_logo);
        Glide.with(Global.getInstance()).load(schoolExclusiveList.get(position).getCode_url()).into(img_2d_code);
        tv_school_name.setText(schoolExclusiveList.get(position).getSchool_name());
        EnrollingPosterActivity.setFontColor(tv_school_name, schoolExclusiveList.get(position).getSchool_fontcolor());
        // The label is prepended to the raw phone value, so a null phone becomes the text null
        // after the label.
        tv_phone_number.setText("联系方式:"+schoolExclusiveList.get(position).getPhone());
        // Phone and address share one color field, separate from the school name's color.
        EnrollingPosterActivity.setFontColor(tv_phone_number, schoolExclusiveList.get(position).getAddress_phone_frontcolor());
        tv_address.setText("校园地址:"+schoolExclusiveList.get(position).getAddress());
        EnrollingPosterActivity.setFontColor(tv_address, schoolExclusiveList.get(position).getAddress_phone_frontcolor());

        // The page must be attached here, and the same view is returned as its key for
        // isViewFromObject and destroyItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
