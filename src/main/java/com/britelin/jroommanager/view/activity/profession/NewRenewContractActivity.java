/*
 * Screen for starting a renewal of an existing lease contract. init reads the contract id from the
 * launch intent and asks the presenter for its details, and getRenewContractDetailSuc fills the
 * room and tenant views and collects the offered payment methods. The user picks a period and then
 * a payment method through one shared options picker. Each choice that fixes a method asks the
 * presenter for a price, which getRenewPriceSuc renders. The renew button sends the chosen period,
 * method and third-party type; on success a dialog posts an RxBus event and closes the screen.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.image.ImageLoader;
import com.corelibs.utils.image.ImageOptions;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.NewRenewContractView;
import com.britelin.jroommanager.moudle.bean.ContractBean;
import com.britelin.jroommanager.moudle.bean.PaymentBean;
import com.britelin.jroommanager.moudle.bean.RenewPriceBean;
import com.britelin.jroommanager.presenter.NewRenewContractPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class NewRenewContractActivity extends BaseActivity<NewRenewContractView, NewRenewContractPresenter> implements NewRenewContractView, OnOptionsSelectListener {

    /**
     * TAG doubles as the intent extra key, so getLaunchIntent and init must keep using the same
     * constant.
     */
    private static final String TAG = "NewRenewContractActivit";
    private String contractId;
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_second_text)
    TextView tvSecondText;
    @Bind(R.id.tv_contract_num)
    TextView tvContractNum;
    @Bind(R.id.tv_room_price)
    TextView tvRoomPrice;
    @Bind(R.id.tv_contract_end_days)
    TextView tvContractEndDays;
    @Bind(R.id.tv_rent_name)
    TextView tvRentName;
    @Bind(R.id.tv_rent_phone)
    TextView tvRentPhone;
    @Bind(R.id.tv_rent_card)
    TextView tvRentCard;
    @Bind(R.id.tv_contract_time)
    TextView tvContractTime;
    @Bind(R.id.tv_first_pay)
    TextView tvFirstPay;
    @Bind(R.id.tv_cash_pledge)
    TextView tvCashPledge;
    @Bind(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @Bind(R.id.tv_cash_remark)
    TextView tvCashRemark;
    @Bind(R.id.tv_access_card_remark)
    TextView tvAccessCardRemark;
    @Bind(R.id.tv_total_first_pay)
    TextView tvTotalFirstPay;
    @Bind(R.id.tv_contract_period)
    TextView tvContractPeriod;
    @Bind(R.id.tv_pay_method)
    TextView tvPayMethod;
    @Bind(R.id.btn_renew_contract)
    Button btnRenewContract;
    /**
     * One picker serves both fields; its options are replaced before each show, and
     * onOptionsSelect tells which list was shown by the view passed to show.
     */
    private OptionsPickerView<String> build;
    /**
     * Stays null until the detail request succeeds; the renew button does nothing while it is
     * null.
     */
    private ContractBean data;
    /**
     * payMents holds display names in the same order as payMentsList, so a picker index selects
     * the matching PaymentBean.
     */
    private List<String> payMents = new ArrayList<>();
    private List<PaymentBean> payMentsList = new ArrayList<>();
    /**
     * -1 means no period chosen yet, and the pay-method picker refuses to open in that state.
     */
    private int leaseTerm = -1;
    /**
     * 0 means no payment method chosen, which blocks the renew request.
     */
    private int paymentMethod = 0;
    /**
     * Number of months multiplied by the rent price when a price result arrives.
     */
    private int month = 0;
    private double totalPrice;
    private int thirdPartyType = 0;

    public static Intent getLaunchIntent(final Context mContext, final String contractId) {
        Intent intent = new Intent(mContext, NewRenewContractActivity.class);
        intent.putExtra(TAG, contractId);
        return intent;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_renew_contract;
    }

    @Override
    protected void init(final Bundle savedInstanceState) {
        contractId = getIntent().getStringExtra(TAG);
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_new_renew_contract));
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        // The request is asynchronous; its result comes back through getRenewContractDetailSuc.
        presenter.getRenewContractDetail(contractId);
        build = Utils.initOptionPicker(mContext, this);

    }

    @Override
    public void getRenewContractDetailSuc(final ContractBean data) {
        // Kept because later price and save requests are sent with this whole contract object.
        this.data = data;

        ImageLoader.getInstance().apply(new ImageOptions().setPlaceResId(R.color.color_999)).load(mContext, data.pictureUrl, ivPic);
        tvAddress.setText(data.bedroomName);

        tvSecondText.setText(String.format(getString(R.string.text_contract_finish_time_s), data.endRentDate));
        tvContractEndDays.setVisibility(View.VISIBLE);
        tvContractEndDays.setText(String.format(getString(R.string.text_end_contract), data.days));
        tvRentName.setText(data.personalInformation.userName);
        tvRentPhone.setText(data.personalInformation.tel);
        tvRentCard.setText(data.personalInformation.idNumber);
        tvAccessCardRemark.setText(String.format(getString(R.string.text_access_card_remark), data.accessDepositPayment));

        // When the server sends no methods, the previous names (empty at first) stay, so the
        // picker shows nothing.
        if (data.paymethodVos != null) {
            payMents.clear();
            // Names are rebuilt from this same list right after, keeping both lists index-aligned.
            payMentsList = data.paymethodVos;
            for (PaymentBean bean : data.paymethodVos) {
                payMents.add(bean.paymethodName);
            }
        }


    }

    @Override
    protected NewRenewContractPresenter createPresenter() {
        return new NewRenewContractPresenter();
    }

    @OnClick({R.id.tv_contract_period, R.id.tv_pay_method, R.id.btn_renew_contract})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.tv_contract_period:
                // Options are set on every open because the other field may have swapped them.
                build.setPicker(Constants.contractPeriods);
                build.show(view);
                break;
            case R.id.tv_pay_method:
                // A period must come first, because the price request sends leaseTerm.
                if (-1 == leaseTerm) {
                    showToast("请先选择签约周期哟~");
                    break;
                }

                build.setPicker(payMents);
                build.show(view);
                break;
            case R.id.btn_renew_contract:
                if (data == null) {
                    break;
                }
                // A shortFlag of "1" marks a contract that cannot be renewed here.
                if ("1".equals(data.shortFlag)) {
                    showToast("短租合同无法发起续约哟~");
                    break;
                }

                if (paymentMethod == 0) {
                    showToast("请选择支付方式哟~");
                    break;
                }
                presenter.saveRenewContract(data, leaseTerm, paymentMethod, thirdPartyType);
                break;
        }
    }

    @Override
    public void saveRenewContractSuc() {
        new MaterialDialog.Builder(mContext)
                .title("提示")
                .content("已成功发起续约 请及时提醒客户完成支付")
                .positiveText("知道了")
                .canceledOnTouchOutside(false)
                .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull final DialogAction which) {
                        dialog.dismiss();
                        // The event goes out before finish so other screens can react to the new
                        // renewal.
                        RxBus.getDefault().send(0, "event_renew_contract_suc");
                        finish();
                    }
                })
                .show();


    }

    @Override
    public void onOptionsSelect(final int options1, final int options2, final int options3, final View v) {
        // v is the view passed to show, so its id says whether a period or a method was picked.
        switch (v.getId()) {
            case R.id.tv_contract_period:
                // Index 0 maps to a term of 1 and other indexes are used as is, e.g. index 3 gives
                // leaseTerm 3 and month 3.
                leaseTerm = options1 == 0 ? 1 : options1;
                tvContractPeriod.setText(Constants.contractPeriods.get(options1));
                if (options1 != 0) {
                    month = options1;
                    // Any period other than index 0 fixes method 6, labelled as paying in one go,
                    // locks the method field, and requests the price at once with third-party type
                    // 0.
                    paymentMethod = 6;
                    thirdPartyType = 0;
                    tvPayMethod.setText("一次性付清");
                    tvPayMethod.setEnabled(false);
                    presenter.getRenewPrice(data, leaseTerm, paymentMethod, 0);


                } else {
                    // Index 0 clears the method and reopens the field, so the user must pick one
                    // before renewing.
                    paymentMethod = 0;
                    tvPayMethod.setText("");
                    tvPayMethod.setEnabled(true);
                }
                break;
            case R.id.tv_pay_method:
                // options1 indexes payMentsList directly because payMents was built from it in the
                // same order.
                PaymentBean bean = payMentsList.get(options1);
                paymentMethod = bean.paymethod;
                month = bean.month;
                thirdPartyType = bean.thirdPartyType;
                tvPayMethod.setText(bean.paymethodName);
                presenter.getRenewPrice(data, leaseTerm, paymentMethod, bean.thirdPartyType);
                break;
        }
    }

    @Override
    public void getRenewPriceSuc(final RenewPriceBean data) {
        tvContractTime.setText(String.format(getString(R.string.text_start_end_time), data.startRentDate, data.endRentDate));
        tvCashPledge.setText(String.format(getString(R.string.text_yuan), data.depositPayment));
        tvServiceCharge.setText(String.format(getString(R.string.text_yuan), data.servicePrice));
        tvCashRemark.setText(data.depositPaymentRemark);
        tvTotalFirstPay.setText(String.format(getString(R.string.text_yuan), data.firstPrice));
        // month holds the value from the last selection; e.g. a rentPrice of "1500" with month 3
        // gives 4500.0. parseDouble throws if rentPrice is not numeric.
        totalPrice = Double.parseDouble(data.rentPrice) * month;
        // String.valueOf prints the double as is, so 4500.0 appears with its ".0".
        tvFirstPay.setText(String.format(getString(R.string.text_renew_contract_price), data.rentPrice, String.valueOf(month), String.valueOf(totalPrice)));
    }
}
