/*
 * Pages a list of items through a ViewPager, inflating one layout per position with a poster, a
 * logo, a code image and the school name. Glide fills the images, and the name is colored with the
 * item's school_fontcolor through EnrollingPosterActivity.setFontColor. setSolarTermsList replaces
 * the list and notifies the pager, and getCount returns zero while it is null. getItemPosition is
 * not overridden, so pages already instantiated keep their views after new data arrives.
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

public class SolarTermsAdapter extends PagerAdapter {

    private List<EnrollingPublicityItemBean> solarTermsList;
    private Context context;

    /**
     * Only the reference is stored, and notifyDataSetChanged updates the page count while built
     * pages stay as they are.
     */
    public void setSolarTermsList(List<EnrollingPublicityItemBean> solarTermsList) {
        this.solarTermsList = solarTermsList;
        notifyDataSetChanged();
    }

    public SolarTermsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return solarTermsList == null ? 0 : solarTermsList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false so the view takes the container's layout params, and it
        // is added to the container below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_solar_terms,container,false);

        ImageView img_poster = view.findViewById(R.id.img_poster);
        ImageView img_logo = view.findViewById(R.id.img_logo);
        ImageView img_2d_code = view.findViewById(R.id.img_2d_code);
        TextView tv_school_name = view.findViewById(R.id.tv_school_name);

        // The poster gets a loading placeholder and an error image, while the logo and code loads
        // below have neither.
        Glide.with(Global.getInstance()).load(solarTermsList.get(position).getImg_url())
                .placeholder(R.mipmap.icon_enrolling_poster_loading)
                .error(R.mipmap.icon_enrolling_empty)
                .into(img_poster);
        Glide.with(Global.getInstance()).load(solarTermsList.get(position).getLogo_url()).into(img_logo);
        Glide.with(Global.getInstance()).load(solarTermsList.get(position).getCode_url()).into(img_2d_code);
        tv_school_name.setText(solarTermsList.get(position).getSchool_name());
        // The color value goes through EnrollingPosterActivity.setFontColor, which applies it to
        // the name text.
        EnrollingPosterActivity.setFontColor(tv_school_name, solarTermsList.get(position).getSchool_fontcolor());

        // The view is both added as the page and returned as its key, which destroyItem later
        // removes.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
