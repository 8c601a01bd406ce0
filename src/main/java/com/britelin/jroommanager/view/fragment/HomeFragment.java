/*
 * Home screen showing a work statistics grid, a to-do grid cut to nine items with an expand
 * toggle, and a shortcut grid taken from cached permissions. init sets up the adapters and the
 * RxBus subscriptions. onResume and most bus events call refresh, which sends the shared filter
 * fields (a month or a start/end range, plus manager or group ids) to the presenter. The
 * presenter's result comes back in getWorkDataSuc. Time, manager and group events rewrite those
 * fields first, so every later refresh reuses the latest choice. Clicks open the picker, message
 * and scan screens, the operation pop reports choices through backCall, and to-do items are routed
 * by their type code.
 */
package com.britelin.jroommanager.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseFragment;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.rxbus.RxBus;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.OperationAdapter;
import com.britelin.jroommanager.adapter.WaitWorkAdapter;
import com.britelin.jroommanager.adapter.WorkContentAdapter;
import com.britelin.jroommanager.interfaces.HomeView;
import com.britelin.jroommanager.moudle.bean.PressionsBean;
import com.britelin.jroommanager.moudle.bean.PressionsData;
import com.britelin.jroommanager.moudle.bean.WorkData;
import com.britelin.jroommanager.presenter.HomePresenter;
import com.britelin.jroommanager.utils.PermissionPageUtils;
import com.britelin.jroommanager.utils.PressionsManager;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.activity.AddIntentionCustomerActivity;
import com.britelin.jroommanager.view.activity.AddIntentionOwnerActivity;
import com.britelin.jroommanager.view.activity.CaptureActivity;
import com.britelin.jroommanager.view.activity.MsgActivity;
import com.britelin.jroommanager.view.activity.SelectTimeActivity;
import com.britelin.jroommanager.view.activity.SelectWorkerActivity;
import com.britelin.jroommanager.view.activity.profession.BackHouseCheckActivity;
import com.britelin.jroommanager.view.activity.profession.DisorderContractActivity;
import com.britelin.jroommanager.view.activity.profession.MyContractActivity;
import com.britelin.jroommanager.view.activity.profession.NewSignPactActivity;
import com.britelin.jroommanager.view.activity.profession.PriceAcceptanceActivity;
import com.britelin.jroommanager.view.activity.profession.PriceCheckActivity;
import com.britelin.jroommanager.view.activity.profession.RenewContractActivity;
import com.britelin.jroommanager.view.houseresource.BackHouseManagerActivity;
import com.britelin.jroommanager.view.widget.OperationPop;
import com.britelin.jroommanager.view.workorder.ComplainWorkerorderActivity;
import com.britelin.jroommanager.view.workorder.RentworkorderActivity;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description: 首页
 */
