/*
 * Shows the follow-up record for one owner appointment, identified by the id in the launch intent,
 * and offers the next actions for its follow state. init wires the views and list adapter, then
 * refresh asks the presenter for the detail. getFollowDetailSuc fills the header, list and action
 * buttons and keeps the result in data, which the click handlers and call flow read afterwards.
 * When callUDSuc delivers a bizId, toCall either opens the call web page or first requests a token
 * and continues in getTokenSuc. Refreshes also come from pull-to-refresh and from RxBus events
 * tagged "refresh_follow_status", and that subscription is dropped in onDestroy.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.corelibs.base.UserBean;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.rxbus.RxBus;
import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.FollowDetailAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.constants.Urls;
import com.britelin.jroommanager.interfaces.FollowDetailView;
import com.britelin.jroommanager.moudle.bean.FollowDetailData;
import com.britelin.jroommanager.moudle.bean.WebBean;
import com.britelin.jroommanager.presenter.FollowDetailPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.StepItemDecoration;

public class FollowDetailActivity extends BaseActivity<FollowDetailView, FollowDetailPresenter> implements FollowDetailView {
    private static final String TAG = "FollowDetailActivity";

    @Bind(R.id.tv_house_name)
    TextView tvHouseName;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_proprietorName)
    TextView tvProprietorName;
    @Bind(R.id.iv_sex)
    ImageView ivSex;
    @Bind(R.id.tv_follow_remark)
    TextView tvRemark;
    @Bind(R.id.iv_orderToImgUrl)
    RoundedImageView ivOrderToImgUrl;
    @Bind(R.id.tv_orderTo)
    TextView tvOrderTo;
    @Bind(R.id.tv_time_status)
    TextView tvTimeStatus;
    @Bind(R.id.ll_operation)
    LinearLayout llOperation;
    @Bind(R.id.btn_1)
    Button btn1;
    @Bind(R.id.btn_2)
    Button btn2;
    @Bind(R.id.btn_3)
    Button btn3;
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    private FollowDetailAdapter adapter;

    /**
     * Appointment id read from the launch intent; passed to the presenter and to every screen
     * opened from here.
     */
    private String proprietorBespeakId;
    /**
     * Last non-null detail from getFollowDetailSuc; it stays null until the first load succeeds,
     * and onClick and the call flow read it.
     */
    private FollowDetailData data;
    private boolean isQudian;
    private View emptyView;
    /**
     * Set in callUDSuc and appended to the call URL built in toCall and getTokenSuc.
     */
    private String bizId;
    /**
     * Kept so onDestroy can unsubscribe the RxBus listener.
     */
    private ResponseSubscriber<Integer> refreshSubscriber;

    /**
     * The id goes under the extra key "FollowDetailActivity", the same key init reads back, so the
     * two strings must stay in step.
     */
    public static Intent getLaunchIntent(Context mContext, String id) {
        Intent intent = new Intent(mContext, FollowDetailActivity.class);
        intent.putExtra("FollowDetailActivity", id);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        proprietorBespeakId = getIntent().getStringExtra("FollowDetailActivity");
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_follow_detail));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));

        adapter = new FollowDetailAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only the reality-explore child of a row is handled. It passes true and the
                // clicked row's explorationId, whereas btn_3 passes false and an empty string.
                // data is already set here, because rows are only filled after data is assigned in
                // getFollowDetailSuc.
                switch (view.getId()) {
                    case R.id.tv_RealityExplore: {
                        mContext.startActivity(RealityExploreActivity.getLaunchIntent(mContext,
                                proprietorBespeakId,
                                true,
                                data.houseAddress,
                                data.followState,
                                adapter.getData().get(i).explorationId));
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(mRecycleView);
        mRecycleView.addItemDecoration(new StepItemDecoration(mContext));
        mRecycleView.setNestedScrollingEnabled(false);
        // The spinner is shown up front because the refresh call below starts loading at once.
        mSwipeRefresh.setRefreshing(true);
        // Inflated without a parent and kept in a field, so getFollowDetailSuc can reattach it
        // whenever the list comes back empty.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_follow_empty,null);
        adapter.setEmptyView(emptyView);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        refresh();
        initRxBus();
    }

    private void initRxBus() {
        // Only Integer events with this tag match; the value itself is ignored and simply triggers
        // a reload.
        RxBus.getDefault().toObservable(Integer.class, "refresh_follow_status")
                .subscribe(refreshSubscriber = new ResponseSubscriber<Integer>() {
                    @Override
                    public void success(Integer o) {
                        refresh();
                    }
                });
    }

    /**
     * Pull-to-refresh is disabled while a request is pending and re-enabled in getFollowDetailSuc,
     * so a second pull cannot start an overlapping load.
     */
    private void refresh() {
        presenter.getFollowDetail(proprietorBespeakId);
        mSwipeRefresh.setEnabled(false);
    }

    @Override
    public void getFollowDetailSuc(FollowDetailData data) {
        // The spinner is stopped and pull re-enabled before the null check, so a null result still
        // ends loading while the previous data and views stay as they were.
        mSwipeRefresh.setRefreshing(false);
        mSwipeRefresh.setEnabled(true);
        if (data == null) return;
        this.data = data;
        tvHouseName.setText(data.houseAddress);
        // followState is the key into APPOINTMENT_FOLLOW_STATUS for both the label and the color
        // resource.
        tvStatus.setText(Constants.APPOINTMENT_FOLLOW_STATUS.get(data.followState).text);
        tvStatus.setTextColor(ContextCompat.getColor(mContext, Constants.APPOINTMENT_FOLLOW_STATUS.get(data.followState).color));
        tvProprietorName.setText(data.proprietorName);
        // A proprietorSex of 0 gives the female icon; any other value gives the male one.
        ivSex.setImageResource(data.proprietorSex == 0 ? R.mipmap.ic_female : R.mipmap.ic_male);
        tvRemark.setText(data.remark);
        tvOrderTo.setText(data.orderTo);
        // The timeout notice shows only when timeoutState equals 2.
        tvTimeStatus.setVisibility(2 == data.timeoutState ? View.VISIBLE : View.GONE);
        App.imageLoader.load(mContext, data.orderToImgUrl, ivOrderToImgUrl);

        // A null or zero-size list clears the adapter and puts back the stored empty view;
        // otherwise the rows replace the old ones.
        if (data.proprietorBespeakFollowVOs == null || data.proprietorBespeakFollowVOs.size() <= 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(emptyView);
        }else{
            adapter.setNewData(data.proprietorBespeakFollowVOs);
        }


        // The button set follows the state. State 0 shows only btn3, which starts a call. State 1
        // shows btn1 and btn2. States 2 and 3 show all three, and btn3 opens
        // RealityExploreActivity or SignContractOwnerActivity respectively. Any other state hides
        // the whole operation bar.
        switch (data.followState) {
            case 0:
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.VISIBLE);
                btn3.setText("去电");
                break;
            case 1:
                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.GONE);

                btn2.setText("新增跟进");
                break;
            case 2:
                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.VISIBLE);

                btn2.setText("再次跟进");
                btn3.setText("实勘");
                break;
            case 3:
                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.VISIBLE);

                btn2.setText("再次跟进");
                btn3.setText("签约");
                break;
            default:
                llOperation.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * All five ids arrive here through the binder's debounced listeners. btn_1 and btn_2 each pass
     * the id, followState as a string and orderTo to their screen.
     */
    @OnClick({R.id.btn_1, R.id.btn_2, R.id.bt_contact_customer, R.id.iv_call_manager, R.id.btn_3})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_1: //放弃
                startActivity(GiveUpOwnerActivity.getLaunchIntent(mContext,
                        proprietorBespeakId,
                        String.valueOf(data.followState),
                        data.orderTo));
                break;
            case R.id.btn_2: //新增跟进
                startActivity(AddFollowActivity.getLaunchIntent(mContext,
                        proprietorBespeakId,
                        String.valueOf(data.followState),
                        data.orderTo));
                break;
            case R.id.bt_contact_customer: //去电
                if (data.followState == 0) {
                    isQudian = true;
                } else {
                    isQudian = false;
                }
                // This button and btn_3 in state 0 both start the same call flow, which continues
                // in callUDSuc.
                presenter.callProperty(proprietorBespeakId);
                break;
            case R.id.iv_call_manager: //呼叫经纪人电话
                // The dialog opens only once a detail has loaded, using the manager's number from
                // data.
                if (data != null)
                    Utils.showCallPhoneDialog(mContext, data.orderToTel);
                break;
            case R.id.btn_3: //实勘 || 签约 || 去电
                // Branches on followState: 2 opens exploration with no exploration id, 0 starts a
                // call, and any other value signs. For example, state 3 goes to
                // SignContractOwnerActivity with the owner name, phone and address.
                if (2 == data.followState) //实勘
                    startActivity(RealityExploreActivity.getLaunchIntent(mContext,
                            proprietorBespeakId,
                            false,
                            data.houseAddress,
                            data.followState,
                            ""));
                else if (data.followState == 0) { //去电
                    isQudian = true;
                    presenter.callProperty(proprietorBespeakId);
                } else //签约
                    startActivity(SignContractOwnerActivity.getLaunchIntent(mContext,
                            proprietorBespeakId,
                            data.followState,
                            data.proprietorName,
                            data.proprietorTel,
                            data.houseAddress));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops later bus events from calling refresh on a
        // destroyed screen.
        if (refreshSubscriber != null) refreshSubscriber.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected FollowDetailPresenter createPresenter() {
        return new FollowDetailPresenter();
    }

    @Override
    public void getTokenSuc() {
        // Builds the same URL as toCall from the stored uDeskToken, the owner phone and bizId, for
        // example BASE_URL + "/udesk/toCall?token=T&phone=P&bizId=B"; an empty phone shows a toast
        // instead.
        if (!TextUtils.isEmpty(data.proprietorTel)) {
            startActivity(WebViewActivity.getLaunchIntent(new WebViewActivity.Builder()
                    .setContext(this)
                    .setUrl(Urls.BASE_URL + "/udesk/toCall" +
                            "?token=" + PreferencesHelper.getData(UserBean.class).uDeskToken +
                            "&phone=" + data.proprietorTel +
                            "&bizId=" + bizId
                    )));
        } else {
            showToast("业主电话为空");
        }
    }

    @Override
    public void callUDSuc(WebBean baseData) {
        // bizId is stored before toCall because the URL it builds includes it.
        bizId = baseData.bizId;
        toCall();
    }

    private void toCall() {
        // An empty stored token triggers presenter.getToken, and the page then opens from
        // getTokenSuc. Otherwise the page opens right away if the owner phone is known.
        String uDeskToken = PreferencesHelper.getData(UserBean.class).uDeskToken;
        if (TextUtils.isEmpty(uDeskToken)) {
            presenter.getToken();
        } else if (!TextUtils.isEmpty(data.proprietorTel)) {
            startActivity(WebViewActivity.getLaunchIntent(new WebViewActivity.Builder()
                    .setContext(this)
                    .setUrl(Urls.BASE_URL + "/udesk/toCall" +
                            "?token=" + PreferencesHelper.getData(UserBean.class).uDeskToken +
                            "&phone=" + data.proprietorTel +
                            "&bizId=" + bizId)
            ));
        } else {
            showToast("业主电话为空");
        }
    }

    @Override
    public void callSuc() {

    }
}
