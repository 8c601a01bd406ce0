/*
 * Shows the detail of one contract termination under review and lets the user open its sub-screens
 * or turn it back into a lease. init reads the contract id from the launch intent, attaches two
 * lists that have no data yet and asks the presenter for the detail. getDisorderInfoSuc then fills
 * the text views and both adapters and stores the bean that the click handlers later pass on.
 * Clicks go through onViewClicked either to one of three child screens or to
 * presenter.changeToLease, whose reply is handled in changeToLeaseSuc.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.corelibs.base.BaseActivity;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.CancelReasonNameAdapter;
import com.britelin.jroommanager.adapter.PicAdapter;
import com.britelin.jroommanager.interfaces.DisorderVerifyDetailView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;
import com.britelin.jroommanager.moudle.bean.LocalMedia;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;
import com.britelin.jroommanager.presenter.DisorderVerifyDetailPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 解约审核详情
 */

public class DisorderVerifyDetailActivity extends BaseActivity<DisorderVerifyDetailView, DisorderVerifyDetailPresenter> implements DisorderVerifyDetailView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_title_state)
    TextView tvTitleState;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_subtitle)
    TextView tvSubtitle;
    @Bind(R.id.tv_xieyi_num)
    TextView tvXieyiNum;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_room_num)
    TextView tvRoomNum;
    @Bind(R.id.tv_origin_rent_date)
    TextView tvOriginRentDate;
    @Bind(R.id.tv_disorder_type)
    TextView tvDisorderType;
    @Bind(R.id.tv_ask_disorder_date)
    TextView tvAskDisorderDate;
    //解约日期
    @Bind(R.id.tv_disorder_time)
    TextView tvDisorderTime;
    //解约金额
    @Bind(R.id.tv_disorder_total_money)
    TextView tvDisorderTotalMoney;
    @Bind(R.id.ll_property_delivery)
    LinearLayout llPropertyDelivery;
    @Bind(R.id.ll_disorder_money)
    LinearLayout llDisorderMoney;
    @Bind(R.id.ll_account)
    LinearLayout llAccount;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    /**
     * Horizontal strip of termination photos, fed by livingcostAdapter.
     */
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.btn1)
    Button btn1;
    /**
     * getDisorderInfoSuc makes this visible only for contract status "4" and never hides it again.
     */
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    /**
     * Two-column grid of cancel reason names, fed by adapter.
     */
    @Bind(R.id.rv)
    RecyclerView rv;


    /**
     * Read from the launch intent in init; it identifies the contract both for the detail request
     * and for changeToLease.
     */
    private String contractId;
    private String contractStatus;
    private CancelReasonNameAdapter adapter;
    /**
     * Null until the detail arrives; getDisorderInfoSuc replaces it and hands the new list to the
     * reason adapter.
     */
    private List<String> cancelMemos;
    private String disorderType;
    private String cancelMemoType;
    private String cancelMemo;
    private List<LocalMedia> cancelContractPhotoses;
    private PicAdapter livingcostAdapter;
    /**
     * The loaded detail bean: passed whole to the money screen and read field by field for the
     * account screen.
     */
    private DoDisorderPropertyBean data;
    private ArrayList<DoDisorderPropertyBean.RentDeliveryConfigsBean> rentDeliveryConfigs;
    private ArrayList<DoDisorderPropertyBean.RentDeliveryKeysBean> rentDeliveryKeys;
    private ArrayList<NewPropertyInfoBean.RentDeliveryLifesBean> rentDeliveryLifes;

    /**
     * The extra key "contractId" must match the key init reads, or init gets a null id.
     */
    public static Intent getLaunchIntent(Context mContext, String contractId) {
        Intent intent = new Intent(mContext, DisorderVerifyDetailActivity.class);
        intent.putExtra("contractId", contractId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disorder_verify_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_disorder_detail_contract));
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        contractId = getIntent().getStringExtra("contractId");
        // Both adapters are created before any data exists so the lists can be attached at once;
        // their real lists arrive later through setmDatas and setNewData.
        adapter = new CancelReasonNameAdapter(this, cancelMemos);
        // Span count 2 lays reasons out in two columns, so five reasons fill three rows of 2, 2
        // and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);
        // The reply to this request is applied in getDisorderInfoSuc.
        presenter.getDetailInfo(contractId);
        livingcostAdapter = new PicAdapter(cancelContractPhotoses);
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Turning nested scrolling off keeps the horizontal strip from passing scroll gestures to
        // an enclosing scrolling parent.
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setAdapter(livingcostAdapter);
    }

    @Override
    protected DisorderVerifyDetailPresenter createPresenter() {
        return new DisorderVerifyDetailPresenter();
    }

    /**
     * data and the three rentDelivery lists are assigned only in getDisorderInfoSuc and are null
     * until then. The account branch does nothing while data is null.
     */
    @OnClick({R.id.ll_property_delivery, R.id.ll_disorder_money, R.id.ll_account, R.id.btn1})
    public void onViewClicked(View view) {
        // Each id here is one of the four views that have a click listener; any other id falls to
        // default and does nothing.
        switch (view.getId()) {
            case R.id.ll_property_delivery:
                Intent intent = new Intent(mContext, CheckPropertyDetailActivity.class);
                // The keys "config", "key" and "life" are the names the receiving screen has to
                // look up; before the detail loads all three extras carry null.
                intent.putParcelableArrayListExtra("config", rentDeliveryConfigs);
                intent.putParcelableArrayListExtra("key", rentDeliveryKeys);
                intent.putParcelableArrayListExtra("life", rentDeliveryLifes);
                startActivity(intent);
                break;
            case R.id.ll_disorder_money:
                Intent intent2 = new Intent(mContext, CountMoneyActivity.class);
                // putExtra accepts the whole bean here only because DoDisorderPropertyBean is
                // Parcelable or Serializable.
                intent2.putExtra("data", data);
                startActivity(intent2);
                break;
            case R.id.ll_account:
                if (data == null) {
                    break;
                }
                Intent intent3 = new Intent(mContext, AccountActivityActivity.class);
                // The four payee fields travel as separate extras under "name", "banknum",
                // "bankname" and "bankopenname".
                intent3.putExtra("name", data.getPayeeName());
                intent3.putExtra("banknum", data.getPayeeBankNo());
                intent3.putExtra("bankname", data.getPayeeBankName());
                intent3.putExtra("bankopenname", data.getPayeeOpenBankName());
                startActivity(intent3);
                break;
            case R.id.btn1:
                // The result comes back in changeToLeaseSuc.
                presenter.changeToLease(contractId);
                break;
            default:
                break;
        }
    }

    @Override
    public void getDisorderInfoSuc(DoDisorderPropertyBean data) {
        // Stored so the click handlers can still use the bean and its lists after this call
        // returns.
        this.data = data;
        rentDeliveryConfigs = data.getRentDeliveryConfigs();
        rentDeliveryKeys = data.getRentDeliveryKeys();
        rentDeliveryLifes = data.getRentDeliveryLifes();
        tvXieyiNum.setText(data.getSourceContractNumber());
        tvAddress.setText(data.getPremisesAddress());
        tvRoomNum.setText(data.getRoomNo());
        tvOriginRentDate.setText(data.getContractPeriod());
        // disorderType must be non-null, because a String switch on null throws
        // NullPointerException before any case is tested.
        disorderType = data.getCancelType();
        cancelMemos = data.getCancelMemos();
        rv.setNestedScrollingEnabled(false);
        // Replaces the list the reason adapter was built with, which was still null at that time.
        adapter.setmDatas(cancelMemos);
        // Codes outside "1" to "11" leave the type label unchanged.
        switch (disorderType) {
            case "1":
                tvDisorderType.setText("业主违约");
                break;
            case "2":
                tvDisorderType.setText("客户单解");
                break;
            case "3":
                tvDisorderType.setText("非退");
                break;
            case "4":
                tvDisorderType.setText("无责退租");
                break;
            case "5":
                tvDisorderType.setText("正退");
                break;
            case "6":
                tvDisorderType.setText("清退");
                break;
            case "7":
                tvDisorderType.setText("自行转租");
                break;
            case "8":
                tvDisorderType.setText("委托转租");
                break;
            case "9":
                tvDisorderType.setText("无责转租");
                break;
            case "10":
                tvDisorderType.setText("换租");
                break;
            case "11":
                tvDisorderType.setText("无责换租");
                break;
            default:
                break;
        }
        cancelMemoType = data.getCancelMemoType();
        cancelMemo = data.getCancelMemo();
        tvReason.setText(cancelMemo);

        // tvTime and tvAskDisorderDate both show the cancel creation date, while tvDisorderTime
        // shows the cancel date itself.
        tvTime.setText(data.getCancelCreateDate());
        tvDisorderTime.setText(data.getCancelDate());
        tvAskDisorderDate.setText(data.getCancelCreateDate());

        // These default labels are written before the switch, so any status without a case, such
        // as "5", keeps them.
        tvTitleState.setText("审核中");
        tvSubtitle.setText("您的解约协议正在审核中");
        cancelContractPhotoses = data.getCancelContractPhotoses();
        // Supplies the photo list that was not yet available when init built the adapter.
        livingcostAdapter.setNewData(cancelContractPhotoses);
        contractStatus = data.getContractStatus();
        // contractStatus must be non-null for the same reason as the cancel type switch.
        switch (contractStatus) {
            case "0":
                tvTitleState.setText("待提交");
                tvSubtitle.setText("您的解约协议待提交");
                break;
            case "1":
                tvTitleState.setText("解约提交成功");
                tvSubtitle.setText("请及时联系租客，确认解约协议");
                break;
            case "2":
                tvTitleState.setText("管家已确认");
                tvSubtitle.setText("请在解约日期前一天联系租客，确认解约事宜");
                break;
            case "3":
                tvTitleState.setText("管家已办理解约");
                tvSubtitle.setText("您的解约协议租客已确认");
                break;
            case "4":
                tvTitleState.setText("租客已确认");
                tvSubtitle.setText("您的解约协议租客已确认");
                // The only branch that reveals the button area; a later call with another status
                // leaves it visible.
                llBtn.setVisibility(View.VISIBLE);
                break;
            case "6":
                tvTitleState.setText("审核通过");
                tvSubtitle.setText("您的解约协议已审核通过");
                break;
            case "7":
                tvTitleState.setText("审核驳回");
                tvSubtitle.setText("您的解约协议审核已被驳回");
                break;
            case "8":
                tvTitleState.setText("已取消");
                tvSubtitle.setText("您的解约协议审核已取消");
                break;
            default:
                break;
        }
        // The amount is joined with the yuan suffix, so a value of 1500 is shown as "1500元".
        tvDisorderTotalMoney.setText(data.refundableTotalPrice + "元");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binder's required lookups succeed only if the layout has been set by the time this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public void changeToLeaseSuc(BaseData baseData) {
        // The server message is shown whatever the code is.
        showToast(baseData.message);
        // Only code 0 counts as success; any other code leaves this screen open with its current
        // data.
        if (baseData.code == 0) {
            // Subscribers listening for tag 0 with this string are notified through RxBus before
            // this screen navigates away and finishes.
            RxBus.getDefault().send(0, "finish_refresh_disorder_contract");
            startActivity(new Intent(mContext, DisorderContractActivity.class));
            finish();
        }
    }
}
