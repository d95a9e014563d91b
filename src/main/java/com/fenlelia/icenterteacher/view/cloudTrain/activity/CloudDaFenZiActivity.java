/*
 * Shows a list for the signed-in user's school. initView connects a RecyclerView to a
 * CloudDaFenZiRcAdapter, and initData asks CloudFenZiPresenter for data keyed by the school id.
 * The presenter answers through getCloudDaFenZiData, which converts the array and passes it to the
 * adapter. initView must run before any reply arrives, because that callback writes to
 * daFenZiRcAdapter. The presenter drives the loading dialog through showLoading and closeLoading.
 */
package com.fenlelia.icenterteacher.view.cloudTrain.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.CloudXiaoFenZiBean;
import com.fenlelia.icenterteacher.bean.XiaoFenZiActivityBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.home.CloudFenZiPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.cloudTrain.adapter.CloudDaFenZiRcAdapter;
import com.fenlelia.icenterteacher.view.cloudTrain.impl.ICloudFenZiView;
import com.google.gson.JsonArray;

import org.json.JSONArray;
import org.json.JSONException;

public class CloudDaFenZiActivity extends BaseActivity<ICloudFenZiView, CloudFenZiPresenter> implements ICloudFenZiView {
    private CloudFenZiPresenter fenZiPresenter;
    RecyclerView rcList;
    private Intent intent;
    private CloudDaFenZiRcAdapter daFenZiRcAdapter;
    private String cloudFenZi = "";
    LinearLayoutManager manager;

    @Override
    public CloudFenZiPresenter initPresenter() {
        // Kept in a field as well as returned, so initData starts requests on the same presenter
        // the base class holds.
        fenZiPresenter = new CloudFenZiPresenter(this);
        return fenZiPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_dafenzi;
    }

    @Override
    public void getCloudDaFenZiData(JsonArray jsonArray, String tag, String code) {
        // String.valueOf turns a null code into "null", which matches no case, so a null code is
        // ignored instead of throwing.
        switch (String.valueOf(code)) {
            case "NET_SUCCESS":
                try {
                    // The Gson array is round-tripped through its JSON text into an org.json
                    // JSONArray, the type passed to setData here. If parsing fails, the error is
                    // only printed and the adapter keeps its previous data.
                    JSONArray jsonArray1 = new JSONArray(jsonArray.toString());
                    daFenZiRcAdapter.setData(jsonArray1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Failure and error codes change nothing on screen, so the list keeps whatever it
            // showed before.
            case "NET_FAIL":
                break;
            case "NET_ERROR":
                break;
        }
    }

    @Override
    public void getCloudXiaoFenZiData(CloudXiaoFenZiBean cloudXiaoFenZiBean, String tag, String code, String message) {

    }

    @Override
    public void getCloudXiaoFenZiActivityData(XiaoFenZiActivityBean xiaoFenZiActivityBean, String code, String totalNum, String message) {

    }

    @Override
    protected void initView() {
        setTitleText("大分子培训");
        setTitleBack();
        daFenZiRcAdapter = new CloudDaFenZiRcAdapter(activity);
        manager = new LinearLayoutManager(activity);
        rcList.setLayoutManager(manager);
        rcList.setAdapter(daFenZiRcAdapter);
        addClick();
    }

    private void addClick() {
        daFenZiRcAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @Override
    protected void initData() {
        int schoolId = UserManager.getInstance().getSchool_id();
        LogUtils.d("schoolId--", "" + schoolId);
        // The id is sent as a string, so school id 12 becomes the request argument "12".
        fenZiPresenter.getCloudDaFenZiData("" + schoolId);

    }

    @Override
    public void showLoading() {
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
    }
}
