/*
 * Shows the permission entries stored in preferences as a list and offers a popup of operations.
 * init sizes a status-bar spacer to the status bar height, reads PressionsData through
 * PreferencesHelper and hands its permissionList to a ProfessionAdapter in a vertical
 * RecyclerView. Tapping tv_msg opens MsgActivity, and tapping iv_operation shows an OperationPop
 * that is built on first use and reused afterwards. The fragment passes itself to the popup as the
 * BackCall, so the popup reports the chosen row's view id to backCall. backCall starts a camera
 * scan, adds an owner or adds a customer, then dismisses the popup.
 */
package com.britelin.jroommanager.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.corelibs.base.BackCall;
import com.corelibs.base.BaseFragment;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ProfessionAdapter;
import com.britelin.jroommanager.interfaces.ProfessionsView;
import com.britelin.jroommanager.moudle.bean.PressionsData;
import com.britelin.jroommanager.presenter.ProfessionsPresenter;
import com.britelin.jroommanager.utils.PermissionPageUtils;
import com.britelin.jroommanager.view.activity.AddIntentionCustomerActivity;
import com.britelin.jroommanager.view.activity.AddIntentionOwnerActivity;
import com.britelin.jroommanager.view.activity.CaptureActivity;
import com.britelin.jroommanager.view.activity.MsgActivity;
import com.britelin.jroommanager.view.widget.OperationPop;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

public class ProfessionsFragment extends BaseFragment<ProfessionsView, ProfessionsPresenter> implements ProfessionsView,BackCall {

    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.view_status)
    View mViewStatus;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Although named like a text view, this field is bound as an ImageView and its clicks go to
     * onViewClicked.
     */
    @Bind(R.id.tv_msg)
    ImageView tvMsg;
    /**
     * Stays null until the first iv_operation click, so backCall can only be reached after that
     * click has created it.
     */
    private OperationPop pop;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profession;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The returned status bar height becomes the spacer's height, so the content below the
        // spacer starts under the status bar.
        int statusBarHeight = DisplayUtil.initStatusBar(getActivity());
        ViewGroup.LayoutParams layoutParams = mViewStatus.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mViewStatus.setLayoutParams(layoutParams);
        mViewStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF));

        // The stored permissionList is the adapter's whole data set; the list is built once here
        // and has no refresh path in this fragment.
        PressionsData data = PreferencesHelper.getData(PressionsData.class);
        ProfessionAdapter adapter = new ProfessionAdapter(data.permissionList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by a 5dp gap, converted to pixels with dip2px and filled with
        // bg_color.
        mRecycleView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL,
                DisplayUtil.dip2px(getContext(),5),
                ContextCompat.getColor(getContext(),R.color.bg_color)));
        mRecycleView.setAdapter(adapter);

    }

    @OnClick({R.id.tv_msg, R.id.iv_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_msg:
                startActivity(new Intent(getContext(), MsgActivity.class));
                break;
            case R.id.iv_operation:
                if(pop==null){
                    pop = new OperationPop(getContext(),this);
                    // Disabling clipping lets the popup window extend past the screen bounds
                    // instead of being kept inside them.
                    pop.setClippingEnabled(false);
                }
                // Centered on llRoot with zero offsets. Later clicks show the same instance again.
                pop.showAtLocation(llRoot, Gravity.CENTER,0,0);
                break;
        }
    }

    @Override
    protected ProfessionsPresenter createPresenter() {
        return new ProfessionsPresenter();
    }

    @Override
    public void backCall(int tag, Object... obj) {
        // tag is the id of the popup row the user picked; ids not listed here are ignored.
        switch (tag){
            case R.id.tv_scan:
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                // requestEach emits one Permission per requested permission, which here is only
                // CAMERA. A grant opens CaptureActivity, a denial that can still be explained
                // shows a toast, and any other denial opens the app's permission settings page.
                rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) { // 成功
                            // 直接跳转相机
                            startActivity(new Intent(getContext(),CaptureActivity.class));
                        } else if (permission.shouldShowRequestPermissionRationale) { // 失败
                            showToastMessage("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                        } else { // 失败
                            PermissionPageUtils permissionPageUtils = new PermissionPageUtils(getActivity());
                            permissionPageUtils.jumpPermissionPage();
                        }
                    }
                });
                // The popup is dismissed right after subscribing, without waiting for the
                // permission result.
                pop.dismiss();
                break;
            case R.id.tv_owner:
                startActivity(AddIntentionOwnerActivity.getLaunchIntent(getContext()));
                pop.dismiss();
                break;
            case R.id.tv_customer:
                startActivity(AddIntentionCustomerActivity.getLaunchIntent(getContext()));
                pop.dismiss();
                break;
        }
    }
}
