/*
 * Shows a fixed menu of eight icon-and-label entries, with an optional header view at position 0.
 * onBindViewHolder looks up each entry's icon and label in a switch keyed by the entry index.
 * getItemCount reports eight, or nine with a header. Each holder forwards clicks on its row to the
 * listener it captured at construction, together with the adapter position.
 */
package com.fenlelia.icenterteacher.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

public class MoreRcAdapter extends RecyclerView.Adapter<MoreRcAdapter.ItemViewHolder>{
	/**
	 * Captured by each holder when it is created, so it must be set before rows exist for those
	 * rows to deliver clicks to it.
	 */
	private OnItemClickListener itemListener;
	private View mHeaderView;
	private Context mContext;
	private View mEmptyView;
	/**
	 * These are the row kinds compared in onCreateViewHolder and onBindViewHolder; only their
	 * distinctness matters.
	 */
	private int ITEM_TYPE_NORMAL = 0;
	private int ITEM_TYPE_HEADER = 1;
	private int ITEM_TYPE_EMPTY = 3;
	
	public MoreRcAdapter(Context context){
		this.mContext = context;
	}
	public void addHeaderView(View headerView){
		this.mHeaderView = headerView;
		// Inserts the header at position 0 and shifts the eight entries down by one, which matches
		// the extra row in getItemCount.
		notifyItemInserted(0);
	}
	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The header view is wrapped as it is; the early return in onBindViewHolder means its text
		// and icon lookups are never used.
		if (viewType == ITEM_TYPE_HEADER)
			return new ItemViewHolder(mHeaderView, itemListener);
		if (viewType == ITEM_TYPE_EMPTY)
			return new ItemViewHolder(mEmptyView, itemListener);

		View holder = LayoutInflater.from(mContext)
				.inflate(R.layout.item_more, parent, false);
		return new ItemViewHolder(holder, itemListener);
	}
	@Override
	public void onBindViewHolder(ItemViewHolder holder, int position) {
		int type = getItemViewType(position);
		if (type == ITEM_TYPE_HEADER)
			return;
		if (type == ITEM_TYPE_EMPTY)
			return;
		
		// Gives the menu index, so with a header adapter position 1 shows entry 0 and position 8
		// shows entry 7.
		final int pos = getRealItemPosition(position);

		// Cases 0 through 7 correspond to the eight rows in getItemCount, so adding an entry needs
		// both a new case here and a larger count there.
		switch (pos) {
		case 0:
			holder.icon.setBackgroundResource(R.mipmap.grow_test);
			holder.text.setText(R.string.more_grow_test);
			break;
		case 1:
			holder.icon.setBackgroundResource(R.mipmap.iv_home_growtime);
			holder.text.setText("幼儿档案");
			break;
		case 2:
			holder.icon.setBackgroundResource(R.mipmap.sign_name);
			holder.text.setText(R.string.more_sign_name);
			break;
		case 3:
			holder.icon.setBackgroundResource(R.mipmap.iv_home_teachplan);
			holder.text.setText(R.string.more_teach_plan);
			break;
		case 4:	
			holder.icon.setBackgroundResource(R.mipmap.iv_home_elecourse);
			holder.text.setText(R.string.more_ele_course);
			break;
		case 5:	
			holder.icon.setBackgroundResource(R.mipmap.iv_logo_wormhole);
			holder.text.setText(R.string.more_home_study);
			break;
		case 6:
			holder.icon.setBackgroundResource(R.mipmap.icon_cloud_training);
			holder.text.setText(R.string.more_center_yun);
			break;
		case 7:
			holder.icon.setBackgroundResource(R.mipmap.ic_fee1);
			holder.text.setText("收费");
			break;
		default:
			break;
		}
	}

	private int getRealItemPosition(int position) {
		return (mHeaderView != null) ? position - 1 : position;
	}

	@Override
	public int getItemCount() {
		// The base total is eight whether or not an empty view is set, so nine rows are reported
		// with a header.
		int count;
		if (mEmptyView != null){
			count = 8;
		}else{
			count = 8;
		}
		if(mHeaderView != null){
			count = count +1;
		}
		return count;
	}

	@Override
	public int getItemViewType(int position) {
		// Apart from the header slot at position 0, every position is an ordinary menu entry.
		if (mHeaderView != null && position == 0)
			return ITEM_TYPE_HEADER;

		return ITEM_TYPE_NORMAL;
	}
	
	//设置监听
	public void setOnItemClickListener(OnItemClickListener itemListener) {
		this.itemListener = itemListener;
	}
	//在内部维护一个内部类	
	public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private OnItemClickListener itemListener;
		private TextView text;
		private ImageView icon;
		
		public ItemViewHolder(View view, OnItemClickListener itemListener) {
			super(view);
			this.itemListener = itemListener;
			// The whole row is clickable, including the header row.
			view.setOnClickListener(this);
			text = ((TextView) view.findViewById(R.id.text));
			icon =((ImageView) view.findViewById(R.id.icon));
		}
		@Override
		public void onClick(View v) {
			// The position passed on includes the header row, so the menu index is one less when a
			// header is set.
			itemListener.onItemClick(v, getPosition());
		}	
	}
}
