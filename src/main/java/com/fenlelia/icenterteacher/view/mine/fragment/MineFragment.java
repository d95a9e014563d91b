/*
 * Shows the signed-in teacher's name, head image and current class from UserManager, and sends
 * each row tap to its screen. Switching class is a round trip: tapping the class label asks the
 * presenter for the teacher's classes, and getAllClassView lists them in a dialog. A tap there
 * stores chosenClass and requests the switch; on success, switchClassView writes the class into
 * UserManager and the label. chosenClass and classDialog carry this state between the callbacks,
 * and EventBus events for saved user info or an uploaded head redraw the header.
 */
package com.fenlelia.icenterteacher.view.mine.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonFragment;
import com.fenlelia.icenterteacher.bean.mine.AllChildBean;
import com.fenlelia.icenterteacher.bean.mine.AllClassBean;
import com.fenlelia.icenterteacher.bean.mine.SaveUserInfoEB;
import com.fenlelia.icenterteacher.bean.mine.SwitchCurrentChildBean;
import com.fenlelia.icenterteacher.bean.mine.SwitchCurrentClassBean;
import com.fenlelia.icenterteacher.bean.mine.UserUploadHeadEB;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.presenter.mine.AllChildInfoPresenter;
import com.fenlelia.icenterteacher.utils.PicassoUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.mine.activity.AccountSecurityActivity;
import com.fenlelia.icenterteacher.view.mine.activity.FeedbackActivity;
import com.fenlelia.icenterteacher.view.mine.activity.MineWebH5Activity;
import com.fenlelia.icenterteacher.view.mine.activity.MyScanCodeActivity;
import com.fenlelia.icenterteacher.view.mine.activity.SettingsActivity;
import com.fenlelia.icenterteacher.view.mine.activity.UserInfoActivity;
import com.fenlelia.icenterteacher.view.mine.adapter.SwitchClassItemAdapter;
import com.fenlelia.icenterteacher.view.mine.impl.IAllChildView;
import com.fenlelia.icenterteacher.view.payonline.PayOnlineActivity;
import com.fenlelia.icenterteacher.view.newmessage.activity.AddressBookActivity;
import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的: the teacher's name, head and class, and a row for each of the account's screens.
 */
