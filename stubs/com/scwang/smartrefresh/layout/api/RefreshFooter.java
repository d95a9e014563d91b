// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): marker of a load-more footer view.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
