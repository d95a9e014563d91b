/*
 * Shows a fixed menu of thirteen entries, each made of an icon and a label, with an optional
 * header view at position 0. Nothing is loaded from data: onBindViewHolder picks the icon and the
 * label by the entry index through a switch. getItemCount returns thirteen, plus one when a header
 * is set. getItemViewType separates only the header from ordinary entries. Clicks on any row are
 * passed, with the adapter position, to the listener stored in each holder when it was built.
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

public class More2RcAdapter extends RecyclerView.Adapter<More2RcAdapter.ItemViewHolder>{
	/**
	 * Each holder copies this listener when it is created, so it must be set before the
	 * RecyclerView builds rows for those rows to report clicks.
	 */
	private OnItemClickListener itemListener;
	private View mHeaderView;
	private Context mContext;
	private View mEmptyView;
	/**
	 * These are the row kinds compared in onCreateViewHolder and onBindViewHolder; getItemViewType
	 * returns the header and normal values here.
	 */
	private int ITEM_TYPE_NORMAL = 0;
	private int ITEM_TYPE_HEADER = 1;
	private int ITEM_TYPE_EMPTY = 3;
	
	public More2RcAdapter(Context context){
		this.mContext = context;
	}
	public void addHeaderView(View headerView){
		this.mHeaderView = headerView;
		// Inserts the header at position 0 and moves every menu entry down by one, which matches
		// the extra row counted in getItemCount.
		notifyItemInserted(0);
	}
	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The header view is used as the holder's view directly. Its text and icon lookups go
		// unused because binding returns early for the header.
		if (viewType == ITEM_TYPE_HEADER)
			return new ItemViewHolder(mHeaderView, itemListener);
		if (viewType == ITEM_TYPE_EMPTY)
			return new ItemViewHolder(mEmptyView, itemListener);

		// Ordinary entries all share the item_more layout, which provides the text and icon views
		// the holder looks up.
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
		
		// Gives the menu index, so with a header adapter position 1 shows entry 0 and position 13
		// shows entry 12.
		final int pos = getRealItemPosition(position);

		// Cases 0 through 12 line up with the thirteen rows counted in getItemCount, so adding an
		// entry needs a new case here and a larger count there. Each case sets both the icon
		// background and the label, taking the label from a string resource or from literal text.
		switch (pos) {
		case 0:
			holder.icon.setBackgroundResource(R.mipmap.iv_home_class_notice);
			holder.text.setText("班级通知");
			break;
		case 1:
			holder.icon.setBackgroundResource(R.mipmap.icon_more_red_notice);
			holder.text.setText(R.string.more_school_notice);
			break;
		case 2:
			holder.icon.setBackgroundResource(R.mipmap.iv_home_schoolweb);
			holder.text.setText(R.string.more_school_web);
			break;
		case 3:
			holder.icon.setBackgroundResource(R.mipmap.iv_home_schoolcook);
			holder.text.setText(R.string.more_school_recipes);
			break;
		case 4:
			holder.icon.setBackgroundResource(R.mipmap.icon_school_notice);
			holder.text.setText(R.string.more_school_news);
			break;
		case 5:	
			holder.icon.setBackgroundResource(R.mipmap.icon_home_video);
			holder.text.setText(R.string.more_video);
			break;
			case 6:
			holder.icon.setBackgroundResource(R.mipmap.attendance_management);
			holder.text.setText("考勤管理");
			break;
		case 7:
			holder.icon.setBackgroundResource(R.mipmap.icon_child_teacher);
			holder.text.setText(R.string.more_teacher_child);
			break;
		case 8:
			holder.icon.setBackgroundResource(R.mipmap.icon_picture_book);
			holder.text.setText("英文绘本");
			break;
		case 9:
			holder.icon.setBackgroundResource(R.mipmap.icon_teacher_calendar);
			holder.text.setText(R.string.more_school_calendar);
			break;
		case 10:
			holder.icon.setBackgroundResource(R.mipmap.icon_wormhole_shop);
			holder.text.setText(R.string.more_wormhole_shop);
			break;
		case 11:
			holder.icon.setBackgroundResource(R.mipmap.icon_invite_visit);
			holder.text.setText("招生海报");
			break;
		case 12:
			holder.icon.setBackgroundResource(R.mipmap.icon_invite_to_class);
			holder.text.setText("邀请入班");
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
		// The base total is thirteen whether or not an empty view is set, so with a header the
		// adapter reports 14 rows.
		int count;
		if (mEmptyView != null){
			count = 13;
		}else{
			count = 13;
		}
		if(mHeaderView != null){
			count = count +1;
		}
		return count;
	}

	@Override
	public int getItemViewType(int position) {
		// Only position 0 with a header set is special; every other position is an ordinary menu
		// entry.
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
			// The whole row is the click target, including the header row.
			view.setOnClickListener(this);
			text = ((TextView) view.findViewById(R.id.text));
			icon =((ImageView) view.findViewById(R.id.icon));
		}
		@Override
		public void onClick(View v) {
			// The position passed on counts the header, so a listener that maps it to an entry has
			// to subtract one when a header is present.
			itemListener.onItemClick(v, getPosition());
		}	
	}
}
