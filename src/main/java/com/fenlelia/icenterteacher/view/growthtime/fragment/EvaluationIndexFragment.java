/*
 * Shows one student's evaluation summary: name, exceed and complete percentages, three count bars,
 * per-topic scores and a share QR code. Each pull-down refresh asks the presenter for data using
 * the member id, student id and the grade_id read from the arguments. The presenter answers
 * through reqEvaluationIndexResult, which on success runs refreshInfo, refreshTotal,
 * refreshAbility and refreshQrCode in turn. Topic scores are drawn as one bar, two bars or a radar
 * chart depending on how many topics arrive. Tapping the share image briefly shows the QR card so
 * it appears in the captured screenshot that is shared.
 */
package com.fenlelia.icenterteacher.view.growthtime.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseFragment;
import com.fenlelia.icenterteacher.bean.growthtime.EvaluationIndexBean;
import com.fenlelia.icenterteacher.bean.growthtime.TopicArrBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.growthtime.EvaluationIndexPresenter;
import com.fenlelia.icenterteacher.utils.FileUtils;
import com.fenlelia.icenterteacher.utils.ShareUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.growthtime.impl.IEvaluationIndexView;
import com.fenlelia.icenterteacher.weight.ColorProgressView;
import com.fenlelia.icenterteacher.weight.CustomScrollView;
import com.fenlelia.icenterteacher.weight.DefaultEvaluationNumberProgressBar;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rorbin.q.radarview.RadarData;
import rorbin.q.radarview.RadarView;

public class EvaluationIndexFragment extends BaseFragment<IEvaluationIndexView, EvaluationIndexPresenter> implements IEvaluationIndexView {

    /**
     * View fields are filled by EvaluationIndexFragment_ViewBinding from the layout and set back
     * to null when it unbinds, so they are only usable while the view exists.
     */
    RefreshLayout refreshLayout;
    CustomScrollView scrollview;
    TextView tv_std_name;
    TextView tv_exceed;
    TextView tv_complete;
    TextView tv_neng;
    TextView tv_total;
    DefaultEvaluationNumberProgressBar progressbar_neng;
    DefaultEvaluationNumberProgressBar progressbar_youshi;
    DefaultEvaluationNumberProgressBar progressbar_buneng;
    LinearLayout ll_ability_container;
    ColorProgressView progress_ability1;
    TextView tv_ability1;
    ColorProgressView progress_ability2;
    TextView tv_ability2;
    RadarView mRadarView;
    CardView cv_qr_code;
    ImageView img_qr_code;
    ImageView img_share;

    /**
     * Pattern "0" prints whole numbers with no decimals, so 85.6 shows as "86".
     */
    private DecimalFormat df = new DecimalFormat("0");
    /**
     * Grade passed to every request; stays 0 when the arguments lack "grade_id".
     */
    private int grade_id = 0;

    /**
     * The bundle is kept as the fragment arguments so getArgs can read grade_id from it in
     * initView.
     */
    public static EvaluationIndexFragment getInstance(Bundle bundle) {
        EvaluationIndexFragment fragment = new EvaluationIndexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluation_index;
    }

