/*
 * Shows a tenant move-out settlement built from a DoDisorderPropertyBean passed in the launching
 * intent under the key "data". init fills the header texts, signs each fee line by direction, and
 * sums refunds minus charges into a total rounded to two decimals. The widget fields are filled by
 * ButterKnife.bind in onCreate, through the generated ViewBinder. The presenter comes from
 * createPresenter, and the two CountMoneyView callbacks are implemented with empty bodies.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.CountMoneyView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;
import com.britelin.jroommanager.presenter.CountMoneyPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CountMoneyActivity extends BaseActivity<CountMoneyView,CountMoneyPresenter> implements CountMoneyView {


    /**
     * Set once in init from the intent; every amount and label on the screen is read from it.
     */
    private DoDisorderPropertyBean data;
    /**
     * 租金
     */
    @Bind(R.id.rent_title)
    TextView rentTitle;
    /**
     * 租金数额
     */
    @Bind(R.id.tv_rent_money)
    TextView tvRentMoney;
    /**
     * 押金
     */
    @Bind(R.id.deposit_title)
    TextView depositTitle;
    /**
     * 押金数额
     */
    @Bind(R.id.tv_deposit_money)
    TextView tvDepositMoney;
    /**
     * 服务费
     */
    @Bind(R.id.service_title)
    TextView serviceTitle;
    /**
     * 服务费数额
     */
    @Bind(R.id.tv_service_money)
    TextView tvServiceMoney;
    /**
     * 开门费
     */
    @Bind(R.id.door_title)
    TextView doorTitle;
    /**
     * 开门费数额
     */
    @Bind(R.id.tv_door_money)
    TextView tvDoorMoney;
    /**
     * 违约金
     */
    @Bind(R.id.weiyue_title)
    TextView weiyueTitle;
    /**
     * 违约金数额
     */
    @Bind(R.id.tv_weiyue_money)
    TextView tvWeiyueMoney;
    /**
     * 物品赔偿
     */
    @Bind(R.id.item_title)
    TextView itemTitle;
    /**
     * 物品赔偿数额
     */
    @Bind(R.id.tv_item_money)
    TextView tvItemMoney;
    /**
     * Icon in the item-compensation row; like every bound view, its id must exist in
     * activity_count_money.
     */
    @Bind(R.id.iv_item)
    ImageView ivItem;
    /**
     * Container of the item-compensation row.
     */
    @Bind(R.id.rl_item)
    RelativeLayout rlItem;
    /**
     * 水费
     */
    @Bind(R.id.water_title)
    TextView waterTitle;
    /**
     * 水费数额
     */
    @Bind(R.id.tv_water_money)
    TextView tvWaterMoney;
    @Bind(R.id.iv_water)
    ImageView ivWater;
    @Bind(R.id.rl_water_fee)
    RelativeLayout rlWaterFee;
    /**
     * 电费
     */
    @Bind(R.id.electric_title)
    TextView electricTitle;
    /**
     * 电费数额
     */
    @Bind(R.id.tv_electric_money)
    TextView tvElectricMoney;
    @Bind(R.id.iv_electric)
    ImageView ivElectric;
    @Bind(R.id.rl_electric)
    RelativeLayout rlElectric;
    /**
     * 燃气费
     */
    @Bind(R.id.gas_title)
    TextView gasTitle;
    /**
     * 燃气费数额
     */
    @Bind(R.id.tv_gas_money)
    TextView tvGasMoney;
    @Bind(R.id.iv_gas)
    ImageView ivGas;
    @Bind(R.id.rl_gas)
    RelativeLayout rlGas;
    /**
     * 滞纳金
     */
    @Bind(R.id.zhinajin_title)
    TextView zhinajinTitle;
    /**
     * 滞纳金数额
     */
    @Bind(R.id.tv_zhinajin_money)
    TextView tvZhinajinMoney;
    @Bind(R.id.iv_zhinajin)
    ImageView ivZhinajin;
    @Bind(R.id.rl_zhinajin)
    RelativeLayout rlZhinajin;
    /**
     * 预收水费
     */
    @Bind(R.id.water_pre_title)
    TextView waterPreTitle;
    /**
     * 预收水费数额
     */
    @Bind(R.id.tv_water_pre_money)
    TextView tvWaterPreMoney;
    /**
     * 预收水费退回
     */
    @Bind(R.id.water_pre_tui_title)
    TextView waterPreTuiTitle;
    /**
     * 预收水费退回数额
     */
    @Bind(R.id.tv_water_pre_tui_money)
    TextView tvWaterPreTuiMoney;
    /**
     * 结算金额
     */
    @Bind(R.id.tv_total)
    TextView tvTotal;
    /**
     * 顶部标题
     */
    @Bind(R.id.nav_bar)
    NavBar navBar;

    /**
     * 原始租期
     */
    @Bind(R.id.tv_origin_rent_date)
    TextView tvOriginRentDate;
    /**
     * 退租类型
     */
    @Bind(R.id.tv_disorder_type)
    TextView tvDisorderType;
    /**
     * 应到日期
     */
    @Bind(R.id.tv_deadline_date)
    TextView tvDeadlineDate;
    /**
     * 活动优惠类型
     */
    @Bind(R.id.tv_activity_type)
    TextView tvActivityType;
    /**
     * 活动优惠金额
     */
    @Bind(R.id.tv_activity_money)
    TextView tvActivityMoney;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_count_money;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("结算金额");
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        // The caller must put a DoDisorderPropertyBean under "data". If the extra is absent,
        // getParcelableExtra returns null and the next line throws a NullPointerException.
        data= getIntent().getParcelableExtra("data");
        tvOriginRentDate.setText(data.getContractPeriod());
        tvDisorderType.setText(data.getCancelTypeName());
        tvActivityType.setText(data.getActivity());
        // The four refund amounts get a fixed plus prefix; their sign does not choose the prefix.
        tvRentMoney.setText("+"+data.getRefundableRent()+"元");
        tvDepositMoney.setText("+"+data.getRefundableDeposit()+"元");
        tvServiceMoney.setText("+"+data.getRefundableServicePrice()+"元");
        tvDoorMoney.setText("+"+data.getRefundableAccessPrice()+"元");
        // The penalty always shows with a minus, whatever its sign.
        tvWeiyueMoney.setText("-"+data.getContractPenaltyPrice()+"元");
        // Charges are shown from the tenant's side: a negative value is money returned and shows
        // with a plus, so -50 shows as plus 50. Zero or a positive value shows with a minus, so 0
        // shows as minus 0.
        if (data.getItemPayment()<0){
            tvItemMoney.setText("+"+Math.abs(data.getItemPayment())+"元");
        }else {
            tvItemMoney.setText("-"+data.getItemPayment()+"元");

        }
        // Same sign rule as the item payment.
        if (data.getPayableElectricPrice()<0){
            tvElectricMoney.setText("+"+Math.abs(data.getPayableElectricPrice())+"元");

        }else {
            tvElectricMoney.setText("-"+data.getPayableElectricPrice()+"元");
        }
        if (data.getPayableWaterPrice()<0){
            tvWaterMoney.setText("+"+Math.abs(data.getPayableWaterPrice())+"元");

        }else {
            tvWaterMoney.setText("-"+data.getPayableWaterPrice()+"元");
        }
        if (data.getPayableGasPrice()<0){
            tvGasMoney.setText("+"+Math.abs(data.getPayableGasPrice())+"元");

        }else {
            tvGasMoney.setText("-"+data.getPayableGasPrice()+"元");
        }
        if (data.getPayableLatePrice()<0){
            tvZhinajinMoney.setText("+"+Math.abs(data.getPayableLatePrice())+"元");

        }else {
            tvZhinajinMoney.setText("-"+data.getPayableLatePrice()+"元");
        }
        // The pre-collected water amounts are shown without a sign, and neither one is added into
        // the total below.
        tvWaterPreMoney.setText(data.getPreWaterPayment()+"元");
        tvWaterPreTuiMoney.setText(data.getWaterReimburseMoney()+"元");
        // Refunds minus charges, as shown above and as CountMoneyFragment counts. For example, rent
        // 1000, deposit 500, penalty 200 and gas -30 give 1330.
        double total=data.getRefundableRent()
                +data.getRefundableDeposit()
                +data.getRefundableServicePrice()
                +data.getRefundableAccessPrice()
                -data.getContractPenaltyPrice()
                -data.getItemPayment()
                -data.getPayableElectricPrice()
                -data.getPayableWaterPrice()
                -data.getPayableGasPrice()
                -data.getPayableLatePrice();
        // The total is rounded to two decimals for display, so 0.1 + 0.2 shows as
        // "¥0.30" and whole sums show as "¥1330.00".
        tvTotal.setText("¥"+BigDecimal.valueOf(total).setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    @Override
    protected CountMoneyPresenter createPresenter() {
        return new CountMoneyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through CountMoneyActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    public void addPropertyDeliverySuc(BaseData housekeeperDisorderBean) {

    }

    @Override
    public void updatePropertyDeliverySuc(BaseData housekeeperDisorderBean) {

    }
}