public class HomeFragment extends BaseFragment<HomeView, HomePresenter> implements HomeView, BackCall, BaseQuickAdapter
        .OnItemClickListener {
    /**
     * Number of to-do items shown while the list is collapsed; llMore appears only when the list
     * is longer than this.
     */
    private static final int WAIT_LIST_MAX = 9;

    @Bind(R.id.view_status)
    View mViewStatus;
    @Bind(R.id.operate_recycleView)
    RecyclerView mOperateRecycleView;
    @Bind(R.id.tv_time_picker)
    TextView tvTimePicker;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.manager_recycle_view)
    RecyclerView managerRecycleView;
    @Bind(R.id.wait_recycleView)
    RecyclerView mWaitRecycleView;
    @Bind(R.id.ll_more)
    LinearLayout llMore;
    @Bind(R.id.tv_select_worker)
    TextView tvSelectWorker;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.iv_more)
    ImageView ivMore;

    WorkContentAdapter mWorkContentAdapter;
    private WaitWorkAdapter waitWorkAdapter;
    /**
     * Created on the first tap of iv_operation and reused after that.
     */
    private OperationPop pop;
    /**
     * After a selection event at most one of managerIds and managerGroupIds is non-empty, because
     * each handler clears the other; both stay null until the first event.
     */
    private String managerIds;
    private String managerGroupIds;
    /**
     * After a time event, either the start/end range or month is set and the other is cleared.
     */
    private String startTime;
    private String endTime;
    private String month;
    private PressionsData pressionsData;
    private OperationAdapter operateionAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Uses the same yyyy/MM pattern as the label set below, so the first request matches the
        // displayed month.
        month = Utils.getTime2(new Date(), "yyyy/MM");
        pressionsData = PreferencesHelper.getData(PressionsData.class);
        // Sizes the spacer view to the status bar height so the content starts below the bar.
        int statusBarHeight = DisplayUtil.initStatusBar(getActivity());
        ViewGroup.LayoutParams layoutParams = mViewStatus.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mViewStatus.setLayoutParams(layoutParams);
        mViewStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF));

        managerRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mWorkContentAdapter = new WorkContentAdapter();
        managerRecycleView.setAdapter(mWorkContentAdapter);
        // With nested scrolling off, the grid moves with its parent's scroll instead of scrolling
        // on its own.
        managerRecycleView.setNestedScrollingEnabled(false);

        waitWorkAdapter = new WaitWorkAdapter();
        waitWorkAdapter.setOnItemClickListener(this);
        mWaitRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mWaitRecycleView.setAdapter(waitWorkAdapter);
        mWaitRecycleView.setNestedScrollingEnabled(false);

        // The shortcut grid is built only when cached permissions carry a shortcut list; otherwise
        // mOperateRecycleView gets no adapter.
        if (pressionsData != null && pressionsData.shortcutList != null) {
            operateionAdapter = new OperationAdapter(pressionsData.shortcutList);
            mOperateRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mOperateRecycleView.setAdapter(operateionAdapter);
            mOperateRecycleView.setNestedScrollingEnabled(false);
            operateionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped item's permCode decides what PressionsManager opens.
                    PressionsBean.PressionsItem item = operateionAdapter.getData().get(position);
                    PressionsManager.handlePression(getContext(), item.permCode);
                }
            });
        }
        tvSelectWorker.setText(pressionsData.userName);
        tvTimePicker.setText(new SimpleDateFormat("yyyy/MM").format(new Date()));
        // Subscribed last, after the views are set up, because the handlers write to tvTimePicker
        // and tvSelectWorker.
        initRxBus();
    }

    /**
     * isShowLoading is true for user-driven bus events and false for the quiet reload in onResume.
     */
    private void refresh(boolean isShowLoading) {
        presenter.getWorkData(month, startTime, endTime, managerIds, managerGroupIds, isShowLoading);
    }

    @Override
    public void getWorkDataSuc(WorkData data) {
        mWorkContentAdapter.setNewData(data.salesDatasList);
        // A null to-do list keeps the previous waitList, so the grid shows the last known items
        // instead of emptying.
        if (data.salesToDoList != null) {
            waitList = data.salesToDoList;
        }
        // Example: with 12 items llMore is shown and the adapter gets items 0 to 8; with exactly 9
        // items llMore is hidden and all 9 are shown.
        llMore.setVisibility(waitList.size() > WAIT_LIST_MAX ? View.VISIBLE : View.GONE);
        if (waitList.size() > WAIT_LIST_MAX) {
            waitWorkAdapter.setNewData(waitList.subList(0, WAIT_LIST_MAX));
        } else {
            waitWorkAdapter.setNewData(waitList);
        }
    }

    private void initRxBus() {
        // Each subscription is bound to DESTROY_VIEW, so it ends with the view, and init
        // subscribes again for the next view.
        RxBus.getDefault().toObservable(String.class, "event_select_time").compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new RxBusSubscriber<String>() {
            @Override
            public void receive(String s) {
                // The payload is either "start,end" or a single month. For example, "a,b" sets the
                // range to a and b, clears month and shows "a至b", while "m" sets month to m and
                // clears the range.
                String[] split = s.split(",");
                if (split.length > 1) {
                    startTime = split[0];
                    endTime = split[1];
                    month = "";
                    tvTimePicker.setText(startTime + "至" + endTime);
                } else {
                    startTime = "";
                    endTime = "";
                    month = split[0];
                    tvTimePicker.setText(month);
                }
                refresh(true);
            }
        });

        RxBus.getDefault().toObservable(String.class, "event_select_manager").compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new RxBusSubscriber<String>() {
            @Override
            public void receive(String s) {
                // An empty id string shows the user's own name again; any other value shows the
                // subordinates label. The group filter is cleared in both cases.
                managerIds = s;
                managerGroupIds = "";
                tvSelectWorker.setText(TextUtils.isEmpty(managerIds) ? pressionsData.userName : "我的下属");
                refresh(true);
            }
        });
        RxBus.getDefault().toObservable(String.class, "event_select_group").compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new RxBusSubscriber<String>() {
            @Override
            public void receive(String s) {
                // A group choice does not change the label; event_refresh_name delivers the new
                // text separately.
                managerIds = "";
                managerGroupIds = s;
                refresh(true);
            }
        });
        RxBus.getDefault().toObservable(String.class, "event_refresh_name").compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new RxBusSubscriber<String>() {
            @Override
            public void receive(String data) {
                tvSelectWorker.setText(data);
            }
        });

        // The Integer payload is ignored; any event forces a refresh with the loading indicator.
        RxBus.getDefault().toObservable(Integer.class, "event_refresh_home_data").compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer data) {
                refresh(true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads without a loading indicator, so the data is current again after returning from
        // another screen.
        refresh(false);
    }

    @Override
    public void backCall(int tag, Object... obj) {
        // tag is the id of the option tapped in the pop, and each case closes the pop after
        // starting its action.
        switch (tag) {
            case R.id.tv_scan:
                askPermission();
                pop.dismiss();
                break;
            case R.id.tv_customer://意向客户
                startActivity(AddIntentionCustomerActivity.getLaunchIntent(getContext()));
                pop.dismiss();
                break;
            case R.id.tv_owner://意向业主
                startActivity(AddIntentionOwnerActivity.getLaunchIntent(getContext()));
                pop.dismiss();
                break;
        }
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }


    /**
     * requestEach emits one result per requested permission, here only the camera. If granted, it
     * opens the scanner. If denied while a rationale may still be shown, it shows a toast.
     * Otherwise it shows a dialog whose negative button opens the permission settings page through
     * PermissionPageUtils and whose positive button only closes it.
     */
    private void askPermission() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission.requestEach(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            startActivity(new Intent(getContext(), CaptureActivity.class));
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showToastMessage("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                        } else {
                            new MaterialDialog.Builder(getContext())
                                    .title("提示")
                                    .content("权限被拒绝，您将无法使用该功能哟~")
                                    .negativeColor(ContextCompat.getColor(getContext(), R.color.color_999))
                                    .negativeText("取消")
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            new PermissionPageUtils(getActivity()).jumpPermissionPage();
                                            dialog.dismiss();
                                        }
                                    })
                                    .positiveColor(ContextCompat.getColor(getContext(), R.color.color_4C87FF))
                                    .positiveText("确定")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                    }
                });
    }

    @OnClick({R.id.iv_msg, R.id.iv_operation, R.id.tv_select_worker, R.id.tv_time_picker, R.id.ll_open_or_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_msg:
                startActivity(new Intent(getContext(), MsgActivity.class));
                break;
            case R.id.iv_operation:
                // this is passed as the pop's callback, so its choices come back to backCall;
                // turning clipping off lets the pop window extend past the screen bounds.
                if (pop == null) {
                    pop = new OperationPop(getContext(), this);
                    pop.setClippingEnabled(false);
                }
                pop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_select_worker:
                startActivity(new Intent(getContext(), SelectWorkerActivity.class));
                break;
            case R.id.tv_time_picker:
                startActivity(new Intent(getContext(), SelectTimeActivity.class));
                break;
            case R.id.ll_open_or_close:
                // Expanding shows all of waitList and collapsing shows its first WAIT_LIST_MAX
                // items; the label and arrow icon follow isOpen.
                isOpen = !isOpen;
                waitWorkAdapter.setNewData(isOpen ? waitList : waitList.subList(0, WAIT_LIST_MAX));
                tvMore.setText(isOpen ? "收起" : "展开");
                ivMore.setImageResource(isOpen ? R.mipmap.ic_top_gray : R.mipmap.ic_bottom_gray);
                break;
        }
    }

    /**
     * Starts false, meaning the to-do list is collapsed.
     */
    boolean isOpen;
    /**
     * Starts empty rather than null, so the size checks in getWorkDataSuc and the toggle work
     * before the first data arrives.
     */
    private List<WorkData.SalesBean> waitList = new ArrayList<>();

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current list, either the trimmed or the full one. type is
        // a string code, and codes not listed below do nothing. Some screens are reached with
        // different arguments, such as "205" and "206" giving DisorderContractActivity 1 and 3,
        // and "210" and "212" giving RentworkorderActivity 1 and 0.
        WorkData.SalesBean item = waitWorkAdapter.getData().get(position);
        switch (item.type) {
            case "201":
                startActivity(NewSignPactActivity.getLaunchIntent(getContext(), 1));
                break;
            case "203":
                startActivity(new Intent(getContext(), RenewContractActivity.class));
                break;
            case "205":
                startActivity(DisorderContractActivity.getLaunchIntent(getContext(), 1));
                break;
            case "206":
                startActivity(DisorderContractActivity.getLaunchIntent(getContext(), 3));
                break;
            case "207":
                startActivity(PriceCheckActivity.getLaunchIntent(getContext(), 1));
                break;
            case "208":
                startActivity(BackHouseCheckActivity.getLaunchIntent(getContext(), 1));
                break;
            case "209":
                startActivity(new Intent(getContext(), MyContractActivity.class));
                break;
            case "210":
                startActivity(RentworkorderActivity.getLaunchIntent(getContext(), 1));
                break;
            case "211":
                startActivity(new Intent(getContext(), ComplainWorkerorderActivity.class));
                break;
            case "212":
                startActivity(RentworkorderActivity.getLaunchIntent(getContext(), 0));
                break;
            case "213":
                startActivity(new Intent(getContext(), BackHouseManagerActivity.class));
                break;
            case "214":
                startActivity(PriceAcceptanceActivity.getLaunchIntent(getContext(), 1));
                break;
        }
    }
}
