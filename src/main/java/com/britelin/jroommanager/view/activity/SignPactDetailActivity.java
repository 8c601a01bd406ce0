/*
 * Shows one rent contract's details. init reads the contract id from the launch intent, sets up
 * the nav bar and a spinning refresh indicator, and asks the presenter for the contract detail and
 * for its cotenant. The presenter answers through getRentContractDetailSuc and getCotenantSuc,
 * which fill the views, choose which rows are visible from numeric codes in the data, and stop the
 * indicator on whichever answer comes first. The detail answer also stores the data and the
 * delivery-edit flag, which onViewClicked reads later when the next button is pressed. Clicks on
 * the signer, cotenant, next and property delivery views open other screens, each given the
 * contract id.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.corelibs.base.BaseActivity;
import com.corelibs.base.UserBean;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.SignPactDetailView;
import com.britelin.jroommanager.moudle.bean.RentContractDetailData;
import com.britelin.jroommanager.presenter.SignPactDetailPresenter;
import com.britelin.jroommanager.view.activity.profession.CheckPropertyDetailActivity;
import com.britelin.jroommanager.view.widget.NavBar;

/**
 * 合同详情
 */
public class SignPactDetailActivity extends BaseActivity<SignPactDetailView, SignPactDetailPresenter> implements SignPactDetailView {

    /**
     * TAG doubles as the intent extra key, so getLaunchIntent and init must use this same
     * constant.
     */
    private static final String TAG = "SignPactDetailActivity";

