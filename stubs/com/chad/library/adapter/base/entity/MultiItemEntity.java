// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library.adapter.base): item with a view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
