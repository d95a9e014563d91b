/*
 * Shows the likers of a post as one coloured line: a heart, then the names joined by full-width
 * commas.
 */
package com.fenlelia.icenterteacher.view.classcircle.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.classcircle.bean.FavortItem;

import java.util.List;

/**
 * The names of those who liked a post, separated by commas.
 */
public class PraiseListView extends AppCompatTextView {

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(getResources().getColor(R.color.color_7e90ef));
    }

    public void setDatas(List<FavortItem> datas) {
        // The heart prefix is written even for a null or empty list, which then shows just the
        // heart. Two likers give the heart, the first name, a full-width comma and the second
        // name.
        StringBuilder names = new StringBuilder("♥ ");
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                names.append(i == 0 ? "" : "，").append(datas.get(i).getFavortName());
            }
        }
        setText(names);
    }
}
