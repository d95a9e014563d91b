// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): marker of a refresh header view.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
