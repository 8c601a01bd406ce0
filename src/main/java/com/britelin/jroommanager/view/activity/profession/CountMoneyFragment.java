/*
 * Shows refund amounts and charges read from a DoDisorderPropertyBean stored in preferences under
 * "dodisorderpropertybean", along with a computed total. Tapping a charge row opens one shared
 * dialog whose confirm button is rewired for that row. Confirming writes the entered amount into
 * the bean, saves the bean back and recomputes the total. An "update_data" bus event reloads the
 * bean and redraws the screen. Commit reloads the saved bean, filters its photo lists and hands it
 * to the presenter as an update or an addition; on success a refresh event is broadcast and the
 * activity finishes.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.corelibs.base.BaseFragment;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.rxbus.RxBus;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.CountMoneyView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;
import com.britelin.jroommanager.moudle.bean.LocalMedia;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;
import com.britelin.jroommanager.presenter.CountMoneyPresenter;
import com.britelin.jroommanager.utils.ConvertUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class CountMoneyFragment extends BaseFragment<CountMoneyView, CountMoneyPresenter> implements CountMoneyView{
    @Bind(R.id.rent_title)
    TextView rentTitle;
    @Bind(R.id.tv_rent_money)
    TextView tvRentMoney;
    @Bind(R.id.deposit_title)
    TextView depositTitle;
    @Bind(R.id.tv_deposit_money)
    TextView tvDepositMoney;
    @Bind(R.id.service_title)
    TextView serviceTitle;
    @Bind(R.id.tv_service_money)
    TextView tvServiceMoney;
    @Bind(R.id.door_title)
    TextView doorTitle;
    @Bind(R.id.tv_door_money)
    TextView tvDoorMoney;
    @Bind(R.id.weiyue_title)
    TextView weiyueTitle;
    @Bind(R.id.tv_weiyue_money)
    TextView tvWeiyueMoney;
    @Bind(R.id.item_title)
    TextView itemTitle;
    @Bind(R.id.tv_item_money)
    TextView tvItemMoney;
    @Bind(R.id.iv_item)
    ImageView ivItem;
    @Bind(R.id.rl_item)
    RelativeLayout rlItem;
    @Bind(R.id.water_title)
    TextView waterTitle;
    @Bind(R.id.tv_water_money)
    TextView tvWaterMoney;
    @Bind(R.id.iv_water)
    ImageView ivWater;
    @Bind(R.id.rl_water_fee)
    RelativeLayout rlWaterFee;
    @Bind(R.id.electric_title)
    TextView electricTitle;
    @Bind(R.id.tv_electric_money)
    TextView tvElectricMoney;
    @Bind(R.id.iv_electric)
    ImageView ivElectric;
    @Bind(R.id.rl_electric)
    RelativeLayout rlElectric;
    @Bind(R.id.gas_title)
    TextView gasTitle;
    @Bind(R.id.tv_gas_money)
    TextView tvGasMoney;
    @Bind(R.id.iv_gas)
    ImageView ivGas;
    @Bind(R.id.rl_gas)
    RelativeLayout rlGas;
    @Bind(R.id.zhinajin_title)
    TextView zhinajinTitle;
    @Bind(R.id.tv_zhinajin_money)
    TextView tvZhinajinMoney;
    @Bind(R.id.iv_zhinajin)
    ImageView ivZhinajin;
    @Bind(R.id.rl_zhinajin)
    RelativeLayout rlZhinajin;
    @Bind(R.id.water_pre_title)
    TextView waterPreTitle;
    @Bind(R.id.tv_water_pre_money)
    TextView tvWaterPreMoney;
    @Bind(R.id.water_pre_tui_title)
    TextView waterPreTuiTitle;
    @Bind(R.id.tv_water_pre_tui_money)
    TextView tvWaterPreTuiMoney;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    /**
     * This is the working copy of the bean. Each dialog confirm changes it and then saves it back
     * to preferences. It is null when nothing was stored, and initView then draws nothing.
     */
    private DoDisorderPropertyBean data;
    /**
     * One dialog is reused for all five editable rows. Only its title and confirm listener change
     * between uses, and the amount field keeps whatever text it last held because nothing here
     * clears it.
     */
    private MaterialDialog build;
    private TextView dialogTitle, dialogCancel, dialogConfirm;
    private EditText dialogMoney;
    private List<LocalMedia> cancelContractPhotoses;
    // 需要删除的退房凭证
    private List<LocalMedia> delCancelVoucherPhotos;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_count_money;
    }

    /**
     * Order matters here. data must be loaded before initView reads it, and the dialog's child
     * views must be found before any row click sets their text or listener. The cancel button only
     * dismisses the dialog; the confirm listener is attached per row in onViewClicked.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

        data = PreferencesHelper.getData("dodisorderpropertybean", DoDisorderPropertyBean.class);
        initView();
        build = new MaterialDialog.Builder(getViewContext()).customView(R.layout.item_dialog, false).build();
        View view = build.getView();
        dialogTitle = (TextView) view.findViewById(R.id.tv_title);
        dialogCancel = (TextView) view.findViewById(R.id.tv_cancel);
        dialogConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        dialogMoney = (EditText) view.findViewById(R.id.et_money);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                build.dismiss();
            }
        });
        initRxBus();
    }

    /**
     * Each charge is shown with its sign flipped. A positive charge of 80 becomes "-80元" because
     * it reduces the refund, and -20 becomes "+20元". Refund amounts and the two pre-paid water
     * values are shown as stored, without a sign.
     */
    private void initView() {
        if (data != null) {
            tvRentMoney.setText(data.getRefundableRent() + "元");
            tvDepositMoney.setText(data.getRefundableDeposit() + "元");
            tvServiceMoney.setText(data.getRefundableServicePrice() + "元");
            tvDoorMoney.setText(data.getRefundableAccessPrice() + "元");
            if (data.getContractPenaltyPrice() >= 0) {
                tvWeiyueMoney.setText("-" + data.getContractPenaltyPrice() + "元");
            } else {
                tvWeiyueMoney.setText("+" + Math.abs(data.getContractPenaltyPrice()) + "元");
            }
            if (data.getItemPayment() >= 0) {
                tvItemMoney.setText("-" + data.getItemPayment() + "元");
            } else {
                tvItemMoney.setText("+" + Math.abs(data.getItemPayment()) + "元");
            }
            if (data.getPayableElectricPrice() >= 0) {
                tvElectricMoney.setText("-" + data.getPayableElectricPrice() + "元");
            } else {
                tvElectricMoney.setText("+" + Math.abs(data.getPayableElectricPrice()) + "元");
            }
            if (data.getPayableWaterPrice() >= 0) {
                tvWaterMoney.setText("-" + data.getPayableWaterPrice() + "元");
            } else {
                tvWaterMoney.setText("+" + Math.abs(data.getPayableWaterPrice()) + "元");
            }
            if (data.getPayableGasPrice() >= 0) {
                tvGasMoney.setText("-" + data.getPayableGasPrice() + "元");
            } else {
                tvGasMoney.setText("+" + Math.abs(data.getPayableGasPrice()) + "元");
            }
            if (data.getPayableLatePrice() >= 0) {
                tvZhinajinMoney.setText("-" + data.getPayableLatePrice() + "元");
            } else {
                tvZhinajinMoney.setText("+" + Math.abs(data.getPayableLatePrice()) + "元");
            }
            // The pre-paid water values are displayed only; calculateTotal does not add them in.
            tvWaterPreMoney.setText(data.getPreWaterPayment() + "元");
            tvWaterPreTuiMoney.setText(data.getWaterReimburseMoney() + "元");
            calculateTotal();
        }
    }

    /**
     * 应退总额
     */
    private void calculateTotal() {
        // For cancel types "3" and "6" the total shows ¥0 and nothing is summed.
        if ("3".equals(data.getCancelType()) || "6".equals(data.getCancelType())) {
            tvTotal.setText("¥" + 0);
            return;
        }
        // Refunds minus charges, computed as a double and shown rounded to two decimals. For
        // example, rent 1000 + deposit 2000 + service 0 + access 100 - penalty 500 - item 50
        // - electric 80 - water 30 - gas 20 - late 0 = 2420, shown as "¥2420.00". The total goes
        // negative when charges exceed refunds.
        double money = data.getRefundableRent() + data.getRefundableDeposit() + data.getRefundableServicePrice() + data.getRefundableAccessPrice()
                - data.getContractPenaltyPrice() - data.getItemPayment() - data.getPayableElectricPrice() - data.getPayableWaterPrice() - data.getPayableGasPrice() - data.getPayableLatePrice();
        // BigDecimal.valueOf starts from the double's shortest decimal string, so HALF_UP rounds
        // the number as it reads. For example, 2420.005 becomes 2420.01 and 12.3 becomes 12.30.
        // toPlainString keeps very large or very small totals out of exponent form.
        tvTotal.setText("¥" + BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    /**
     * The Integer payload is ignored and the bean is reloaded from preferences, so a sender must
     * save the bean before sending. bindUntilEvent ties the subscription to the fragment's view,
     * so updates stop once the view is destroyed.
     */
    private void initRxBus() {
        RxBus.getDefault().toObservable(Integer.class, "update_data").compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer o) {
                data = PreferencesHelper.getData("dodisorderpropertybean", DoDisorderPropertyBean.class);
                initView();
            }
        });
    }

    @Override
    protected CountMoneyPresenter createPresenter() {
        return new CountMoneyPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Called with the tapped view, whose id decides which bean value the shared dialog will edit.
     * For a charge row it sets the title, replaces the confirm listener and shows the dialog.
     * Because setOnClickListener replaces the previous listener, a confirm edits the row tapped
     * last.
     */
    @OnClick({R.id.rl_item, R.id.rl_water_fee, R.id.rl_electric, R.id.rl_gas, R.id.rl_zhinajin, R.id.btn_commit})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.rl_item:
                dialogTitle.setText("物品赔付");
                dialogConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.setItemPayment(ConvertUtils.toDouble(dialogMoney.getText().toString()));
                        // The label's sign depends on whether the text contains a minus anywhere,
                        // and replace strips every minus. The label therefore follows the raw
                        // text: "50" shows "-50" and "-50" shows "+50".
                        if (dialogMoney.getText().toString().contains("-")) {
                            String replace = dialogMoney.getText().toString().replace("-", "");
                            tvItemMoney.setText("+" + replace);
                        } else {
                            tvItemMoney.setText("-" + dialogMoney.getText().toString());
                        }
                        // The bean is saved before the total is recomputed, so preferences match
                        // what the screen shows. Commit reloads from preferences, so an edit that
                        // was never saved would not be sent.
                        PreferencesHelper.saveData("dodisorderpropertybean", data);
                        calculateTotal();
                        build.dismiss();
                    }
                });
                build.show();
                break;
            case R.id.rl_water_fee:
                dialogTitle.setText("应缴水费");
                dialogConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same steps as the item row, applied to the water charge and its label.
                        data.setPayableWaterPrice(ConvertUtils.toDouble(dialogMoney.getText().toString()));
                        if (dialogMoney.getText().toString().contains("-")) {
                            String replace = dialogMoney.getText().toString().replace("-", "");
                            tvWaterMoney.setText("+" + replace);
                        } else {
                            tvWaterMoney.setText("-" + dialogMoney.getText().toString());
                        }
                        PreferencesHelper.saveData("dodisorderpropertybean", data);
                        calculateTotal();
                        build.dismiss();
                    }
                });
                build.show();
                break;
            case R.id.rl_electric:
                dialogTitle.setText("应缴电费");
                dialogConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same steps as the item row, applied to the electric charge and its
                        // label.
                        data.setPayableElectricPrice(ConvertUtils.toDouble(dialogMoney.getText().toString()));
                        if (dialogMoney.getText().toString().contains("-")) {
                            String replace = dialogMoney.getText().toString().replace("-", "");
                            tvElectricMoney.setText("+" + replace);
                        } else {
                            tvElectricMoney.setText("-" + dialogMoney.getText().toString());
                        }
                        PreferencesHelper.saveData("dodisorderpropertybean", data);
                        calculateTotal();
                        build.dismiss();
                    }
                });
                build.show();
                break;
            case R.id.rl_gas:
                dialogTitle.setText("应缴燃气费");
                dialogConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here the label is set before the bean is updated. The two steps do not
                        // depend on each other, so the order does not change the result.
                        if (dialogMoney.getText().toString().contains("-")) {
                            String replace = dialogMoney.getText().toString().replace("-", "");
                            tvGasMoney.setText("+" + replace);
                        } else {
                            tvGasMoney.setText("-" + dialogMoney.getText().toString());
                        }
                        data.setPayableGasPrice(ConvertUtils.toDouble(dialogMoney.getText().toString()));
                        PreferencesHelper.saveData("dodisorderpropertybean", data);
                        calculateTotal();
                        build.dismiss();
                    }
                });
                build.show();
                break;
            case R.id.rl_zhinajin:
                dialogTitle.setText("应缴滞纳金");
                dialogConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here the dialog is dismissed before the total is recomputed. The
                        // recomputation reads only the bean, so the result shown is the same.
                        data.setPayableLatePrice(ConvertUtils.toDouble(dialogMoney.getText().toString()));
                        if (dialogMoney.getText().toString().contains("-")) {
                            String replace = dialogMoney.getText().toString().replace("-", "");
                            tvZhinajinMoney.setText("+" + replace);
                        } else {
                            tvZhinajinMoney.setText("-" + dialogMoney.getText().toString());
                        }
                        PreferencesHelper.saveData("dodisorderpropertybean", data);
                        build.dismiss();
                        calculateTotal();
                    }
                });
                build.show();
                break;
            // Reloads the bean from preferences rather than using the field, so what is sent
            // matches what was last saved.
            case R.id.btn_commit:
                // Keeps only cancel-contract photos whose id is empty. Photos that already have an
                // id are left out of the list that replaces the bean's list further down.
                List<LocalMedia> newCancelContractPhotoses = new ArrayList<>();
                data = PreferencesHelper.getData("dodisorderpropertybean", DoDisorderPropertyBean.class);
                cancelContractPhotoses = data.getCancelContractPhotoses();
                if(cancelContractPhotoses != null && cancelContractPhotoses.size()>0){
                    for (int i =0;i < cancelContractPhotoses.size();i++){
                        if(TextUtils.isEmpty(cancelContractPhotoses.get(i).getId())){
                            newCancelContractPhotoses.add(cancelContractPhotoses.get(i));
                        }
                    }
                }
                delCancelVoucherPhotos = data.getDelCancelVoucherPhotos();
                // Removes deletion entries with an empty id and keeps those that have one. The i--
                // after each remove keeps the index on the element that slid into slot i; without
                // it that element would be skipped. For ids ["", "", "7"], index 0 is removed
                // twice and the loop ends with ["7"].
                if(delCancelVoucherPhotos != null && delCancelVoucherPhotos.size()>0){
                    for (int i =0;i < delCancelVoucherPhotos.size();i++){
                        if(TextUtils.isEmpty(delCancelVoucherPhotos.get(i).getId())){
                            delCancelVoucherPhotos.remove(i);
                            i--;
                        }
                    }
                }
                data.setDelCancelVoucherPhotos(delCancelVoucherPhotos);
                // Each delivery entry gets the opposite filter: photos that already have an id are
                // removed and empty-id photos stay. The index again steps back after each removal.
                // The set calls then store the filtered lists on the bean.
                ArrayList<NewPropertyInfoBean.RentDeliveryLifesBean> rentDeliveryLifesBeans = data.getRentDeliveryLifes();
                if(rentDeliveryLifesBeans != null && rentDeliveryLifesBeans.size()>0){
                    for (NewPropertyInfoBean.RentDeliveryLifesBean rentDeliveryLifesBean: rentDeliveryLifesBeans){
                        List<LocalMedia> rentDeliveryLifePhotos = rentDeliveryLifesBean.getRentDeliveryLifePhotos();
                        if(rentDeliveryLifePhotos != null && rentDeliveryLifePhotos.size()>0){
                            for (int i =0;i < rentDeliveryLifePhotos.size();i++){
                                if(!TextUtils.isEmpty(rentDeliveryLifePhotos.get(i).getId())){
                                    rentDeliveryLifePhotos.remove(i);
                                    i--;
                                }
                            }
                        }
                        rentDeliveryLifesBean.setRentDeliveryLifePhotos(rentDeliveryLifePhotos);
                    }
                    data.setRentDeliveryLifes(rentDeliveryLifesBeans);
                }

                // The cancel-contract list is replaced only here, after the other filtering, so
                // the bean that is sent holds just the empty-id photos.
                data.setCancelContractPhotoses(newCancelContractPhotoses);
                // isIsUpdate chooses between updating an existing record and adding a new one. The
                // presenter reports success through the matching Suc callback below.
                if(data.isIsUpdate()){
                    presenter.updatePropertyDelivery(data);
                }else{
                    presenter.addPropertyDelivery(data);
                }
                break;
        }
    }

    /**
     * Broadcasts "event_refresh_disorder_contract" with payload 0 so other screens can reload. It
     * then shows the server's message and finishes the host activity.
     */
    @Override
    public void addPropertyDeliverySuc(BaseData housekeeperDisorderBean) {
        RxBus.getDefault().send(0,"event_refresh_disorder_contract");
        showToastMessage(housekeeperDisorderBean.message);
        getActivity().finish();
    }

    /**
     * Handles a successful update the same way as a successful add.
     */
    @Override
    public void updatePropertyDeliverySuc(BaseData housekeeperDisorderBean) {
        RxBus.getDefault().send(0,"event_refresh_disorder_contract");
        showToastMessage(housekeeperDisorderBean.message);
        getActivity().finish();
    }
}
