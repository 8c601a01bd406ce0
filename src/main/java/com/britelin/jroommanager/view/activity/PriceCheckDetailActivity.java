/*
 * Shows one price-adjustment order and lets the user act on it. The order's text fields come from
 * an OrderBean passed as JSON in the launch intent. The approval log and the status code that
 * picks the layout come from presenter.getOrderDetail. init reads the extras, sets up the nav bar,
 * the log list and pull-to-refresh, then loads the data, and getOrderDetailSuc fills the views.
 * adjustType decides which buttons show and what confirm does. The screen closes after
 * operateOrder succeeds or when an Integer is posted on the "event_refresh_adjust_detail" RxBus
 * tag. onDestroy drops that subscription.
 */
package com.britelin.jroommanager.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.corelibs.base.BaseActivity;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.PriceCheckDetailAdapter;
import com.britelin.jroommanager.interfaces.PriceCheckDetailView;
import com.britelin.jroommanager.moudle.bean.OrderBean;
import com.britelin.jroommanager.moudle.bean.OrderDetailData;
import com.britelin.jroommanager.moudle.bean.OrderStepBean;
import com.britelin.jroommanager.presenter.PriceCheckDetailPresenter;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.StepItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PriceCheckDetailActivity extends BaseActivity<PriceCheckDetailView, PriceCheckDetailPresenter> implements PriceCheckDetailView {

    /**
     * TAG doubles as the intent extra key for the order JSON, so getLaunchIntent and init must
     * keep using the same constant.
     */
    private static final String TAG = "PriceCheckDetailActivit";
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.tv_house_name)
    TextView tvHouseName;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_order_sn)
    TextView tvOrderSn;
    @Bind(R.id.tv_room_sn)
    TextView tvRoomSn;
    @Bind(R.id.tv_house_sn)
    TextView tvHouseSn;
    @Bind(R.id.tv_reference_price)
    TextView tvReferencePrice;
    @Bind(R.id.tv_old_price)
    TextView tvOldPrice;
    @Bind(R.id.tv_new_price)
    TextView tvNewPrice;
    @Bind(R.id.tv_adjust_range)
    TextView tvAdjustRange;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.iv_status)
    ImageView ivStatus;
    @Bind(R.id.btn_refund)
    Button btnRefund;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.tv_predict_price)
    TextView tvPredictPrice;
    @Bind(R.id.tv_pre_price)
    TextView tvPrePrice;

    private PriceCheckDetailAdapter adapter;

    /**
     * Starts empty and is handed to the adapter in init. getOrderDetailSuc later replaces the
     * adapter's data with the server's log list.
     */
    private List<OrderStepBean> list = new ArrayList<>();
    private OrderBean orderBean;
    /**
     * Read from the "adjustType" extra, defaulting to 0. Its only effect is in getOrderDetailSuc:
     * 3 hides the button row, 2 shows the refund button, and 1 labels confirm text_repeal. Any
     * other value labels confirm text_agree.
     */
    private int adjustType;
    /**
     * Set only by repealOperate. operateOrder dismisses it, so that callback expects the repeal
     * dialog to have been shown first.
     */
    private MaterialDialog dialog;
    private ResponseSubscriber<Integer> busSubscriber;

    /**
     * The order travels as a Gson JSON string, so the activity works on a parsed copy and not on
     * the caller's object.
     */
    public static Intent getLaunchIntent(Context mContext, OrderBean orderBean, int adjustType) {
        Intent intent = new Intent(mContext, PriceCheckDetailActivity.class);
        intent.putExtra(TAG, new Gson().toJson(orderBean));
        intent.putExtra("adjustType", adjustType);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_check_detail;
    }

    @Override
    protected PriceCheckDetailPresenter createPresenter() {
        return new PriceCheckDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // If the TAG extra is missing, orderBean is null and the refresh call below fails on
        // orderBean.id.
        orderBean = new Gson().fromJson(getIntent().getStringExtra(TAG), OrderBean.class);
        adjustType = getIntent().getIntExtra("adjustType", 0);

        navBar.showBack();
        navBar.setTitle(getString(R.string.title_price_check_detail));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));

        adapter = new PriceCheckDetailAdapter(list);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(adapter);
        mRecycleView.addItemDecoration(new StepItemDecoration(mContext));

        mSwipeRefresh.setColorSchemeResources(R.color.color_4C87FF);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The first load goes through the same path as a pull, so the spinner shows for it too.
        refresh();

        initRxBus();
    }

    private void initRxBus() {
        busSubscriber = new ResponseSubscriber<Integer>() {
            @Override
            public void success(Integer arg) {
                // The payload value is ignored, so any Integer posted on this tag closes the
                // screen.
                finish();
            }
        };
        RxBus.getDefault().toObservable(Integer.class, "event_refresh_adjust_detail").subscribe(busSubscriber);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before init has created the subscriber.
        if (busSubscriber != null) {
            busSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    private void refresh() {
        // The spinner is turned on here so getOrderDetailSuc can rely on isRefreshing() to stop
        // it.
        mSwipeRefresh.setRefreshing(true);
        presenter.getOrderDetail(orderBean.id);
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void getOrderDetailSuc(OrderDetailData data) {
        // After the first successful load, the layout is disabled as well as stopped, so the user
        // can pull to refresh only until data first arrives.
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setEnabled(false);
            mSwipeRefresh.setRefreshing(false);
        }
        tvHouseName.setText(orderBean.houseName);
        tvStatus.setText(orderBean.orderStatusNm);
        // The layout keys off the server's data.orderStatus. Every code except 5, 6, 7 and 8 takes
        // the default branch. For example, adjustType 2 shows the row and the refund button and
        // labels confirm text_agree. With adjustType 3 the row is hidden and the inner block is
        // skipped, so the buttons keep their earlier state.
        switch (data.orderStatus) {
            default:
                llBtn.setVisibility(3 == adjustType ? View.GONE : View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.ic_check_wait);
                if (llBtn.getVisibility() == View.VISIBLE) {
                    btnRefund.setVisibility(2 == adjustType ? View.VISIBLE : View.GONE);
                    btnConfirm.setText(1 == adjustType ? getString(R.string.text_repeal) : getString(R.string.text_agree));
                }
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_4C87FF));
                break;
            case 5:
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_0BA194));
                llBtn.setVisibility(View.GONE);
                break;
            case 6:
            case 7:
            case 8:
                llBtn.setVisibility(View.GONE);
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                break;
        }
        // The status image, unlike the switch above, reads orderStatus from the intent's
        // orderBean. Codes 7 and 8 therefore keep whatever image was already set.
        if (5 == orderBean.orderStatus) {
            ivStatus.setImageResource(R.mipmap.ic_check_pass);
        } else if (6 == orderBean.orderStatus) {
            ivStatus.setImageResource(R.mipmap.ic_check_refuse);
        }
        // A null price shows "--". Otherwise the value is formatted through the text_yuan string
        // resource.
        tvPredictPrice.setText(null == orderBean.firstPrice ? "--" : String.format(getString(R.string.text_yuan), orderBean.firstPrice));
        tvPrePrice.setText(null == orderBean.lastRentPrice ? "--" : String.format(getString(R.string.text_yuan), orderBean.lastRentPrice));

        tvOrderSn.setText(orderBean.orderNumber);
        tvRoomSn.setText(orderBean.roomName);
        tvHouseSn.setText(orderBean.houseNo);

        tvReferencePrice.setText(String.format(getString(R.string.text_yuan), orderBean.referencePrice) );
        tvOldPrice.setText( String.format(getString(R.string.text_yuan), orderBean.oldPrice) );
        tvNewPrice.setText(String.format(getString(R.string.text_yuan), orderBean.newPrice) );

        tvAdjustRange.setText(orderBean.adjustRangeStr);
        tvRemark.setText(orderBean.adjustRemark);

        // Replaces the adapter's list with the server's approval log.
        adapter.setNewData(data.hrBedroomAdjustApproveLogVOS);
    }

    /**
     * Presenter callback after a repeal request. Both the dialog and the screen are closed.
     */
    @Override
    public void operateOrder() {
        dialog.dismiss();
        finish();
    }

    @OnClick({R.id.btn_refund, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refund:
                startActivity(CheckOpinionActivity.getLaunchIntent(mContext, orderBean.id, 0));
                break;
            case R.id.btn_confirm:
                // Confirm depends on the refund button's visibility, which only adjustType 2 turns
                // on. When refund is visible, confirm opens CheckOpinionActivity with 1, while
                // refund itself passes 0. Otherwise confirm asks for confirmation before
                // repealing.
                if (btnRefund.getVisibility() == View.VISIBLE) {
                    startActivity(CheckOpinionActivity.getLaunchIntent(mContext, orderBean.id, 1));
                } else {
                    //撤销我的申请
                    repealOperate();
                }
                break;
        }
    }

    /**
     * The negative button only dismisses. The positive button sends the request and leaves the
     * dialog open until operateOrder dismisses it through the field assigned here.
     */
    private void repealOperate() {
        dialog = new MaterialDialog.Builder(mContext)
                .content(R.string.tip_repeal_check)
                .negativeText(R.string.text_cancel)
                .negativeColor(ContextCompat.getColor(mContext, R.color.color_999))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText(R.string.confirm)
                .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        presenter.operateOrder(orderBean.id);
                    }
                }).show();
    }
}
