/*
 * Shows the follow-up detail for one contract: the house, its status, the renter, the steward, and
 * a step-styled list of earlier follow-ups. Its buttons open the next follow-up screen, a renewal
 * or apply screen, or the phone dialer. init reads the contract id and follow status from the
 * launch intent, sets up the list, and calls refresh, which asks the presenter to load the detail.
 * The presenter answers through getContractFollowDetailSuc, which stores data and bean and fills
 * the views. onViewClicked reads those stored fields, and RxBus events reload or close the page
 * until the activity is destroyed.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.corelibs.base.BaseActivity;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.image.ImageLoader;
import com.corelibs.utils.image.ImageOptions;
import com.corelibs.utils.rxbus.RxBus;
import com.corelibs.views.roundedimageview.RoundedImageView;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ContractFollowDetailAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.ContractFollowDetailView;
import com.britelin.jroommanager.moudle.bean.ContractFollowDetailData;
import com.britelin.jroommanager.presenter.ContractFollowDetailPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.activity.profession.AskDisorderApplyActivity;
import com.britelin.jroommanager.view.activity.profession.RenewContractDetailActivity;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.StepItemDecoration;

import java.util.Date;

/**
 * The activity implements ContractFollowDetailView so the presenter can push load results back
 * into it through getContractFollowDetailSuc.
 */
