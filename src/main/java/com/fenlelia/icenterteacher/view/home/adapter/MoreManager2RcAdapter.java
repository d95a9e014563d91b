/*
 * Shows a fixed menu of eight icon-and-label entries, with an optional header view at position 0.
 * onBindViewHolder maps each entry index to an icon resource and a label through a switch, and
 * getItemCount reports eight rows plus one for a header. Each row's clicks go, with the adapter
 * position, to the listener captured by its holder when it was built.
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

public class MoreManager2RcAdapter extends RecyclerView.Adapter<MoreManager2RcAdapter.ItemViewHolder>{
	/**
	 * Holders copy this field when they are constructed, so setOnItemClickListener must run before
	 * rows are created for those rows to get it.
	 */
	private OnItemClickListener itemListener;
	private View mHeaderView;
	private Context mContext;
	private View mEmptyView;
	/**
	 * These are the row kinds compared in onCreateViewHolder and onBindViewHolder; they only need
	 * distinct values.
	 */
	private int ITEM_TYPE_NORMAL = 0;
	private int ITEM_TYPE_HEADER = 1;
	private int ITEM_TYPE_EMPTY = 3;
	
	public MoreManager2RcAdapter(Context context){
		this.mContext = context;
	}
	public void addHeaderView(View headerView){
		this.mHeaderView = headerView;
		// Inserts the header as row 0 and shifts the eight entries down one place, which matches
		// the extra row in getItemCount.
		notifyItemInserted(0);
	}
	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The header view becomes the holder's view as it is; binding returns early for it, so its
		// text and icon lookups are never used.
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

		// Cases 0 through 7 match the eight rows in getItemCount, so adding an entry means a new
		// case here and a larger count there. Labels come from string resources or literal text.
		switch (pos) {
		case 0:
			holder.icon.setBackgroundResource(R.mipmap.icon_parent_web);
			holder.text.setText(R.string.more_parent_school);
			break;
		case 1:
			holder.icon.setBackgroundResource(R.mipmap.iv_home_elecourse);
			holder.text.setText(R.string.more_ele_course);
			break;
			case 2:
			holder.icon.setBackgroundResource(R.mipmap.icon_child_teacher);
			holder.text.setText("中国幼师");
			break;
		case 3:
			holder.icon.setBackgroundResource(R.mipmap.icon_picture_book);
			holder.text.setText("英文绘本");
			break;
		case 4:
			holder.icon.setBackgroundResource(R.mipmap.icon_teacher_calendar);
			holder.text.setText(R.string.more_school_calendar);
			break;
		case 5:
			holder.icon.setBackgroundResource(R.mipmap.icon_wormhole_shop);
			holder.text.setText(R.string.more_wormhole_shop);
			break;
			case 6:
			holder.icon.setBackgroundResource(R.mipmap.icon_invite_visit);
			holder.text.setText("招生海报");
			break;
			case 7:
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
		// The base total is eight whether or not an empty view is set, so with a header nine rows
		// are reported.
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
		// Only the header slot at position 0 differs; all other positions are menu entries.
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
			// The entire row view takes clicks, the header row included.
			view.setOnClickListener(this);
			text = ((TextView) view.findViewById(R.id.text));
			icon =((ImageView) view.findViewById(R.id.icon));
		}
		@Override
		public void onClick(View v) {
			// The position includes the header row, so the menu index is this value minus one when
			// a header is set.
			itemListener.onItemClick(v, getPosition());
		}	
	}
}