    /**
     * Builds the only intent shape that init reads: the contract id stored under TAG.
     */
    public static Intent getLaunchIntent(Context mContext, String contractId) {
        Intent intent = new Intent(mContext, SignPactDetailActivity.class);
        intent.putExtra(TAG, contractId);
        return intent;
    }

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_contract_num)
    TextView tvContractNum;
    @Bind(R.id.tv_room_price)
    TextView tvRoomPrice;
    @Bind(R.id.tv_contract_type_name)
    TextView tvContractTypeName;
    @Bind(R.id.tv_contractNumber)
    TextView tvContractNumber;
    @Bind(R.id.tv_contract_time)
    TextView tvContractTime;
    @Bind(R.id.tv_pay_method)
    TextView tvPayMethod;
    @Bind(R.id.tv_first_payment)
    TextView tvFirstPayment;
    //实际支付
    @Bind(R.id.ll_actualPay)
    LinearLayout llActualPay;
    @Bind(R.id.tv_actualPay)
    TextView tvActualPay;
    @Bind(R.id.ll_property_delivery)
    LinearLayout llPropertyDelivery;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.tv_signer)
    TextView tvSigner;
    @Bind(R.id.tv_cotenant)
    TextView tvCotenant;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.ll_next)
    LinearLayout llNext;
    @Bind(R.id.tv_configuration_status)
    TextView tvConfigurationStatus;

    /**
     * Set once in init from the intent and reused by refresh and by every click target.
     */
    private String contractId;
    private boolean isDeliveryEdit;//是否可进行物业交割编辑操作 true/false代表 是/否
    /**
     * Kept from the latest detail answer so the next button can pass on its house number, contract
     * number, bedroom name and delivery button code.
     */
    private RentContractDetailData data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_pact_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Read before refresh runs at the end of init, because both presenter calls need it.
        contractId = getIntent().getStringExtra(TAG);
        //状态栏设置
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_sign_pact_detail));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));

        //刷新设置
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeResources(R.color.color_ff4c87ff);
        // The indicator was switched on just above, so it spins until the first of the two answers
        // turns it off.
        refresh();
    }

    /**
     * The two requests are independent; their answers can arrive in either order, and neither
     * callback reads what the other one sets.
     */
    private void refresh() {
        presenter.getRentContractDetail(contractId);
        presenter.getCotenant(contractId);
    }


    @Override
    public void getRentContractDetailSuc(RentContractDetailData data) {
        // Whichever answer comes first turns the indicator off and disables the layout, so the
        // second answer finds it not refreshing and skips this block.
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setEnabled(false);
            mSwipeRefresh.setRefreshing(false);
        }
        this.data = data;
        // Copied out of data so onViewClicked can check it directly.
        this.isDeliveryEdit = data.deliveryEdit;
        App.imageLoader.load(mContext, data.pictureUrl, ivPic);
        tvAddress.setText(data.bedroomName);
        tvContractNum.setText(String.format(getString(R.string.text_room_num), data.roomNumber));
        tvRoomPrice.setText(String.format(getString(R.string.text_monthly_rent), data.monthlyRent));
        // contractType is the key into Constants.rentContracts for both the label text and its
        // color resource.
        tvContractTypeName.setText(Constants.rentContracts.get(data.contractType).text);
        tvContractTypeName.setTextColor(ContextCompat.getColor(mContext, Constants.rentContracts.get(data.contractType).color));
        tvContractNumber.setText(data.contractNumber);
        tvContractTime.setText(String.format(getString(R.string.text_start_end_time), data.startRentDate, data.endRentDate));
        tvPayMethod.setText(data.paymentMethodName);
        // A null first payment is shown as "--" instead of a formatted amount.
        tvFirstPayment.setText(data.firstPayment == null ? "--" : String.format(getString(R.string.text_yuan), data.firstPayment));
        tvActualPay.setText(String.format(getString(R.string.text_yuan), data.actualPay));
        //只有合同类型 3、5、8 才会展示actualPay和提示
        llActualPay.setVisibility(3 == data.contractType ||
                5 == data.contractType ||
                8 == data.contractType ?
                View.VISIBLE : View.GONE);
        // Uses the same condition as the actual pay row: contractType 5 shows both, while 4 hides
        // both; the tip text is only filled in below when this row ends up visible.
        tvTip.setVisibility(3 == data.contractType ||
                5 == data.contractType ||
                8 == data.contractType ?
                View.VISIBLE : View.GONE);

        //判断合同物业是否已交割,1-已经交割，屏蔽交割按钮
        llPropertyDelivery.setVisibility(1 == data.propertyInputFlag ? View.GONE : View.VISIBLE);

        // A deliveryButton of 1 or 0 shows the next row and any other value hides it. For example,
        // 1 gives the edit label, while 0 gives the input label and later makes the configuration
        // screen open with true.
        llNext.setVisibility(1 == data.deliveryButton || 0 == data.deliveryButton ? View.VISIBLE : View.GONE);
        //切换物业按钮展示编辑交割和录入交割
        if (llNext.getVisibility() == View.VISIBLE)
            btnNext.setText(1 == data.deliveryButton ? getString(R.string.text_edit_property_delivery) : getString(R.string.text_put_property_delivery));

        // Checked after the visibility above, so the tip is formatted only for contract types 3, 5
        // and 8, using createTime, hour and mimute in that order.
        if (tvTip.getVisibility() == View.VISIBLE)
            tvTip.setText(String.format(getString(R.string.tip_pay_contract), data.createTime, data.hour, data.mimute));

        // Picks a confirmation badge from contractType: 4, 5, 9, 10 and 13 show "未确认", 7 and 8
        // show "已确认", and every other type hides it. So type 5 shows the actual pay row with the
        // unconfirmed badge, and type 8 shows it with the confirmed badge.
        if (4 == data.contractType ||
                5 == data.contractType ||
                9 == data.contractType ||
                10 == data.contractType ||
                13 == data.contractType) {
            tvConfigurationStatus.setVisibility(View.VISIBLE);
            tvConfigurationStatus.setText("未确认");
            tvConfigurationStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
            tvConfigurationStatus.setBackgroundResource(R.drawable.shape_solid_e95a27_1);
        }else if (7 == data.contractType ||
                8 == data.contractType) {
            tvConfigurationStatus.setVisibility(View.VISIBLE);
            tvConfigurationStatus.setText("已确认");
            tvConfigurationStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_0BA194));
            tvConfigurationStatus.setBackgroundResource(R.drawable.shape_solid_0ba194);
        }else{
            tvConfigurationStatus.setVisibility(View.GONE);
        }
    }

    /**
     * A null bean means there is no cotenant: the arrow hides, the text reads "无合租人", and the view
     * is disabled so its click never reaches onViewClicked.
     */
    @Override
    public void getCotenantSuc(UserBean data) {
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setEnabled(false);
            mSwipeRefresh.setRefreshing(false);
        }
        ivMore.setVisibility(data == null ? View.GONE : View.VISIBLE);
        tvCotenant.setText(data == null ? "无合租人" : "查看详情");
        tvCotenant.setEnabled(data != null);
    }


    @Override
    protected SignPactDetailPresenter createPresenter() {
        return new SignPactDetailPresenter();
    }


    /**
     * Dispatches by view id. The signer and cotenant views both open SignerInfoActivity for the
     * same contract, with flag 0 and 1 respectively, and that screen uses the flag to choose its
     * title and fields.
     */
    @OnClick({R.id.tv_signer, R.id.btn_next, R.id.tv_cotenant, R.id.ll_property_delivery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_signer:
                startActivity(SignerInfoActivity.getLaunchIntent(mContext, contractId, 0));
                break;
            case R.id.btn_next:
                // isDeliveryEdit stays false until the detail answer arrives, so a click before
                // then shows the toast.
                if (isDeliveryEdit) {
                    // The last argument is true when deliveryButton is 0, which is the case whose
                    // button shows the input label, and false for 1, the edit label.
                    startActivity(ConfigurationActivity.getLaunchIntent(mContext, contractId, data.houseNumber, data.contractNumber, data.bedroomName, data.deliveryButton == 0 ? true : false));
                } else {
                    showToastMessage("录入物业交割者必须是扫码人哦");
                }
                break;
            case R.id.tv_cotenant:
                startActivity(SignerInfoActivity.getLaunchIntent(mContext, contractId, 1));
                break;

            case R.id.ll_property_delivery:
                // Opens the property check detail for this contract, passing 0 as its second
                // argument.
                startActivity(CheckPropertyDetailActivity.getLaunchIntent(mContext, contractId, 0));
                break;
        }
    }

}
