/*
 * Shows a fixed menu of eleven entries, each an icon with a label, with an optional header view at
 * position 0. onBindViewHolder chooses the icon and the label by the entry index in a switch,
 * taking labels from string resources except for one literal. getItemCount reports eleven, plus
 * one for a header. A tap on a row goes, with the adapter position, to the listener stored in that
 * row's holder when it was created.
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

public class MoreManagerRcAdapter extends RecyclerView.Adapter<MoreManagerRcAdapter.ItemViewHolder>{
	/**
	 * Copied into each holder when it is constructed, so set it before rows are built or those
	 * rows will not report clicks to it.
	 */
	private OnItemClickListener itemListener;
	private View mHeaderView;
	private Context mContext;
	private View mEmptyView;
	/**
	 * These are the row kinds compared in onCreateViewHolder and onBindViewHolder; the values only
	 * need to be distinct.
	 */
	private int ITEM_TYPE_NORMAL = 0;
	private int ITEM_TYPE_HEADER = 1;
	private int ITEM_TYPE_EMPTY = 3;
	
	public MoreManagerRcAdapter(Context context){
		this.mContext = context;
	}
	public void addHeaderView(View headerView){
		this.mHeaderView = headerView;
		// Adds the header as row 0, which pushes the eleven entries down by one and matches the
		// extra row counted in getItemCount.
		notifyItemInserted(0);
	}
	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The header view itself is wrapped in a holder; its text and icon lookups stay unused
		// because onBindViewHolder returns before touching them.
		if (viewType == ITEM_TYPE_HEADER)
			return new ItemViewHolder(mHeaderView, itemListener);
		if (viewType == ITEM_TYPE_EMPTY)
			return new ItemViewHolder(mEmptyView, itemListener);

		// All ordinary entries inflate the same item_more layout, which holds the text and icon
		// views.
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
		
		// Gives the menu index, so with a header adapter position 1 shows entry 0 and position 11
		// shows entry 10.
		final int pos = getRealItemPosition(position);

		// Cases 0 through 10 line up with the eleven rows in getItemCount. To add an entry, add a
		// case here and raise the count there, or the new row will never be shown.
		switch (pos) {
		case 0:
			holder.icon.setBackgroundResource(R.mipmap.icon_admissions_management);
			holder.text.setText(R.string.more_admissions_management);
			break;
		case 1:
			holder.icon.setBackgroundResource(R.mipmap.icon_home_video);
			holder.text.setText(R.string.more_video);
			break;
		case 2:
			holder.icon.setBackgroundResource(R.mipmap.icon_performance_appraisal);
			holder.text.setText(R.string.more_performance_appraisal);
			break;
		case 3:
			holder.icon.setBackgroundResource(R.mipmap.icon_into_class);
			holder.text.setText(R.string.more_into_class);
			break;
		case 4:	
			holder.icon.setBackgroundResource(R.mipmap.iv_home_schoolweb);
			holder.text.setText(R.string.more_school_web);
			break;
		case 5:	
			holder.icon.setBackgroundResource(R.mipmap.icon_school_notice);
			holder.text.setText(R.string.more_school_news);
			break;
		case 6:
			holder.icon.setBackgroundResource(R.mipmap.iv_home_class_notice);
			holder.text.setText(R.string.more_school_notice);
			break;
		case 7:
			holder.icon.setBackgroundResource(R.mipmap.iv_home_schoolcook);
			holder.text.setText(R.string.more_school_recipes);
			break;
		case 8:
			holder.icon.setBackgroundResource(R.mipmap.icon_shop);
			holder.text.setText(R.string.more_shop);
			break;
		case 9:
			holder.icon.setBackgroundResource(R.mipmap.yun);
			holder.text.setText(R.string.more_iCloud);
			break;
	     case 10:
			holder.icon.setBackgroundResource(R.mipmap.iv_logo_wormhole);
			holder.text.setText("家庭学习");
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
		// The base total is eleven whether or not an empty view is set, so the adapter reports 12
		// rows with a header.
		int count;
		if (mEmptyView != null){
			count = 11;
		}else{
			count = 11;
		}
		if(mHeaderView != null){
			count = count +1;
		}
		return count;
	}

	@Override
	public int getItemViewType(int position) {
		// Only position 0 with a header is the header row; every other position is a menu entry.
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
			// Makes the whole row the click target, including the header row.
			view.setOnClickListener(this);
			text = ((TextView) view.findViewById(R.id.text));
			icon =((ImageView) view.findViewById(R.id.icon));
		}
		@Override
		public void onClick(View v) {
			// The reported position counts the header, so a listener must subtract one to get the
			// menu index when a header is present.
			itemListener.onItemClick(v, getPosition());
		}	
	}
}
