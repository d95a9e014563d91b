/*
 * Holds the views that every timeline row shares and lets each subclass fill the row's ViewStub
 * with its own layout. The constructor finds the stub first and passes it to initSubView, and only
 * then looks up the shared views, so a subclass sets up its own part while the shared fields are
 * still unset.
 */
package com.fenlelia.icenterteacher.view.growthtime.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

public abstract class GrowthTimeViewHolder extends RecyclerView.ViewHolder {

    /**
     * Row type codes 1 to 9. The viewType given to the constructor is stored as it is, and each
     * subclass here ignores it and picks its stub layout by its own class.
     */
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_OPUS = 3;
    public static final int TYPE_EVALUATION = 4;
    public static final int TYPE_GROWTH_REPORT = 5;
    public static final int TYPE_HEALTH_REPORT = 6;
    public static final int TYPE_LIFE1 = 7;
    public static final int TYPE_LIFE2 = 8;
    public static final int TYPE_LIFE3 = 9;


   public int viewType;

    //获取LinearLayout容器
    public LinearLayout  ll_growth_time_item_container;

    public View view_axis;
    public ImageView img_time_node;
    public LinearLayout ll_date_age_container;
    public TextView tv_date;
    public TextView tv_age;
    public TextView tv_content;
    public ImageView img_tag;
    public TextView tv_account;
    public TextView tv_create_time;
    public TextView tv_delete;

    public int tag;

    public ViewStub viewStub;

    public GrowthTimeViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType=viewType;

        viewStub =  itemView.findViewById(R.id.viewStub);
        // This runs inside the superclass constructor, before the subclass's field initializers. A
        // subclass field written here must have no initializer, or the initializer would overwrite
        // it after super returns.
        initSubView(viewType,viewStub);

        ll_growth_time_item_container=itemView.findViewById(R.id.ll_growth_time_item_container);

        view_axis = itemView.findViewById(R.id.view_axis);
        img_time_node = itemView.findViewById(R.id.img_time_node);
        ll_date_age_container=itemView.findViewById(R.id.ll_date_age_container);
        tv_date = itemView.findViewById(R.id.tv_date);
        tv_age = itemView.findViewById(R.id.tv_age);
        tv_content = itemView.findViewById(R.id.tv_content);
        img_tag = itemView.findViewById(R.id.img_tag);
        tv_account = itemView.findViewById(R.id.tv_account);
        tv_create_time = itemView.findViewById(R.id.tv_create_time);
        tv_delete = itemView.findViewById(R.id.tv_delete);

    }

    /**
     * 初始化subView
     */
    public abstract void initSubView(int viewType, ViewStub viewStub);

}