    @Override
    public EvaluationIndexPresenter initPresenter() {
        return new EvaluationIndexPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Must run before the first refresh so the request carries the right grade_id.
        getArgs();
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setEnablePureScrollMode(false);//是否启用纯滚动模式
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).setColorSchemeColors(getResources().getColor(R.color.red_login_c62320), getResources().getColor(R.color.dodgerblue), getResources().getColor(R.color.orange)), -1, DensityUtil.dp2px(60));//设置Header为 Material风格
        refreshLayout.setEnableHeaderTranslationContent(true);//是否下拉Header的时候向下平移列表或者内容
        refreshLayout.setEnableNestedScroll(true);//是否启用Nested滚动
        // Starts the first load as soon as the view is set up; later loads come from the user
        // pulling down.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reqEvaluationIndex();
            }
        });
        // Both topic bars get their colours here once; refreshAbility only changes their
        // visibility, text and score.
        progress_ability1.setSECTION_COLORS(new int[]{0xFFFFF074, 0xFFFFF074});
        progress_ability2.setSECTION_COLORS(new int[]{0xFFFF9B9B, 0xFFFF9B9B});
        initRadarView();
    }

    /**
     * Leaves grade_id at 0 when there is no bundle or the key is missing.
     */
    private void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            grade_id = bundle.getInt("grade_id", 0);
        }
    }

    /**
     * 初始化雷达
     */
    private void initRadarView() {
        // Layer colours are set once here; refreshRadarView changes only the data, vertices and
        // labels.
        mRadarView.setWebMode(1);
        mRadarView.setEmptyHint("");
        List<Integer> colors = new ArrayList<>();
        Collections.addAll(colors,
                0xFFFFFFFF,
                0x66FFFFFF,
                0x99FFFFFF,
                0xCCFFFFFF);
        mRadarView.setLayerColor(colors);
    }

    /**
     * 请求智慧指数数据
     */
    private void reqEvaluationIndex() {
        // The member id is turned into a String, while the student id and grade_id are passed as
        // they are.
        presenter.reqEvaluationIndex(UserManager.getInstance().getMember_id() + "", UserManager.getInstance().getStudent_id(), grade_id);
    }

    /**
     * Only the three listed status strings do anything; any other value just stops the refresh
     * spinner.
     */
    @Override
    public void reqEvaluationIndexResult(EvaluationIndexBean evaluationIndexBean, String statue) {
        // Called first so the spinner stops on success, network error and failure alike.
        refreshLayout.finishRefresh();
        switch (statue) {
            case "NET_SUCCESS"://成功
                //个人信息
                refreshInfo(evaluationIndexBean);
                //总信息
                refreshTotal(evaluationIndexBean);
                //智慧专项
                refreshAbility(evaluationIndexBean);
                //二维码
                refreshQrCode(evaluationIndexBean);
                break;
            case "NET_ERROR"://网络错误
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;
            case "NET_FAIL"://失败
                // Reads the message from the bean, so on "NET_FAIL" the bean must not be null.
                ToastUtil.getInstance().showToast(evaluationIndexBean.getMessage());
                break;
        }

    }

    /**
     * 二维码
     */
    private void refreshQrCode(EvaluationIndexBean evaluationIndexBean) {
        // Reset on each load so the QR card stays hidden and the share button stays visible until
        // a share starts.
        cv_qr_code.setVisibility(View.INVISIBLE);
        img_share.setVisibility(View.VISIBLE);
        // With an empty web_url the image view keeps whatever QR code it showed before.
        if (!TextUtils.isEmpty(evaluationIndexBean.getData().getWeb_url())) {
            // Encodes the URL as a 100×100 QR bitmap with no logo in the middle.
            Bitmap qr_code = CodeUtils.createImage(evaluationIndexBean.getData().getWeb_url(), 100, 100, null);
            Glide.with(Global.getInstance()).load(qr_code).into(img_qr_code);
        }
    }

    /**
     * 智慧专项
     */
    private void refreshAbility(EvaluationIndexBean evaluationIndexBean) {
        // A null or empty topic list changes no view, so the previous layout stays on screen.
        List<TopicArrBean> data = evaluationIndexBean.getData().getTopic_arr();
        if (data != null && data.size() > 0) {
            // One topic gets a single bar with its name and number drawn inside it; two topics get
            // two bars with separate labels; three or more always go to the radar, because cases
            // 3–8 fall through to default.
            switch (data.size()) {
                case 1:
                    mRadarView.setVisibility(View.GONE);
                    ll_ability_container.setVisibility(View.VISIBLE);
                    progress_ability1.setVisibility(View.VISIBLE);
                    progress_ability1.setShowNumber(true);
                    progress_ability1.setShowText(true);
                    progress_ability2.setVisibility(View.GONE);
                    tv_ability1.setVisibility(View.GONE);
                    tv_ability2.setVisibility(View.GONE);
                    progress_ability1.setmText(data.get(0).getName());
                    // Each fraction must be a numeric string, because parseDouble throws on
                    // anything else; "0.856" becomes 85.6 and is shown as "86".
                    progress_ability1.setScroce(df.format(Double.parseDouble(data.get(0).getFraction()) * 100));
                    break;
                case 2:
                    mRadarView.setVisibility(View.GONE);
                    ll_ability_container.setVisibility(View.VISIBLE);
                    progress_ability1.setVisibility(View.VISIBLE);
                    progress_ability1.setShowNumber(false);
                    progress_ability1.setShowText(false);
                    progress_ability2.setVisibility(View.VISIBLE);
                    tv_ability1.setVisibility(View.VISIBLE);
                    tv_ability2.setVisibility(View.VISIBLE);
                    progress_ability1.setScroce(df.format(Double.parseDouble(data.get(0).getFraction()) * 100));
                    progress_ability2.setScroce(df.format(Double.parseDouble(data.get(1).getFraction()) * 100));
                    // Label text is the name, a space, the rounded percentage and "%", for example
                    // "Reading 86%".
                    tv_ability1.setText(data.get(0).getName() + " " + df.format(Double.parseDouble(data.get(0).getFraction()) * 100) + "%");
                    tv_ability2.setText(data.get(1).getName() + " " + df.format(Double.parseDouble(data.get(1).getFraction()) * 100) + "%");
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                default:
                    ll_ability_container.setVisibility(View.GONE);
                    mRadarView.setVisibility(View.VISIBLE);
                    refreshRadarView(data);
                    break;
            }
        }

    }

    /**
     * 刷新雷达
     */
    private void refreshRadarView(List<TopicArrBean> list) {
        // Clearing first stops each refresh from adding another data series on top of the old one.
        mRadarView.clearRadarData();
        // The axis maximum is 100 because every fraction is multiplied by 100 below.
        mRadarView.setMaxValue(100);
        List<Integer> iconIds = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        List<String> vertexList = new ArrayList<>();
        List<Float> radarList = new ArrayList<>();
        // The four lists are filled in the same order, so index i in each refers to the same
        // topic.
        for (int i = 0; i < list.size(); i++) {
            iconIds.add(R.mipmap.ic_launcher);
            // Keyed by topic name, so two topics with the same name share one label while
            // vertexList still holds both.
            map.put(list.get(i).getName(), df.format(Float.parseFloat(list.get(i).getFraction()) * 100) + "%");
            vertexList.add(list.get(i).getName());
            radarList.add(Float.parseFloat(list.get(i).getFraction()) * 100);
        }
        mRadarView.setmVertexMap(map);
        mRadarView.setVertexIconResid(iconIds);
        mRadarView.setVertexText(vertexList);
        // A single series named "percent" holds every topic value, with its own value text turned
        // off.
        RadarData mRadarData = new RadarData("percent", radarList, 0xFFFDE700);
        mRadarData.setValueTextEnable(false);
        mRadarData.setLineWidth(ScreenUtil.dip2px(Global.getInstance(), 1));
        mRadarView.addData(mRadarData);
    }

    /**
     * 总信息
     */
    private void refreshTotal(EvaluationIndexBean evaluationIndexBean) {
        // Each bar's length is measured against the largest of the three counts.
        int total = evaluationIndexBean.getData().getInfo().getTotal();
        int neng = evaluationIndexBean.getData().getInfo().getNeng();
        int you_shi = evaluationIndexBean.getData().getInfo().getYou_shi();
        int bu_neng = evaluationIndexBean.getData().getInfo().getBu_neng();
        tv_total.setText("总共测评了" + total + "道题");
        // With neng=6, you_shi=3 and bu_neng=0, max is 6: the neng bar gets end margin 0, the
        // you_shi bar 1-3/6=0.5, and the bu_neng bar the bg1 background with margin 0.
        int max = getMax(neng, you_shi, bu_neng);
        // Division only happens when the count is positive and below max, so max is then positive
        // and never zero.
        if (neng > 0) {
            if (neng == max) {
                progressbar_neng.setIconVisibility(View.VISIBLE);
                progressbar_neng.setPregressBackground(R.drawable.shape_evaluation_index_progress_bg);
                progressbar_neng.setProgressViewMarginEnd(0);
            } else {
                progressbar_neng.setIconVisibility(View.VISIBLE);
                progressbar_neng.setPregressBackground(R.drawable.shape_evaluation_index_progress_bg);
                progressbar_neng.setProgressViewMarginEnd(1 - ((double) neng / max));
            }
        } else {
            progressbar_neng.setIconVisibility(View.INVISIBLE);
            progressbar_neng.setPregressBackground(R.drawable.shape_evaluation_index_progress_bg1);
            progressbar_neng.setProgressViewMarginEnd(0);
        }


        // Unlike the neng bar, the icon visibility of the you_shi and bu_neng bars is never
        // changed here.
        if (you_shi > 0) {
            if (you_shi == max) {
                progressbar_youshi.setPregressBackground(R.drawable.shape_evaluation_index_progress_bg);
                progressbar_youshi.setProgressViewMarginEnd(0);
            } else {
                progressbar_youshi.setPregressBackground(R.drawable.shape_evaluation_index_progress_bg);
                progressbar_youshi.setProgressViewMarginEnd(1 - ((double) you_shi / max));
            }
        } else {
            progressbar_youshi.setPregressBackground(R.drawable.shape_evaluation_index_progress_bg1);
            progressbar_youshi.setProgressViewMarginEnd(0);
        }

        if (bu_neng > 0) {
            if (bu_neng == max) {
                progressbar_buneng.setPregressBackground(R.drawable.shape_evaluation_index_progress_bg);
                progressbar_buneng.setProgressViewMarginEnd(0);
            } else {
                progressbar_buneng.setPregressBackground(R.drawable.shape_evaluation_index_progress_bg);
                progressbar_buneng.setProgressViewMarginEnd(1 - ((double) bu_neng / max));
            }
        } else {
            progressbar_buneng.setPregressBackground(R.drawable.shape_evaluation_index_progress_bg1);
            progressbar_buneng.setProgressViewMarginEnd(0);
        }


        // The numbers are written after the bar shapes, for every bar including those whose count
        // is zero.
        progressbar_neng.setTv_value(neng);
        progressbar_youshi.setTv_value(you_shi);
        progressbar_buneng.setTv_value(bu_neng);
    }

    /**
     * 个人信息
     */
    private void refreshInfo(EvaluationIndexBean evaluationIndexBean) {
        tv_std_name.setText(evaluationIndexBean.getData().getInfo().getStudent_name());
        // A non-numeric exceed or complete is logged and both percentage labels keep their old
        // text; the name and neng count are still updated.
        try {
            Double exceed = Double.parseDouble(evaluationIndexBean.getData().getInfo().getExceed()) * 100;
            Double complete = Double.parseDouble(evaluationIndexBean.getData().getInfo().getComplete()) * 100;
            tv_exceed.setText(df.format(exceed) + "%");
            tv_complete.setText(df.format(complete) + "%");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        tv_neng.setText(evaluationIndexBean.getData().getInfo().getNeng() + "项");
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Reached through the debounced click listener that EvaluationIndexFragment_ViewBinding puts
     * on img_share.
     */
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_share:
                // The visibility is swapped before the capture, so the screenshot holds the QR
                // card and not the share button.
                img_share.setVisibility(View.GONE);
                cv_qr_code.setVisibility(View.VISIBLE);
                // Captures the whole scroll view content as one bitmap, not just the part on
                // screen.
                Bitmap shotScrollView = FileUtils.shotScrollView(scrollview);
                ShareBoardConfig config = new ShareBoardConfig();
                // Closing the share board without choosing a target also puts back the share
                // button and hides the QR card.
                config.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        cv_qr_code.setVisibility(View.INVISIBLE);
                        img_share.setVisibility(View.VISIBLE);
                    }
                });
                // Every share callback, including onStart, puts back the normal state, so the QR
                // card disappears once sharing begins.
                ShareUtils.shareBitmap(getActivity(), shotScrollView, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                        cv_qr_code.setVisibility(View.INVISIBLE);
                        img_share.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        cv_qr_code.setVisibility(View.INVISIBLE);
                        img_share.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        cv_qr_code.setVisibility(View.INVISIBLE);
                        img_share.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        cv_qr_code.setVisibility(View.INVISIBLE);
                        img_share.setVisibility(View.VISIBLE);
                    }
                }, config);
                break;
        }
    }

    /**
     * Returns the largest of the three values, for example getMax(2, 7, 5) = 7; with all three at
     * 0 it returns 0.
     */
    public static int getMax(int m, int n, int o) {
        if (n > m) m = n;
        if (o > m) m = o;
        return m;
    }
}
