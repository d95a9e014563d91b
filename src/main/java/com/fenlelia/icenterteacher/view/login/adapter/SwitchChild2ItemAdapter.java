/*
 * Shows a list of students as selectable rows, with exactly one row drawn as selected. When a row
 * is clicked, the caller passes its position to getCurrentData. That method records the position
 * and copies the student's id and name into the object from SelectChildBean.getInstant(). It then
 * redraws the list, so onBindViewHolder paints that row with the selected background and white
 * text, and every other row as unselected. Clicks reach the caller through the OnItemClickListener
 * handed to each ViewHolder when it is created.
 */
package com.fenlelia.icenterteacher.view.login.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.login.SelectChildBean;
import com.fenlelia.icenterteacher.bean.mine.AllChildBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.util.List;

public class SwitchChild2ItemAdapter extends RecyclerView.Adapter<SwitchChild2ItemAdapter.ItemViewHolder> {

	private Context mContext;
	List<AllChildBean.DataBean.StudentsDetailBean> dataList;
	private int checkItemPosition = 0;
	/**
	 * The same object is filled and returned on every call to getCurrentData, so callers all see
	 * the latest selection.
	 */
	SelectChildBean selectChildBean = SelectChildBean.getInstant();

	// 构造方法传入上下文对象
	public SwitchChild2ItemAdapter(Context context) {
		mContext = context;
	}

	// 设置数据
	public void setData(List<AllChildBean.DataBean.StudentsDetailBean> list) {
		dataList = list;
		notifyDataSetChanged();
	}

	//刷新列表数据
	public void notifyData() {
		notifyDataSetChanged();
	}


	//点击后当前的item数据返回给当前页面使用
	public SelectChildBean getCurrentData(int position) {
		// Updating checkItemPosition before notifyDataSetChanged is what moves the highlight. For
		// example, if position 2 is clicked, row 2 turns selected and the old row reverts on the
		// redraw.
		checkItemPosition = position;
		AllChildBean.DataBean.StudentsDetailBean itemNameBean = dataList.get(position);
		selectChildBean.setChildId(itemNameBean.getId());
		selectChildBean.setChildName(itemNameBean.getName());
		notifyDataSetChanged();
		return selectChildBean;
	}


	// item点击事件需要使用
	private OnItemClickListener itemListener;

	// 创建ViewHolder
	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
		View view = mInflater.inflate(R.layout.item_switch_child2, parent, false);
		// Each holder stores the listener that is current at creation time. Call
		// setOnItemClickListener before the list first lays out rows, or those holders keep the
		// earlier value.
		ItemViewHolder holder = new ItemViewHolder(view, itemListener);
		return holder;
	}

	// 设置值
	@Override
	public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
		AllChildBean.DataBean.StudentsDetailBean itemNameBean = dataList.get(position);
		String name = itemNameBean.getName();
		viewHolder.tv_child_name.setText(name);

		// 点击的显示
		if (checkItemPosition != -1) {
			if (checkItemPosition == position) {
				viewHolder.tv_child_name.setBackgroundResource(R.drawable.switch_child2_selected);
				viewHolder.tv_child_name.setTextColor(mContext.getResources().getColor(R.color.white));
			} else {
				viewHolder.tv_child_name.setBackgroundResource(R.drawable.switch_child2_unselected);
				viewHolder.tv_child_name.setTextColor(mContext.getResources().getColor(R.color.public_text9));
			}
		}
	}

	// 获取数据的数量
	@Override
	public int getItemCount() {
		// Returns 0 until setData has supplied a list, so nothing is bound before then.
		if (dataList != null) {
			return dataList.size();
		} else {
			return 0;
		}
	}

	// 自定义的ViewHolder，持有每个Item的的所有界面元素
	public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		TextView tv_child_name;
		private OnItemClickListener itemListener;

		public ItemViewHolder(View itemView, OnItemClickListener listener) {
			super(itemView);
			itemListener = listener;
			itemView.setOnClickListener(this);
			tv_child_name = (TextView) itemView.findViewById(R.id.tv_child_name);
		}

		// 在ViewHolder的onClick方法中使用前面获取的监听器
		@Override
		public void onClick(View v) {
			// Reports the holder's current position, which the caller can pass to getCurrentData.
			itemListener.onItemClick(v, getPosition());
		}
	}

	// 添加监听
	public void setOnItemClickListener(OnItemClickListener listener) {
		itemListener = listener;
	}
}