public class ContractFollowDetailActivity extends BaseActivity<ContractFollowDetailView, ContractFollowDetailPresenter> implements ContractFollowDetailView {
    /**
     * TAG also serves as the intent extra key for the contract id, so getLaunchIntent and init
     * must keep using the same constant.
     */
    private final static String TAG = "ContractFollowDetailAct";
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_house_name)
    TextView tvHouseName;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_surplus_days)
    TextView tvSurplusDays;
    @Bind(R.id.tv_proprietor_name)
    TextView tvProprietorName;
    @Bind(R.id.iv_sex)
    ImageView ivSex;
    @Bind(R.id.bt_contact_customer)
    Button btContactCustomer;
    @Bind(R.id.tv_customer_type)
    TextView tvCustomerType;
    @Bind(R.id.tv_follow_remark)
    TextView tvFollowRemark;
    @Bind(R.id.riv_housekeep_portrit)
    RoundedImageView rivHousekeepPortrit;
    @Bind(R.id.tv_housekeep_name)
    TextView tvHousekeepName;
    @Bind(R.id.ll_contact_housekeep)
    LinearLayout llContactHousekeep;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.btn_1)
    Button btn1;
    @Bind(R.id.btn_2)
    Button btn2;
    @Bind(R.id.tv_text_1)
    TextView tvText1;
    @Bind(R.id.tv_text_2)
    TextView tvText2;
    @Bind(R.id.tv_text_3)
    TextView tvText3;
    @Bind(R.id.ll_operate)
    LinearLayout llOperate;
    private ContractFollowDetailAdapter adapter;
    /**
     * contractId and followStatus are set only from the launch intent and are resent unchanged on
     * every refresh.
     */
    private String contractId;
    private int followStatus;

    /**
     * Callers start this screen with this intent. Passing followStatus 0 hides the operate bar
     * with both follow buttons; any other value shows it.
     */
    public static Intent getLaunchIntent(Context context, String contractId, int followStatus) {
        Intent intent = new Intent(context, ContractFollowDetailActivity.class);
        intent.putExtra(TAG, contractId);
        intent.putExtra("followStatus", followStatus);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_follow_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing followStatus extra reads as 0, which hides the operate bar in
        // getContractFollowDetailSuc.
        contractId = getIntent().getStringExtra(TAG);
        followStatus = getIntent().getIntExtra("followStatus", 0);
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_follow_detail));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        adapter = new ContractFollowDetailAdapter();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter attaches itself to the RecyclerView. The empty layout, inflated without a
        // parent, is shown while the list has no items, for example on a first follow when
        // setNewData is never called.
        adapter.bindToRecyclerView(mRecycleView);
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_follow_empty, null));
        mRecycleView.addItemDecoration(new StepItemDecoration(mContext));
        mRecycleView.setNestedScrollingEnabled(false);
        // The spinner is shown at start. The listener makes a pull gesture call refresh, the same
        // path init takes next.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeResources(R.color.color_4C87FF);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        refresh();
        // The subscriptions are registered after the first refresh request, so the first load is
        // triggered by init, not by an event.
        initRxBus();
    }

    /**
     * All three subscriptions ignore the Integer payload and react only to the tag.
     * bindUntilEvent(DESTROY) ends each one when the activity is destroyed, so later posts do not
     * touch released views.
     */
    private void initRxBus() {
        RxBus.getDefault().toObservable(Integer.class, "event_refresh_contract__follow_detail").compose(this.<Integer>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ResponseSubscriber<Integer>() {
            @Override
            public void success(Integer integer) {
                refresh();
            }
        });

        // After a renewal succeeds elsewhere, reloading lets the status, list and btn_2 label
        // reflect the new follow state.
        RxBus.getDefault().toObservable(Integer.class, "event_renew_contract_suc").compose(this.<Integer>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ResponseSubscriber<Integer>() {
            @Override
            public void success(Integer integer) {
                refresh();
            }
        });

        // This tag closes the screen instead of reloading it.
        RxBus.getDefault().toObservable(Integer.class, "event_finish_configuration").compose(this.<Integer>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ResponseSubscriber<Integer>() {
            @Override
            public void success(Integer integer) {
                finish();
            }
        });
    }

    private void refresh() {
        presenter.getContractFollowDetail(contractId, followStatus);
        // The spinner is cleared as soon as the request is handed to the presenter. The views
        // change later, when getContractFollowDetailSuc runs.
        mSwipeRefresh.setRefreshing(false);
    }

    /**
     * data stays null until the first successful load, which is what the guard in onViewClicked
     * checks. bean is the first entry of data.vos and is set only when the contract is not on its
     * first follow.
     */
    private ContractFollowDetailData data;
    private ContractFollowDetailData.ContractFollowDetailBean bean;
    private MaterialDialog dialog;

    @Override
    public void getContractFollowDetailSuc(ContractFollowDetailData data) {
        this.data = data;
        followStatusType = data.followStatusType;
        tvHouseName.setText(data.houseAddress);
        // Constants.renewContracts is looked up by followStatusType, and the entry found supplies
        // both the label text and its color resource.
        tvStatus.setText(Constants.renewContracts.get(data.followStatusType).text);
        tvStatus.setTextColor(ContextCompat.getColor(mContext, Constants.renewContracts.get(data.followStatusType).color));
        // surplusDays arrives as a string. For example, "5" formats into the text and stays
        // visible, while "0" is formatted but hidden. When surplusDays is null, the view keeps
        // whatever text and visibility it had.
        if (data.surplusDays != null) {
            tvSurplusDays.setText(String.format(mContext.getString(R.string.text_surplus_days), data.surplusDays));
            tvSurplusDays.setVisibility(Integer.parseInt(data.surplusDays) > 0 ? View.VISIBLE : View.GONE);
        }
        // The three generic labels are set here, so the views beside them hold the renter name,
        // the contract number and the end-of-rent date rather than what their ids suggest.
        tvText1.setText("客户姓名");
        tvText2.setText("合同编号");
        tvText3.setText("到期时间");
        tvProprietorName.setText(data.renterName);
        tvCustomerType.setText(data.contractNumber);
        // renterSex 0 selects the female icon; any other value selects the male icon.
        ivSex.setImageResource(data.renterSex == 0 ? R.mipmap.ic_female : R.mipmap.ic_male);
        // endRentDate is used as epoch milliseconds for Date, then formatted by Utils.getTime.
        tvFollowRemark.setText(Utils.getTime(new Date(data.endRentDate)));
        ImageLoader.getInstance().apply(new ImageOptions().setPlaceResId(R.color.color_999)).load(mContext, data.directStewardPicURL, rivHousekeepPortrit);
        tvHousekeepName.setText(data.directStewardName);
        // Visibility of the operate bar comes from the launch intent's followStatus, not from the
        // loaded data.
        llOperate.setVisibility(followStatus == 0 ? View.GONE : View.VISIBLE);
        // On a first follow the history list is left unfilled and btn_2 is hidden, so bean is not
        // needed.
        if (data.firstFollowFlag) {
            btn1.setText("首次跟进");
            btn2.setVisibility(View.GONE);
        } else {
            adapter.setNewData(data.vos);
            btn1.setText("再次跟进");
            // btn_2's label is chosen from the first history entry's status: 2 shows the renewal
            // label, 5 shows the other label, and any other status hides the button.
            bean = data.vos.get(0);
            if (2 == bean.followStatus) {
                btn2.setVisibility(View.VISIBLE);
                btn2.setText("一键续约");
            } else if (5 == bean.followStatus) {
                btn2.setVisibility(View.VISIBLE);
                btn2.setText("一键解约");
            } else {
                btn2.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Taps do nothing until the detail has loaded. btn_2 checks the same two status codes as
     * getContractFollowDetailSuc.
     */
    @OnClick({R.id.btn_1, R.id.btn_2, R.id.bt_contact_customer, R.id.iv_call_manager})
    public void onViewClicked(View view) {
        if (data == null) return;
        switch (view.getId()) {
            // FirstFollowActivity receives 0 for a first follow and 1 for any later follow, along
            // with the contract id and steward name from the loaded data.
            case R.id.btn_1: //跟进
                if (data.firstFollowFlag) {
                    startActivity(FirstFollowActivity.getLaunchIntent(mContext, data.contractId, data.directStewardName, 0));
                } else {
                    startActivity(FirstFollowActivity.getLaunchIntent(mContext, data.contractId, data.directStewardName, 1));
                }
                break;
            // btn_2 is visible only when bean was set, and only for status 2 or 5, so these
            // branches match what the button showed. Any other status does nothing.
            case R.id.btn_2:
                if (2 == bean.followStatus) {
                    startActivity(RenewContractDetailActivity.getLaunchIntent(mContext, bean.contractId, true));
                } else if (5 == bean.followStatus) {
                    // This branch passes the activity's own contractId from the intent, while the
                    // renewal branch passes bean.contractId.
                    startActivity(AskDisorderApplyActivity.getLaunchIntent(mContext, contractId, 1));
                }
                break;
            // The customer button dials the renter's number and the manager icon dials the
            // steward's; both go through the same confirmation dialog.
            case R.id.bt_contact_customer:
                showDialog(data.renterPhone);
                break;
            case R.id.iv_call_manager:
                showDialog(data.directStewardTelPhone);
                break;
        }
    }

    private void call() {
        dialog = new MaterialDialog.Builder(mContext)
                .content(String.format(getString(R.string.tip_call), data.renterPhone))
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mContext, R.color.color_999))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确认")
                .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        presenter.operateOrder(contractId, 3);
                    }
                }).build();
        dialog.show();
    }

    /**
     * 操作订单成功
     */
    @Override
    public void operateOrderSuc() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.renterPhone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        refresh();
        dialog.dismiss();
    }

    @Override
    protected ContractFollowDetailPresenter createPresenter() {
        return new ContractFollowDetailPresenter();
    }

    private int followStatusType;

    /**
     * The number is final so the positive callback can capture it. ACTION_DIAL only opens the
     * dialer with the number filled in and does not place the call. FLAG_ACTIVITY_NEW_TASK starts
     * the dialer as a separate task.
     */
    private void showDialog(final String phoneNumber) {
        new MaterialDialog.Builder(mContext)
                .content(String.format(getString(R.string.tip_call), phoneNumber))
                .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .positiveText(R.string.confirm)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .negativeColor(ContextCompat.getColor(mContext, R.color.color_999))
                .negativeText(R.string.text_cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build().show();
    }

}
