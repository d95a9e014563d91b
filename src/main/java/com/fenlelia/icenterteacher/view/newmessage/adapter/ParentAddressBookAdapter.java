/*
 * Feeds a two-level expandable list in which each group is one AddressBookItemBean and each child
 * is one entry of that group's user list. A group row shows the class name, the member count and
 * an arrow that follows the expanded state. A child row shows a name and an avatar loaded with
 * Glide. Counts, items and rows are all read straight from the list given to the constructor.
 * Children report as not selectable, so a tap on a child reaches the caller only through the
 * listener set with setOnItemBtnClick, together with the group and child positions.
 */
package com.fenlelia.icenterteacher.view.newmessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newmessage.AddressBookItemBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.weight.CustomRoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class ParentAddressBookAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference as passed in. Group indexes address this list, and child indexes address
     * each element's user list.
     */
    private List<AddressBookItemBean> groupClassList;
    private Context mContext;
    /**
     * Scratch holders for the row being bound. Every getGroupView or getChildView call reassigns
     * them before it uses them.
     */
    GroupViewHolder groupViewHolder;
    ChildViewHolder childViewHolder;

    /**
     * Stays null until setOnItemBtnClick is called. While it is null, child taps are ignored.
     */
    private ItemBtnClickListener itemBtnClickListener;

    public void setOnItemBtnClick(ItemBtnClickListener itemBtnClickListener) {
        this.itemBtnClickListener = itemBtnClickListener;
    }

    public ParentAddressBookAdapter(Context context, List<AddressBookItemBean> groupClassList) {
        this.mContext = context;
        this.groupClassList = groupClassList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groupClassList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's user list must be non-null. An empty list gives a group with no children.
        return groupClassList.get(groupPosition).getUser_list().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupClassList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupClassList.get(groupPosition).getUser_list().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The position itself serves as the id.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child's index within its group serves as its id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 获取显示指定组的视图对象
     *
     * @param groupPosition 第几组（第一级列表条目标识）
     * @param isExpanded    组是否处于展开状态
     * @param convertView   重用已有的视图对象
     * @param parent        返回的视图对象始终依附于的视图组
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A row is inflated only when there is none to recycle. The holder is stored as the tag so
        // that a recycled row skips findViewById.
        if (convertView == null) {
            // 获取列表项样式
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_address_book_list_group, parent, false);
            // 将列表项布局管理器设置到视图对象
            groupViewHolder = new GroupViewHolder();
            // 获取所有的视图管理对象
            groupViewHolder.tvGroupName = convertView.findViewById(R.id.tv_group_name);
            groupViewHolder.ivArrow = convertView.findViewById(R.id.iv_arrow);
            // 将view管理器设置到视图对象中
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // 设置组名，并根据展开状态改变箭头方向
        groupViewHolder.tvGroupName.setText(groupClassList.get(groupPosition).getClass_name() + " ("+groupClassList.get(groupPosition).getUser_list().size()+")");
        // The header set just above is the class name plus the member count, so a class "A" with
        // 12 users reads "A (12)". The arrow is reset on every call because a recycled row keeps
        // its last image: it points down when expanded and right when collapsed.
        if (isExpanded) {
            groupViewHolder.ivArrow.setImageResource(R.mipmap.icon_arrow_down);
        } else {
            groupViewHolder.ivArrow.setImageResource(R.mipmap.icon_arrow_right);
        }
        return convertView;
    }

    /**
     * 获取一个视图对象，显示指定组中的指定子元素数据(内部再嵌套列表显示)
     *
     * @param groupPosition 第几组
     * @param childPosition 第几条目
     * @param isLastChild   组中的指定子元素数据是否为最后一项(分组最后一项可以更改背影显示明细分组出来)
     * @param convertView   被重用的视图对象
     * @param parent        返回的视图对象始终依附于视图组
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // A recycled child row reuses the holder saved in its tag, and a new row gets its views
        // looked up once.
        if (convertView == null) {
            // 获取列表项样式
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_address_book_list_child, parent, false);
            // 将列表项布局管理器设置到视图对象
            childViewHolder = new ChildViewHolder();
            // 获取所有的视图管理对象
            childViewHolder.tvChildName = convertView.findViewById(R.id.tv_child_name);
            childViewHolder.ivPhoneCall = convertView.findViewById(R.id.iv_phone_call);
            childViewHolder.itemChildClick = convertView.findViewById(R.id.item_child_click);
            childViewHolder.ivHead = convertView.findViewById(R.id.iv_head);
            // 将view管理器设置到视图对象中
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // The load is tied to Global.getInstance() rather than mContext. default_head is shown
        // both while loading and when loading fails.
        Glide.with(Global.getInstance()).load(groupClassList.get(groupPosition).getUser_list().get(childPosition).getImg_url())
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head)
                .into(childViewHolder.ivHead);
        childViewHolder.tvChildName.setText(groupClassList.get(groupPosition).getUser_list().get(childPosition).getName());
        // The listener is replaced on every bind, so a recycled row reports the positions it shows
        // now. The null check runs at click time, which lets a listener set later still take
        // effect.
        childViewHolder.itemChildClick.setOnClickListener(v -> {
            if (itemBtnClickListener != null)
                itemBtnClickListener.onItemBtnClick(v,groupPosition,childPosition);
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps the list's own child-click handling out of the way. Taps are
        // routed only through itemChildClick above.
        return false;
    }

    static class GroupViewHolder {
        TextView tvGroupName;
        ImageView ivArrow;
    }

    static class ChildViewHolder {
        TextView tvChildName;
        ImageView ivPhoneCall;
        RelativeLayout itemChildClick;
        CustomRoundImageView ivHead;
    }

    /**
     * Receives the tapped view, the group index and the child's index within that group.
     */
    public interface ItemBtnClickListener {
        void onItemBtnClick(View view, int groupPosition, int chileIndex);
    }
}
