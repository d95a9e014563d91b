/*
 * Builds one ViewPager page per search result, choosing the layout by the item's tab_id. Id 4 gets
 * a layout that also shows phone and address, id 3 gets its own layout, and every other id shares
 * a third layout. Each page loads the poster with Glide, using a loading placeholder and an error
 * image, loads the logo and code images without them, and sets the school name in the item's font
 * color through EnrollingPosterActivity.setFontColor. setSearchResultList swaps the data, and
 * getItemPosition makes the pager rebuild every page afterwards. Each page's view is also its key
 * object.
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

public class EnrollingPublicitySearchPosterAdapter extends PagerAdapter {

    /**
     * Stays null until the first setSearchResultList call, so the pager shows no pages before
     * that.
     */
    private List<EnrollingPublicityItemBean> searchResultList;
    private Context context;

    /**
     * The list is kept by reference, and notifyDataSetChanged then makes the pager rebuild its
     * pages from it.
     */
    public void setSearchResultList(List<EnrollingPublicityItemBean> searchResultList) {
        this.searchResultList = searchResultList;
        notifyDataSetChanged();
    }

    public EnrollingPublicitySearchPosterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return searchResultList == null ? 0 : searchResultList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The view returned by instantiateItem is its own key, so identity comparison is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Set in exactly one of the three branches below, each of which inflates a layout.
        View view = null;

        // The tab_id picks the layout. For example, an item with tab_id 4 gets the school layout
        // with contact lines, 3 the family layout, and 1 or 2 fall through to the shared layout.
        if(searchResultList.get(position).getTab_id() == 4){//校园专属
            // Inflating with attachToRoot false gives the page the container's layout params, and
            // the page is then added explicitly at the end.
            view = LayoutInflater.from(context).inflate(R.layout.item_school_exclusive_search,container,false);

            ImageView img_poster_exclusive_search = view.findViewById(R.id.img_poster_exclusive_search);
            ImageView img_logo_exclusive_search = view.findViewById(R.id.img_logo_exclusive_search);
            ImageView img_2d_code_exclusive_search = view.findViewById(R.id.img_2d_code_exclusive_search);
            TextView tv_school_name_exclusive_search = view.findViewById(R.id.tv_school_name_exclusive_search);
            TextView tv_phone_number_exclusive_search = view.findViewById(R.id.tv_phone_number_exclusive_search);
            TextView tv_address_exclusive_search = view.findViewById(R.id.tv_address_exclusive_search);

            // Only the poster load has placeholder and error images, so a failed logo or code load
            // leaves its view empty.
            Glide.with(Global.getInstance()).load(searchResultList.get(position).getImg_url())
                    .placeholder(R.mipmap.icon_enrolling_poster_loading)
                    .error(R.mipmap.icon_enrolling_empty)
                    .into(img_poster_exclusive_search);

            Glide.with(Global.getInstance()).load(searchResultList.get(position).getLogo_url()).into(img_logo_exclusive_search);
            Glide.with(Global.getInstance()).load(searchResultList.get(position).getCode_url()).into(img_2d_code_exclusive_search);
            tv_school_name_exclusive_search.setText(searchResultList.get(position).getSchool_name());
            // The school name takes school_fontcolor, while the phone and address below share
            // address_phone_frontcolor.
            EnrollingPosterActivity.setFontColor(tv_school_name_exclusive_search, searchResultList.get(position).getSchool_fontcolor());
            // Java string concatenation turns a null phone or address into the text null after its
            // label.
            tv_phone_number_exclusive_search.setText("联系方式:"+searchResultList.get(position).getPhone());
            EnrollingPosterActivity.setFontColor(tv_phone_number_exclusive_search, searchResultList.get(position).getAddress_phone_frontcolor());
            tv_address_exclusive_search.setText("校园地址:"+searchResultList.get(position).getAddress());
            EnrollingPosterActivity.setFontColor(tv_address_exclusive_search, searchResultList.get(position).getAddress_phone_frontcolor());
        }else if(searchResultList.get(position).getTab_id() == 3){//家庭教育
            view = LayoutInflater.from(context).inflate(R.layout.item_family_edu_search,container,false);

            ImageView img_poster_edu_search = view.findViewById(R.id.img_poster_edu_search);
            ImageView img_logo_edu_search = view.findViewById(R.id.img_logo_edu_search);
            ImageView img_2d_code_edu_search = view.findViewById(R.id.img_2d_code_edu_search);
            TextView tv_school_name_edu_search = view.findViewById(R.id.tv_school_name_edu_search);

            Glide.with(Global.getInstance()).load(searchResultList.get(position).getImg_url())
                    .placeholder(R.mipmap.icon_enrolling_poster_loading)
                    .error(R.mipmap.icon_enrolling_empty)
                    .into(img_poster_edu_search);
            Glide.with(Global.getInstance()).load(searchResultList.get(position).getLogo_url()).into(img_logo_edu_search);
            Glide.with(Global.getInstance()).load(searchResultList.get(position).getCode_url()).into(img_2d_code_edu_search);
            tv_school_name_edu_search.setText(searchResultList.get(position).getSchool_name());
            EnrollingPosterActivity.setFontColor(tv_school_name_edu_search, searchResultList.get(position).getSchool_fontcolor());
        } else {//节气活动、节日活动
            view = LayoutInflater.from(context).inflate(R.layout.item_normal_terms_search,container,false);
            ImageView img_poster_normal_search = view.findViewById(R.id.img_poster_normal_search);
            ImageView img_logo_normal_search = view.findViewById(R.id.img_logo_normal_search);
            ImageView img_2d_code_normal_search = view.findViewById(R.id.img_2d_code_normal_search);
            TextView tv_school_name_normal_search = view.findViewById(R.id.tv_school_name_normal_search);

            Glide.with(Global.getInstance()).load(searchResultList.get(position).getImg_url())
                    .placeholder(R.mipmap.icon_enrolling_poster_loading)
                    .error(R.mipmap.icon_enrolling_empty)
                    .into(img_poster_normal_search);
            Glide.with(Global.getInstance()).load(searchResultList.get(position).getLogo_url()).into(img_logo_normal_search);
            Glide.with(Global.getInstance()).load(searchResultList.get(position).getCode_url()).into(img_2d_code_normal_search);
            tv_school_name_normal_search.setText(searchResultList.get(position).getSchool_name());
            EnrollingPosterActivity.setFontColor(tv_school_name_normal_search, searchResultList.get(position).getSchool_fontcolor());
        }

        // A PagerAdapter must add the page to the container itself before returning it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }

    // Forces every page to be rebuilt when the search results change
    @Override
    public int getItemPosition(Object object) {
        // After notifyDataSetChanged, every current page is destroyed and inflated again, and all
        // its Glide loads run again.
        return POSITION_NONE;
    }
}
