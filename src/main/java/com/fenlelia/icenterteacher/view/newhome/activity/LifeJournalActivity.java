/*
 * Lists students for life-journal entries and keeps a letter side bar in step with the list.
 * initData shows a dialog and asks the presenter for the students. reqLifeJournalStdListResult
 * closes the dialog and, on NET_SUCCESS, refreshStdList replaces the rows, while refreshLetterMap
 * rebuilds the letter-to-position map and the side-bar letters from the response's title list.
 * Touching a letter scrolls the list to that letter's position, but only when the letter is in the
 * map.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.newhome.LifeJournalBean;
import com.fenlelia.icenterteacher.bean.newhome.StudentListBean;
import com.fenlelia.icenterteacher.presenter.newhome.LifeJournalPresenter;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.contact.HomeContactH5Activity;
import com.fenlelia.icenterteacher.view.newhome.adapter.LifeJournalAdapter;
import com.fenlelia.icenterteacher.view.newhome.impl.ILifeJournalView;
import com.fenlelia.icenterteacher.weight.SideBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LifeJournalActivity extends BaseActivity<ILifeJournalView, LifeJournalPresenter> implements ILifeJournalView {
    RecyclerView rl_listview;
    SideBar sideBar;
    TextView tvSideText;
    private LinearLayoutManager linearLayoutManager;
    private LifeJournalAdapter lifeJournalAdapter;
    /**
     * Keys are titles from the response, and values are their index in title_list, used directly
     * as adapter positions.
     */
    private HashMap<String, Integer> letterMap = new HashMap<>();
    private List<String> sideList = new ArrayList<>();
    private List<StudentListBean> stdList = new ArrayList<>();

    @Override
    public LifeJournalPresenter initPresenter() {
        return new LifeJournalPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_life_journal;
    }

    @Override
    protected void initView() {
        setTitleText("生活记录");
        setTitleBack();
        linearLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rl_listview.setLayoutManager(linearLayoutManager);
        lifeJournalAdapter = new LifeJournalAdapter(this, R.layout.item_life_journal_container, stdList);
        // Every row opens the same contact H5 page with the current member id; the tapped position
        // is not used.
        lifeJournalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeContactH5Activity.startHomeContactActivity(LifeJournalActivity.this, "https://saas.kidsapp.example/journal/getstudentslist", "android", UserManager.getInstance().getMember_id(), 4);
            }
        });
        rl_listview.setAdapter(lifeJournalAdapter);
        sideBar.setTextViewDialog(tvSideText);
        // This full alphabet shows only until data arrives, when refreshStdList replaces it with
        // the response's titles. Until then letterMap is empty, so touching any letter does
        // nothing.
        sideBar.setAlphabet(new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
                "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"});
        sideBar.setOnLetterTouchedChangeListener(new SideBar.onLetterTouchedChangeListener() {
            @Override
            public void onTouchedLetterChange(String letter) {
                // Letters missing from the map are ignored; with titles A, C and #, touching B
                // leaves the list where it is.
                if (letterMap.containsKey(letter)) {
                    rl_listview.scrollToPosition(letterMap.get(letter));
                }
            }
        });
    }

    @Override
    protected void initData() {
        reqNetData();
    }

    private void reqNetData() {
        startDialog();
        presenter.reqLifeJoutnalStdList(UserManager.getInstance().getMember_id() + "");
    }

    @Override
    public void reqLifeJournalStdListResult(LifeJournalBean lifeJournalBean, String infoType) {
        stopDialog();
        switch (infoType) {
            case "NET_SUCCESS":
                refreshStdList(lifeJournalBean);
                break;
        }
    }

    /**
     * The student list must be non-null, because addAll of null throws NullPointerException.
     * refreshLetterMap has to run before setAlphabet, since it fills sideList; with no titles, the
     * side bar gets an empty alphabet.
     */
    private void refreshStdList(LifeJournalBean lifeJournalBean) {
        stdList.clear();
        stdList.addAll(lifeJournalBean.getData().getStudent_list());
        lifeJournalAdapter.setNewData(stdList);
        refreshLetterMap(lifeJournalBean);
        sideBar.setAlphabet(sideList.toArray(new String[]{}));
    }

    /**
     * Maps the i-th title to position i, so a jump lands correctly only when row i of the list
     * belongs to title i; titles A, C, # give A→0, C→1, #→2. A null title list leaves both the map
     * and sideList empty. A repeated title keeps its last index in the map but appears twice in
     * sideList.
     */
    private void refreshLetterMap(LifeJournalBean lifeJournalBean) {
        letterMap.clear();
        sideList.clear();
        List<String> letterList = lifeJournalBean.getData().getTitle_list();
        if (letterList == null) {
            return;
        }
        for (int i = 0; i < letterList.size(); i++) {
            letterMap.put(letterList.get(i), i);
            sideList.add(letterList.get(i));
        }
    }
}
