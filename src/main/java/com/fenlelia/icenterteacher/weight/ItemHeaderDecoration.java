/*
 * Draws a sticky band at the top of a list, labelled with the title of the section that the first
 * visible item belongs to. Each item has a section tag. On every draw the code reads the first
 * visible item's tag and looks up the title item with that tag when the tag has changed or no
 * title is known yet. It then reports a changed tag to the listener. currentTag is static, so all
 * instances and setCurrentTag share it, and setData resets it to "0".
 */
package com.fenlelia.icenterteacher.weight;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenlelia.icenterteacher.bean.growcepingbean.SingleContentTagBean;
import com.fenlelia.icenterteacher.listener.CheckListener;

import java.util.List;

/**
 * Sticky section header of the evaluation item list: draws the title of the section at the top
 * and tells the listener (check(section, false)) when scrolling brings another section there.
 */
public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Because this is static, a caller can mark a section as current before scrolling, and then no
     * listener call follows for that section.
     */
    private static String currentTag = "0";
    private final int height;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<SingleContentTagBean> data;
    private CheckListener checkListener;
    private String titleName = "";

    public ItemHeaderDecoration(FragmentActivity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        // Band height of 36 dp, converted to pixels.
        height = (int) (36 * density);
        background.setColor(Color.parseColor("#F5F5F5"));
        text.setColor(Color.DKGRAY);
        text.setTextSize(15 * density);
    }

    public void setData(List<SingleContentTagBean> data) {
        this.data = data;
        currentTag = "0";
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public static void setCurrentTag(String tag) {
        currentTag = tag;
    }

    public void setCurrentTitleName(String titleName) {
        this.titleName = titleName;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Needs a LinearLayoutManager or a subclass; any other layout manager throws
        // ClassCastException.
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (data == null || first < 0 || first >= data.size()) {
            return;
        }
        String tag = data.get(first).getTag();
        if (!tag.equals(currentTag) || titleName.isEmpty()) {
            // Scans the whole list, and the last title item with this tag wins. If a section has
            // no title item, the previous title stays.
            for (SingleContentTagBean bean : data) {
                if (bean.isTitle() && tag.equals(bean.getTag())) {
                    titleName = bean.getTypeName();
                }
            }
        }
        if (!tag.equals(currentTag)) {
            currentTag = tag;
            if (checkListener != null) {
                // The tag must parse as an int; a non-numeric tag throws NumberFormatException
                // during drawing.
                checkListener.check(Integer.parseInt(tag), false);
            }
        }
        c.drawRect(parent.getPaddingLeft(), 0, parent.getWidth() - parent.getPaddingRight(), height, background);
        // The text is indented by a third of the band height. Its baseline sits at half the band
        // height plus a third of the text size, which is roughly the vertical middle.
        c.drawText(titleName, parent.getPaddingLeft() + height / 3f, height / 2f + text.getTextSize() / 3, text);
    }
}
