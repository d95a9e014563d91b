/*
 * Item click and long-click callbacks identified by the item's list position.
 */
package com.fenlelia.icenterteacher.view.classcircle.listener;

/**
 * @description:RecyclerView点击事件
 */
public interface RecycleViewItemListener {
    void onItemClick(int position);

    boolean onItemLongClick(int position);
}
