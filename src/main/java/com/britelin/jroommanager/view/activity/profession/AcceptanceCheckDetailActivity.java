/*
 * Shows an acceptance check whose tabs come from the presenter and lets the user approve or reject
 * it. init reads the approval id and deploy id from the intent and asks the presenter for the tab
 * list. getTabsSuc then builds the title array, the fragment list and tabsList (category name to
 * detail ids), and only after that attaches the pager. Confirmation uses one shared dialog, as the
 * approval screen does, except that approve receives the approval id with type 1. On success
 * approveSuc posts an event on RxBus and closes the screen.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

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
import com.britelin.jroommanager.interfaces.AcceptanceCheckDetailView;
import com.britelin.jroommanager.moudle.bean.ApprovalTabsBean;
import com.britelin.jroommanager.presenter.AcceptanceCheckDetailPresenter;
import com.britelin.jroommanager.view.fragment.BackHouseBaseInfoFragment;
import com.britelin.jroommanager.view.fragment.BackHouseBroadbandFragment;
import com.britelin.jroommanager.view.fragment.BackHouseCleanFragment;
import com.britelin.jroommanager.view.fragment.BackHouseDecorationFragment;
import com.britelin.jroommanager.view.fragment.BackHouseFurnitureFragment;
import com.britelin.jroommanager.view.fragment.BackHouseHomefurnishingFragment;
import com.britelin.jroommanager.view.fragment.BackHouseHouseholdapplianceFragment;
import com.britelin.jroommanager.view.fragment.BackHouseLockFragment;
import com.britelin.jroommanager.view.fragment.DecorateComplementaryFragment;
import com.britelin.jroommanager.view.fragment.HouseholdSupplementFragment;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcceptanceCheckDetailActivity extends BaseActivity<AcceptanceCheckDetailView, AcceptanceCheckDetailPresenter>
        implements AcceptanceCheckDetailView {

    /**
     * Intent keys written by getLaunchIntent and read back in init.
     */
    private static final String APPROVAL_ID = "approval_id";
    private static final String DEPLOY_ID = "deploy_id";

    private static final int APPROVE_TYPE = 1;

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Filled only in getTabsSuc: index 0 is always the base info fragment, and later indexes
     * follow the order of the received list.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    /**
     * One fragment instance per category name, created with the activity; getTabsSuc picks from
     * this map by sortName, and map.get returns null for a name with no key here, which is added
     * to fragments as is.
     */
    Map<String, BaseFragment> map = new HashMap<String, BaseFragment>() {{
        put("家具", new BackHouseFurnitureFragment());
        put("家居", new BackHouseHomefurnishingFragment());
        put("家电", new BackHouseHouseholdapplianceFragment());
        put("宽带", new BackHouseBroadbandFragment());
        put("保洁", new BackHouseCleanFragment());
        put("装修", new BackHouseDecorationFragment());
        put("智能锁", new BackHouseLockFragment());
        put("装修补充", new DecorateComplementaryFragment());
        put("家居补充", new HouseholdSupplementFragment());
    }};

    /**
     * Tab titles, null until getTabsSuc runs, then one entry longer than the received list.
     */
    private String[] tabs;

    boolean isRejected;

    /**
     * 审批id
     */
    public String id;
    /**
     * 分类名称对应的明细id
     */
    public Map<String, List<String>> tabsList = new HashMap<>();
    public String deployId;
    private MaterialDialog materialDialog;
    private String operate;

    /**
     * deployId comes first and id second; id is the value later sent to the presenter for both the
     * tab request and the approval.
     */
    public static Intent getLaunchIntent(Context mContext, String deployId, String id) {
        Intent intent = new Intent(mContext, AcceptanceCheckDetailActivity.class);
        intent.putExtra(APPROVAL_ID, id);
        intent.putExtra(DEPLOY_ID, deployId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_acceptance_check_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        id = getIntent().getStringExtra(APPROVAL_ID);
        deployId = getIntent().getStringExtra(DEPLOY_ID);
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_check_detail));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        // Tabs are built only when the presenter calls getTabsSuc; until then the pager has no
        // adapter and the tab strip is empty.
        presenter.getTabs(id);
        // The dialog does not depend on the tabs, so the buttons work before the tab list arrives.
        initDialog();
    }


    @Override
    protected AcceptanceCheckDetailPresenter createPresenter() {
        return new AcceptanceCheckDetailPresenter();
    }

    @Override
    public void getTabsSuc(List<ApprovalTabsBean> data) {
        // Both collections are cleared first so a repeated callback rebuilds the tabs instead of
        // appending to the earlier set.
        tabsList.clear();
        fragments.clear();
        // Null or empty data leaves only the base info tab.
        tabs = new String[data != null ? data.size() + 1 : 1];
        tabs[0] = "基本信息";
        fragments.add(new BackHouseBaseInfoFragment());
        // Example: two beans named 家具 and 宽带 give tabs {基本信息, 家具, 宽带} and, at indexes 0 to 2, the
        // base info fragment followed by the fragments mapped to those two names.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                ApprovalTabsBean bean = data.get(i);
                tabs[i + 1] = data.get(i).sortName;
                fragments.add(map.get(bean.sortName));
                // A repeated sortName overwrites its earlier tabsList entry while still adding a
                // second tab that shares the same fragment instance.
                tabsList.put(bean.sortName, bean.detailsId);
            }
        }
        // A new adapter on every call replaces any earlier one; getFragment uses the same
        // positions as tabs, which the two arrays keep in step.
        mViewPager.setAdapter(new TabViewPagerAdapter<BaseFragment>(getSupportFragmentManager(), tabs) {
            @Override
            protected BaseFragment getFragment(int pos) {
                return fragments.get(pos);
            }
        });
        mTabLayout.setViewPager(mViewPager, tabs);
    }

    private void initDialog() {
        materialDialog = new MaterialDialog.Builder(mContext)
                .positiveColor(ContextCompat.getColor(mContext,R.color.color_4C87FF))
                .positiveText(R.string.confirm)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        operate = isRejected?"reject":"approve";
                        // Example: confirming after pass sends id, "approve" and 1 to the
                        // presenter.
                        presenter.approve(id,operate,APPROVE_TYPE);
                        dialog.dismiss();
                    }
                })
                .negativeColor(ContextCompat.getColor(mContext,R.color.color_999))
                .negativeText(R.string.text_cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Cancel only dismisses; isRejected keeps its value until the next button
                        // tap sets it again.
                        dialog.dismiss();
                    }
                }).build();
    }

    @Override
    public void approveSuc() {
        // Same event code and string as the approval screen, sent before finish closes this one.
        RxBus.getDefault().send(0, "event_approve_suc");
        finish();
    }

    @OnClick({R.id.btn_reject, R.id.btn_pass})
    void onClick(View view) {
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
            // Only the two bound buttons call this method, so no other id reaches here.
            default:
                break;
        }
    }
}
