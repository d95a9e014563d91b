// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): marker of header and footer views.
package com.scwang.smartrefresh.layout.api;

public interface RefreshInternal {
}
