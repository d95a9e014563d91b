/*
 * Holder for a recipe post: it fills the base holder's ViewStub with the recipe body layout and
 * keeps the container and title views that the binding code fills.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

public class RecipeViewHolder extends NewClassCircleViewHolder {
    public LinearLayout ll_recipe_container;
    /**标题*/
    public TextView tv_title;
    public RecipeViewHolder(View itemView, int viewType) {
        super(itemView,viewType);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        // A ViewStub can be inflated only once, so this runs once per holder. A null stub throws
        // IllegalArgumentException instead of leaving the fields null.
        if(viewStub!=null){
            viewStub.setLayoutResource(R.layout.viewstub_recipe_body);
            View inflate=viewStub.inflate();
            ll_recipe_container=inflate.findViewById(R.id.ll_recipe_container);
            tv_title=inflate.findViewById(R.id.tv_title);
        }else{
            throw new IllegalArgumentException("viewStub is null...");
        }
    }
}