public class MineFragment extends CommonFragment implements IAllChildView {
    CircleImageView person_head;
    TextView tv_mine_username;
    TextView tv_switch_class;
    RelativeLayout rl_account_security;
    RelativeLayout rl_mine_settings;
    RelativeLayout rl_feedback;
    RelativeLayout rl_user_info;
    RelativeLayout rl_im_pay_details;
    RelativeLayout rl_course_histroy;
    RelativeLayout rl_my_courselist;
    RelativeLayout rl_address_book;
    /**
     * The presenter reports back through the IAllChildView methods below.
     */
    private final AllChildInfoPresenter presenter = new AllChildInfoPresenter(this);
    private Dialog classDialog;
    /**
     * Set when a class is tapped and read when the switch reply arrives, so it must be set before
     * getSwitchClassRequest is sent.
     */
    private AllClassBean.DataBean.ListBean chosenClass;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // This registration pairs with the unregister in onDestroyView. EventBus throws if the
        // same subscriber registers twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        showUser();
    }

    /**
     * Nothing is loaded lazily; the header is filled from UserManager in initData.
     */
    @Override
    protected void lazyLoad() {
    }

    private void showUser() {
        UserManager user = UserManager.getInstance();
        // The phone number is shown when no user name is set.
        tv_mine_username.setText(TextUtils.isEmpty(user.getUserName()) ? user.getPhone() : user.getUserName());
        tv_switch_class.setText(user.getClass_name());
        // Without a head URL only the default image is shown; with one, the default is passed
        // along with the URL.
        if (TextUtils.isEmpty(user.getUserHeadUrl())) {
            PicassoUtils.showBaseImage(getActivity(), R.mipmap.default_head, person_head);
        } else {
            PicassoUtils.showBaseImage(getActivity(), R.mipmap.default_head, user.getUserHeadUrl(), person_head);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_user_info:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.rl_account_security:
                startActivity(new Intent(getActivity(), AccountSecurityActivity.class));
                break;
            case R.id.rl_mine_settings:
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.rl_my_scancode:
                startActivity(new Intent(getActivity(), MyScanCodeActivity.class));
                break;
            case R.id.rl_address_book:
                AddressBookActivity.startAddressBookActivity(getActivity());
                break;
            case R.id.rl_course_histroy:
                openWebPage("course/history?", "上课记录");
                break;
            case R.id.rl_my_courselist:
                openWebPage("course/list?", "我的课程");
                break;
            case R.id.rl_im_pay_details:
                PayOnlineActivity.startPayOnlineActivity(getActivity(), 2, UserManager.getInstance().getMember_id());
                break;
            case R.id.tv_switch_class:
                // Requests the class list for this teacher and permission type; the reply arrives
                // in getAllClassView.
                HashMap<String, Object> params = new HashMap<>();
                params.put("teacher_id", UserManager.getInstance().getUserId());
                params.put("teacher_type", UserManager.getInstance().getApp_permission());
                presenter.getAllClassInfoRequest(params);
                break;
            default:
                break;
        }
    }

    /**
     * The classes the teacher may switch to; tapping one makes it the current class.
     */
    @Override
    public void getAllClassView(AllClassBean bean) {
        // Any type other than 1 is a failure: its message is shown and no dialog opens.
        if (bean.getType() != 1) {
            ToastUtil.getInstance().showToast(bean.getMessage());
            return;
        }
        final List<AllClassBean.DataBean.ListBean> classes = bean.getData().getList();
        // The list and the dialog are built anew on every request, replacing classDialog each
        // time.
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        SwitchClassItemAdapter adapter = new SwitchClassItemAdapter(getActivity());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the same list that was handed to the adapter, so it selects the
                // tapped class.
                chosenClass = classes.get(position);
                HashMap<String, Object> params = new HashMap<>();
                params.put("teacher_id", UserManager.getInstance().getUserId());
                params.put("class_id", chosenClass.getClass_id());
                presenter.getSwitchClassRequest(params);
            }
        });
        list.setAdapter(adapter);
        adapter.setData(classes);
        classDialog = new Dialog(getActivity());
        classDialog.setContentView(list);
        classDialog.show();
    }

    @Override
    public void switchClassView(SwitchCurrentClassBean bean, String msgCode) {
        // A null reply is ignored without a message; any other reply has its message shown,
        // whatever the outcome.
        if (bean == null) {
            return;
        }
        ToastUtil.getInstance().showToast(bean.getMessage());
        // The class is stored and the dialog closed only on NET_SUCCESS. On failure the dialog
        // stays open for another pick.
        if ("NET_SUCCESS".equals(msgCode)) {
            UserManager.getInstance().setClass_id(chosenClass.getClass_id());
            UserManager.getInstance().setClass_name(chosenClass.getName());
            tv_switch_class.setText(chosenClass.getName());
            classDialog.dismiss();
        }
    }

    /**
     * Required by IAllChildView. This screen makes no child requests, so this method and
     * switchChildView stay empty.
     */
    @Override
    public void getAllChildView(AllChildBean bean) {
    }

    @Override
    public void switchChildView(SwitchCurrentChildBean bean, String msgCode) {
    }

    @Override
    public void showLoading() {
        startDialog();
    }

    @Override
    public void closeLoading() {
        stopDialog();
    }

    /**
     * urlApi and titleApi are passed as extras. The urlApi values used above are paths ending in
     * "?".
     */
    private void openWebPage(String urlApi, String titleApi) {
        startActivity(new Intent(getActivity(), MineWebH5Activity.class).putExtra("urlApi", urlApi).putExtra("titleApi", titleApi));
    }

    /**
     * Subscribers run on the main thread because showUser changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSaved(SaveUserInfoEB event) {
        showUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeadUploaded(UserUploadHeadEB event) {
        showUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched by hide/show does not run its setup again, so the dark status bar
        // text is reapplied each time it is shown. isAdded() prevents this while the fragment is
        // detached.
        if (!hidden && isAdded()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
