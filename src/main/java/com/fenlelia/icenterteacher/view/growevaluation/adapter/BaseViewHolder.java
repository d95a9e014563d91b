/*
 * Wraps one inflated list row for RecyclerView, caching child views by id and offering click
 * setters that return the holder for chaining. A row without its own background gets the theme's
 * selectable touch feedback.
 */
package com.fenlelia.icenterteacher.view.growevaluation.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews;
    private View mConvertView;
    private Context mContext;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<View>();
        mConvertView = itemView;

        // Rows that already have a background keep it untouched.
        if (mConvertView.getBackground() == null) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = mConvertView.getContext().getTheme();
            // Padding is captured first and reapplied afterwards, because setting a background
            // resource can replace the view's padding with the drawable's own.
            int pTop = mConvertView.getPaddingTop();
            int pBottom = mConvertView.getPaddingBottom();
            int pLeft = mConvertView.getPaddingLeft();
            int pRight = mConvertView.getPaddingRight();
            //设置点击水波纹背景,并保留原有内边距
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
                mConvertView.setBackgroundResource(typedValue.resourceId);
            }
            mConvertView.setPadding(pLeft,pTop, pRight,pBottom);
        }
    }

    public static BaseViewHolder get(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView itself
        // attaches the row.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        return holder;
    }

    /**
     * The first lookup of an id searches the row and stores the result in mViews, and later calls
     * return the cached view. The cast is unchecked, so asking for the wrong type fails at the
     * caller's assignment.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setOnClickListener(int viewId,View.OnClickListener listener){
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder setOnItemClickListener(View.OnClickListener listener){
        mConvertView.setOnClickListener(listener);
        return this;
    }

}
