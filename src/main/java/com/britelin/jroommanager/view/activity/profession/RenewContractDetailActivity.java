/*
 * Shows one contract in one of two modes chosen by the isAdd launch extra. One mode is a renewal
 * summary whose main button opens NewRenewContractActivity; the other is a contract detail whose
 * main button opens ConfigurationActivity or closes the contract. init reads the extras and asks
 * the presenter for the contract and its co-tenant, and the answers come back through
 * getRenewContractDetailSuc and getCotenantSuc. Those callbacks fill the views and set data,
 * isAddConfig and isConfirm, which onClick later reads, so taps on btn_next or
 * btn_contract_customer need the contract to have loaded. Once loaded, the screen listens on RxBus
 * for a renewal-success event that finishes it, and onDestroy drops that subscription.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.corelibs.base.UserBean;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.image.ImageLoader;
import com.corelibs.utils.image.ImageOptions;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.RenewContractDetailView;
import com.britelin.jroommanager.moudle.bean.ContractBean;
import com.britelin.jroommanager.presenter.RenewContractDetailPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.activity.ConfigurationActivity;
import com.britelin.jroommanager.view.activity.SignerInfoActivity;
import com.britelin.jroommanager.view.widget.NavBar;

import rx.Subscription;

public class RenewContractDetailActivity extends BaseActivity<RenewContractDetailView, RenewContractDetailPresenter> implements RenewContractDetailView {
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
    @Bind(R.id.tv_contract_number)
    TextView tvContractNumber;
    @Bind(R.id.tv_room_num)
    TextView tvRoomNum;
    @Bind(R.id.tv_month_rent)
    TextView tvMonthRent;
    @Bind(R.id.ll_month_rent)
    LinearLayout llMonthRent;
    @Bind(R.id.tv_contract_time)
    TextView tvContractTime;
    @Bind(R.id.tv_pay_method)
    TextView tvPayMethod;
    @Bind(R.id.tv_second_text)
    TextView tvSecondText;
    @Bind(R.id.tv_renew_contract_num)
    TextView tvRenewContractNum;
    @Bind(R.id.tv_contract_end_days)
    TextView tvContractEndDays;
    @Bind(R.id.ll_room_num)
    LinearLayout llRoomNum;
    @Bind(R.id.ll_house_number)
    LinearLayout llHouseNumber;
    @Bind(R.id.tv_house_number)
    TextView tvHouseNumber;
    @Bind(R.id.btn_contract_customer)
    Button btnContractCustomer;
    @Bind(R.id.tv_last_text)
    TextView tvLastText;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.ll_next)
    LinearLayout llNext;
    @Bind(R.id.ll_contract_detail)
    LinearLayout llContractDetail;
    @Bind(R.id.tv_configuration_status)
    TextView tvConfigurationStatus;
    @Bind(R.id.tv_cotenant)
    TextView tvCotenant;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.tv_activity)
    TextView tvActivity;
    @Bind(R.id.ll_property_delivery)
    LinearLayout llPropertyDelivery;

    /**
     * Set only by getRenewContractDetailSuc. onClick, closeContract and toConfigurationActivity
     * dereference it, so each of them needs the load to have succeeded first.
     */
    private ContractBean data;
    private String contractId;
    /**
     * Comes from the launch intent and defaults to false. True picks the renewal layout and makes
     * btn_next start NewRenewContractActivity regardless of deliveryButton.
     */
    private boolean isAdd;
    /**
     * Sent to ConfigurationActivity as its isAdd extra. It is true after a load with
     * deliveryButton 0 and false with 1; any other value leaves it as it was.
     */
    private boolean isAddConfig;
    /**
     * False only for contract types 4, 5, 9, 10 and 13; every other type sets it true. It is
     * forwarded to ConfigurationActivity.
     */
    private boolean isConfirm;
    /**
     * Held so that closeContractSuc can dismiss the confirmation dialog once the presenter reports
     * the contract closed.
     */
    private MaterialDialog dialog;
    private Subscription renewContractSubscription;

    /**
     * The extra keys written here are the ones init reads back. A caller that builds its own
     * intent without isAdd gets the detail mode, since the default is false.
     */
    public static Intent getLaunchIntent(Context mContext, String contractId, boolean isAdd) {
        Intent intent = new Intent(mContext, RenewContractDetailActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("isAdd", isAdd);
        return intent;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_renew_contract_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        contractId = getIntent().getStringExtra("contractId");
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_renew_contract_detail));
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        // Both requests start together and may answer in either order. That is harmless because
        // the two callbacks fill different views: the co-tenant callback only touches ivMore and
        // tvCotenant.
        presenter.getRenewContractDetail(contractId);
        presenter.getCotenant(contractId);
    }

    @Override
    protected RenewContractDetailPresenter createPresenter() {
        return new RenewContractDetailPresenter();
    }

    /**
     * Fills every section from the loaded contract, then branches on isAdd for the fields the two
     * modes share, sets the confirmation badge from contractType, and finally subscribes to the
     * renewal event.
     */
    @Override
    public void getRenewContractDetailSuc(ContractBean data) {
        this.data = data;
        ImageLoader.getInstance()
                .apply(new ImageOptions().setPlaceResId(R.color.color_999))
                .load(mContext, data.pictureUrl, ivPic);
        tvAddress.setText(data.bedroomName);
        // Only the exact string "1" hides the property section. Any other value, including null,
        // shows it, because "1".equals(null) is false.
        llPropertyDelivery.setVisibility("1".equals(data.propertyInputFlag) ? View.GONE : View.VISIBLE);
        // Constants.rentContracts is keyed by contractType and supplies both the label text and
        // the color resource id, which ContextCompat resolves to a color.
        tvContractTypeName.setText(Constants.rentContracts.get(data.contractType).text);
        tvContractTypeName.setTextColor(ContextCompat.getColor(mContext, Constants.rentContracts.get(data.contractType).color));
        tvContractNumber.setText(data.contractNumber);
        tvContractTime.setText(String.format(mContext.getString(R.string.text_time_splice), data.startRentDate, data.endRentDate));
        // The two modes reuse the same views for different data. For example, tvContractNum holds
        // the end date here but the room number in the else branch, and tvRenewContractNum holds
        // the renew count here but the first payment below.
        if (isAdd) {
            llContractDetail.setVisibility(View.GONE);
            tvSecondText.setText(R.string.text_contract_finish_time);
            llRoomNum.setVisibility(View.VISIBLE);
            tvContractNum.setText(data.endRentDate);
            tvRoomNum.setText(String.format(getString(R.string.text_room_num), data.roomNumber));
            llMonthRent.setVisibility(View.VISIBLE);
            tvMonthRent.setText(String.format(getString(R.string.text_monthly_rent), data.monthlyRent));
            tvContractEndDays.setVisibility(View.VISIBLE);
            tvContractEndDays.setText(String.format(getString(R.string.text_end_contract), data.days));
            tvRenewContractNum.setText(String.format(getString(R.string.text_number), data.renewCount));
            btnContractCustomer.setVisibility(View.VISIBLE);
            llNext.setVisibility(View.VISIBLE);
            btnNext.setText("生成续约");
        } else {
            llContractDetail.setVisibility(View.VISIBLE);
            tvSecondText.setText("房间编号:");
            tvContractNum.setText(String.format(getString(R.string.text_room_num), data.roomNumber));
            tvRoomPrice.setText(String.format(getString(R.string.text_monthly_rent), data.monthlyRent));
            llHouseNumber.setVisibility(View.VISIBLE);
            tvHouseNumber.setText(data.houseNumber);
            tvLastText.setText("首期款项");
            tvRenewContractNum.setText(String.format(getString(R.string.text_yuan), data.firstPayment));
            // The row with btnNext shows only for deliveryButton 0, 1 or 3. For any other value it
            // is hidden, and the switch below leaves the button text and isAddConfig untouched.
            llNext.setVisibility(1 == data.deliveryButton || 0 == data.deliveryButton || 3 == data.deliveryButton ? View.VISIBLE : View.GONE);
            // Example: deliveryButton 0 sets isAddConfig true, so a later tap opens
            // ConfigurationActivity with isAdd true. Value 3 does not touch isAddConfig because
            // that tap closes the contract instead.
            switch (data.deliveryButton) {
                case 0:
                    isAddConfig = true;
                    btnNext.setText("去交割");
                    break;
                case 1:
                    isAddConfig = false;
                    btnNext.setText("去修改");
                    break;
                case 3:
                    btnNext.setText("关闭合同");
                    break;
            }
        }
        // Three outcomes. Types 4, 5, 9, 10 and 13 show an unconfirmed badge with isConfirm false.
        // Types 7 and 8 show a confirmed badge. Every other type hides the badge but still sets
        // isConfirm true.
        if (data.contractType == 4 || data.contractType == 5 || data.contractType == 9 || data.contractType == 10 || data.contractType == 13) {
            tvConfigurationStatus.setVisibility(View.VISIBLE);
            tvConfigurationStatus.setText("未确认");
            tvConfigurationStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
            tvConfigurationStatus.setBackgroundResource(R.drawable.shape_solid_e95a27_1);
            isConfirm = false;
        } else {
            if (data.contractType == 7 || data.contractType == 8) {
                tvConfigurationStatus.setVisibility(View.VISIBLE);
                tvConfigurationStatus.setText("已确认");
                tvConfigurationStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_0BA194));
                tvConfigurationStatus.setBackgroundResource(R.drawable.shape_solid_0ba194);
                isConfirm = true;
            } else {
                isConfirm = true;
                tvConfigurationStatus.setVisibility(View.GONE);
            }
        }
        tvPayMethod.setText(data.paymentMethodName);
        // A null or empty activity shows a fixed placeholder text instead.
        tvActivity.setText(TextUtils.isEmpty(data.activity) || data.activity == null ? "暂无活动" : data.activity);
        // Subscribing here rather than in init means the finish-on-renewal event is only heard
        // after the contract has loaded.
        initRxBus();
    }

    /**
     * Any Integer sent on RxBus with the tag event_renew_contract_suc finishes this screen; the
     * value itself is ignored. The subscription is stored so onDestroy can release it.
     */
    private void initRxBus() {
        renewContractSubscription = RxBus.getDefault().toObservable(Integer.class, "event_renew_contract_suc")
                .subscribe(new ResponseSubscriber<Integer>() {
                    @Override
                    public void success(Integer integer) {
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops the bus from calling finish on a destroyed
        // activity and from keeping a reference to it. The null check covers a screen closed
        // before the contract loaded.
        if (renewContractSubscription != null && !renewContractSubscription.isUnsubscribed()) {
            renewContractSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Builds a two-button dialog: the negative button only dismisses, and the positive button asks
     * the presenter to close the contract. The dialog is kept in a field so the success callback
     * can dismiss it.
     */
    private void closeContract() {
        dialog = new MaterialDialog.Builder(mContext)
                .content("确定关闭该合同？")
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mContext, R.color.color_999))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Uses the contract id and type from the loaded ContractBean, not the
                        // contractId extra, so this needs data to be set.
                        presenter.closeContract(data.contractId, data.contractType);
                    }
                }).build();
        dialog.show();
    }

    /**
     * A null UserBean means there is no co-tenant. The arrow is hidden and tvCotenant is disabled,
     * so a disabled view gets no click and the co-tenant screen cannot open.
     */
    @Override
    public void getCotenantSuc(UserBean data) {
        ivMore.setVisibility(data == null ? View.GONE : View.VISIBLE);
        tvCotenant.setText(data == null ? "无合租人" : "查看详情");
        tvCotenant.setEnabled(data != null);
    }

    /**
     * Sends 0 on the tag event_refresh_renew_contract before finishing, so any subscribers to that
     * tag can refresh their lists.
     */
    @Override
    public void closeContractSuc() {
        dialog.dismiss();
        showToastMessage("合同关闭成功");
        RxBus.getDefault().send(0, "event_refresh_renew_contract");
        finish();
    }

    /**
     * Handles the five views wired in the binder. It branches on the clicked view's id, and the
     * first two cases need data to be loaded.
     */
    @OnClick({R.id.btn_next, R.id.btn_contract_customer, R.id.tv_configuration_detail, R.id.tv_sign_info, R.id.tv_cotenant})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_contract_customer:
                Utils.showCallPhoneDialog(mContext, data.tenantTel);
                break;
            case R.id.btn_next:
                // In add mode, btn_next skips the deliveryButton check and passes the contractId
                // from the intent.
                if (isAdd) {
                    startActivity(NewRenewContractActivity.getLaunchIntent(mContext, contractId));
                } else {
                    switch (data.deliveryButton) {
                        case 0:
                        case 1:
                            // Cases 0 and 1 both go through deliveryEdit. When it is false only a
                            // toast appears; when true, ConfigurationActivity opens with
                            // isAddConfig telling it which of the two cases applies.
                            if (data.deliveryEdit) {
                                toConfigurationActivity();
                            } else {
                                showToastMessage("录入物业交割者必须是扫码人哦");
                            }
                            break;
                        case 3:
                            closeContract();
                            break;
                    }
                }
                break;
            case R.id.tv_configuration_detail:
                startActivity(CheckPropertyDetailActivity.getLaunchIntent(mContext, contractId, 0));
                break;
            case R.id.tv_sign_info:
                // SignerInfoActivity is opened from two places and told apart by the last
                // argument: 0 from tv_sign_info and 1 from tv_cotenant.
                startActivity(SignerInfoActivity.getLaunchIntent(mContext, contractId, 0));
                break;
            case R.id.tv_cotenant:
                startActivity(SignerInfoActivity.getLaunchIntent(mContext, contractId, 1));
                break;
        }
    }

    /**
     * The extras are read by key on the other side, so the exact spelling matters, including the
     * lowercase contractid, housename and contractnumber. Its isAdd extra carries isAddConfig, not
     * this screen's own isAdd.
     */
    private void toConfigurationActivity() {
        Intent intent = new Intent(mContext, ConfigurationActivity.class);
        intent.putExtra("isAdd", isAddConfig);
        intent.putExtra("contractid", data.contractId);
        intent.putExtra("houseNumber", data.houseNumber);
        intent.putExtra("housename", data.bedroomName);
        intent.putExtra("contractnumber", data.contractNumber);
        intent.putExtra("isConfirm", isConfirm);
        startActivity(intent);
    }

}
