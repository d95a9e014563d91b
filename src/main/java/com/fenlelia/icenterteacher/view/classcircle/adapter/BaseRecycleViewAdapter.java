/*
 * Holds the item list that subclasses bind; setDatas swaps the list reference without notifying,
 * so callers must refresh the view themselves.
 */
package com.fenlelia.icenterteacher.view.classcircle.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over the list datas, which subclasses bind and count.
 */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> datas = new ArrayList<>();

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }
}
