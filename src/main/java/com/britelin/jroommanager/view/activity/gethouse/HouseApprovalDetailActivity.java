/*
 * Shows one house approval as two tabs, base info and record, and lets the user approve or reject
 * it. The launch intent carries the approval id, order id and order state, and init reads them
 * into fields before it builds the pager. A tap on reject or pass sets isRejected and opens one
 * shared confirm dialog. Its positive button turns that flag into the operate string and asks the
 * presenter to approve using orderId. When the presenter reports success, approveSuc posts an
 * event on RxBus and closes the screen.
 */
package com.britelin.jroommanager.view.activity.gethouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.corelibs.base.BaseActivity;
import com.corelibs.base.BaseFragment;
import com.corelibs.utils.rxbus.RxBus;
import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.TabViewPagerAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.HouseApprovalDetailView;
import com.britelin.jroommanager.presenter.HouseApprovalDetailPresenter;
import com.britelin.jroommanager.view.fragment.HouseApprovalBaseInfoFragment;
import com.britelin.jroommanager.view.fragment.HouseApprovalRecordFragment;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class HouseApprovalDetailActivity extends BaseActivity<HouseApprovalDetailView, HouseApprovalDetailPresenter>
        implements HouseApprovalDetailView {

    /**
     * Extra keys written by getLaunchIntent and read back in init; the order-state key is a
     * literal repeated in both places, so the two must stay identical.
     */
    private static final String APPROVAL_ID = "approval_id";
    /**
     * Passed as the third argument to presenter.approve; AcceptanceCheckDetailActivity passes 1
     * for its own approvals.
     */
    private static final int APPROVE_TYPE = 2;
    private static final String ORDER_ID = "order_id";

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.ll_operate)
    LinearLayout llOperate;

    /**
     * Built once with the activity: index 0 holds the base info fragment and index 1 the record
     * fragment, and the pager asks for them by these positions.
     */
    private List<BaseFragment> fragments = new ArrayList<BaseFragment>() {
        {
            add(new HouseApprovalBaseInfoFragment());
            add(new HouseApprovalRecordFragment());
        }
    };

    /**
     * Set by onClick just before the dialog opens and read only by the positive callback, so a
     * confirmation always acts on the last button tapped.
     */
    boolean isRejected;
    private MaterialDialog materialDialog;

    /**
     * 审批id
     */
    public String id;
    /**
     * 订单id
     */
    public String orderId;
    /**
     * 订单状态
     */
    private int appOrderState;

    private String operate;

    /**
     * A caller must supply all three values; a null order id is stored as given and passed
     * unchanged to presenter.approve on confirmation.
     */
    public static Intent getLaunchIntent(Context mContext, String id, String order_id, int appOrderState) {
        Intent intent = new Intent(mContext, HouseApprovalDetailActivity.class);
        intent.putExtra(APPROVAL_ID, id);
        intent.putExtra("appOrderState", appOrderState);
        intent.putExtra(ORDER_ID, order_id);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_approval_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        id = getIntent().getStringExtra(APPROVAL_ID);
        orderId = getIntent().getStringExtra(ORDER_ID);
        // A missing state extra falls back to 0, which leaves the approve and reject buttons
        // visible.
        appOrderState = getIntent().getIntExtra("appOrderState", 0);
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_approval_detail));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));

        // Titles come from Constants and fragments from the list by position; a title with no
        // matching list entry would make fragments.get throw.
        mViewPager.setAdapter(new TabViewPagerAdapter<BaseFragment>(getSupportFragmentManager(), Constants.HOUSE_APPROVAL_DETAIL_TABS) {
            @Override
            protected BaseFragment getFragment(int pos) {
                return fragments.get(pos);
            }
        });
        mTabLayout.setViewPager(mViewPager, Constants.HOUSE_APPROVAL_DETAIL_TABS);
        // The dialog is built once here and reused by both buttons, so onClick relies on init
        // having run first.
        initDialog();
        // Order state 3 hides the approve/reject buttons
        llOperate.setVisibility(3 == appOrderState ? View.GONE : View.VISIBLE);
    }

    private void initDialog() {
        materialDialog = new MaterialDialog.Builder(mContext)
                .positiveColor(ContextCompat.getColor(mContext,R.color.color_4C87FF))
                .positiveText(R.string.confirm)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Example: tapping reject and then confirming sends orderId, "reject" and
                        // 2 to the presenter.
                        operate = isRejected?"reject":"approve";
                        presenter.approve(orderId,operate,APPROVE_TYPE);
                        dialog.dismiss();
                    }
                })
                .negativeColor(ContextCompat.getColor(mContext,R.color.color_999))
                .negativeText(R.string.text_cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Cancel only dismisses; isRejected keeps its value, but the next button
                        // tap overwrites it before the dialog can be confirmed again.
                        dialog.dismiss();
                    }
                }).build();
    }

    @Override
    protected HouseApprovalDetailPresenter createPresenter() {
        return new HouseApprovalDetailPresenter();
    }

    @Override
    public void approveSuc() {
        // Posts the event string under code 0 on the default bus before finish closes the screen.
        RxBus.getDefault().send(0, "event_approve_suc");
        finish();
    }

    @OnClick({R.id.btn_reject, R.id.btn_pass})
    void onClick(View view) {
        // Each case sets the flag, then the dialog text, then shows it, so the positive callback
        // reads the flag for this tap.
        switch (view.getId()) {
            case R.id.btn_reject:
                isRejected = true;
                materialDialog.setContent("\u8bf7\u786e\u8ba4\u662f\u5426\u9a73\u56de\u6b64\u9a8c\u6536\u8ba2\u5355");
                materialDialog.show();
                break;
            case R.id.btn_pass:
                isRejected =false;
                materialDialog.setContent("\u8bf7\u786e\u8ba4\u662f\u5426\u901a\u8fc7\u6b64\u9a8c\u6536\u8ba2\u5355");
                materialDialog.show();
                break;
        }
    }
}
