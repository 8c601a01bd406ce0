/*
 * Shows one pending contract-termination request, lets the user cancel or move it forward, and
 * closes when the request is settled. init reads the contract ids from the launch intent and asks
 * the presenter for details. getDisorderInfoSuc then fills the labels and decides from the
 * contract status which two buttons appear and what they do. A confirm click first runs a check:
 * if it passes, the request is submitted with the shown date, type and new-contract values,
 * otherwise a separate handling screen opens. Two bus subscriptions run alongside: one takes a
 * chosen new contract, the other closes the screen when any party reports a refresh.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.corelibs.base.BaseActivity;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.CancelReasonNameAdapter;
import com.britelin.jroommanager.interfaces.DisorderApplyDetailView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CheckBean;
import com.britelin.jroommanager.moudle.bean.DisorderDetailBean;
import com.britelin.jroommanager.moudle.bean.NewRenewContractBean;
import com.britelin.jroommanager.presenter.DisorderApplyDetailPresenter;
import com.britelin.jroommanager.utils.TimeUtils;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.List;

/***********************
 * Describe: 待解约申请
 ***********************
 */

public class DisorderApplyDetailActivity extends BaseActivity<DisorderApplyDetailView, DisorderApplyDetailPresenter>
        implements DisorderApplyDetailView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_title_state)
    TextView tvTitleState;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_subtitle)
    TextView tvSubtitle;
    @Bind(R.id.tv_rent_name)
    TextView tvRentName;
    @Bind(R.id.tv_house_num)
    TextView tvHouseNum;
    @Bind(R.id.tv_room_num)
    TextView tvRoomNum;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_origin_contract_num)
    TextView tvOriginContractNum;
    @Bind(R.id.tv_month_rent)
    TextView tvMonthRent;
    @Bind(R.id.tv_pay_method)
    TextView tvPayMethod;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.tv_rent_date)
    TextView tvRentDate;
    @Bind(R.id.tv_activity)
    TextView tvActivity;
    @Bind(R.id.tv_disorder_type)
    TextView tvDisorderType;
    @Bind(R.id.ll_type)
    LinearLayout llType;
    @Bind(R.id.tv_current_time)
    TextView tvCurrentTime;
    @Bind(R.id.tv_disorder_time)
    TextView tvDisorderTime;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.tv_new_contract)
    TextView tvNewContract;
    @Bind(R.id.ll_new_contract)
    LinearLayout llNewContract;
    @Bind(R.id.btn1)
    Button btn1;
    @Bind(R.id.btn2)
    Button btn2;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.rv)
    RecyclerView rv;


    /**
     * Starts empty; the reason list is handed over in getDisorderInfoSuc once the details arrive.
     */
    private CancelReasonNameAdapter adapter;
    private TimePickerView timePickerView;
    private OptionsPickerView<String> build;
    /**
     * Comes from the launch intent and is the key sent with every presenter request on this
     * screen.
     */
    private String contractId;
    private String contractStatus;
    private String cancelMemo;
    private List<String> cancelMemosStr;
    /**
     * Holds the server's cancel type code. It selects the type label and is passed back unchanged
     * when the request is confirmed.
     */
    private String disorderType;
    private String currentTimebydash;
    private String sourceContractId;
    /**
     * newContractNo and newContractId are first set from the detail response and may be replaced
     * by a selection received on the bus. They are sent with confirmSubmit.
     */
    private String newContractNo;
    private String newContractId;
    /**
     * Both subscriptions are kept so onDestroy can end them.
     */
    private RxBusSubscriber<NewRenewContractBean.ListBean> newSignSubscriber;
    private RxBusSubscriber<Integer> refreshSubscriber;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_disorder_apply_detail;
    }

    /**
     * The extra keys written here must match the ones read in init; sourceContractId is only
     * passed on to DoDisorderActivity.
     */
    public static Intent getLaunchIntent(Context mContext , String contractId, String sourceContractId) {
        Intent intent = new Intent(mContext, DisorderApplyDetailActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("sourceContractId", sourceContractId);
        return intent;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        currentTimebydash = TimeUtils.getCurrentTimebydash();
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_disorder_detail_contract));
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);


        // Either extra is null if the caller did not put it in the intent, for example when it was
        // not started through getLaunchIntent.
        contractId = getIntent().getStringExtra("contractId");
        sourceContractId = getIntent().getStringExtra("sourceContractId");



        // cancelMemosStr is still unassigned at this point, so the adapter is created without data
        // and receives it later through setmDatas.
        adapter = new CancelReasonNameAdapter(this, cancelMemosStr);
        // Lays the cancel reasons out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);
        // Turns off the list's own scrolling so it moves with the enclosing layout.
        rv.setNestedScrollingEnabled(false);
        // Loads the details asynchronously; the labels and buttons stay in their layout defaults
        // until getDisorderInfoSuc runs.
        presenter.getDetailInfo(contractId);
        tvCurrentTime.setText(TimeUtils.getCurrentTimebydot());

        initRxBus();
    }

    private void initRxBus() {
        // A new contract picked elsewhere arrives under this tag and replaces the number and id
        // that confirmSubmit will send, along with the number shown.
        RxBus.getDefault().toObservable(NewRenewContractBean.ListBean.class, "event_renew_new_sign_pact").subscribe(newSignSubscriber = new RxBusSubscriber<NewRenewContractBean.ListBean>() {
            @Override
            public void receive(NewRenewContractBean.ListBean data) {
                newContractNo = data.getContractNumber();
                newContractId = data.getContractId();
                tvNewContract.setText(data.getContractNumber());

            }
        });
        // Any sender of this tag closes the screen, including this activity's own applyResult and
        // confirmSuc.
        RxBus.getDefault().toObservable(Integer.class , "event_refresh_disorder_contract").subscribe(refreshSubscriber = new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer data) {
                finish();
            }
        });

    }

    @Override
    protected DisorderApplyDetailPresenter createPresenter() {
        return new DisorderApplyDetailPresenter();
    }

    /**
     * Unsubscribes before the activity is torn down so bus events no longer reach it. The null
     * checks cover destruction before initRxBus has run.
     */
    @Override
    protected void onDestroy() {
        if (newSignSubscriber != null) {
            newSignSubscriber.unsubscribe();
        }
        if (refreshSubscriber != null) {
            refreshSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void getDisorderInfoSuc(DisorderDetailBean data) {

        // Seeds the new-contract values from the server so a confirm without any bus selection
        // still sends them.
        newContractId = data.getNewContractId();
        newContractNo = data.getNewContractNumber();
        //租客信息
        tvRentName.setText(data.getRenterName());
        tvRoomNum.setText(data.getRoomNo());
        tvHouseNum.setText(data.getHouseCode());
        tvAddress.setText(data.getPremisesAddress());

        cancelMemosStr = data.getCancelMemos();
        adapter.setmDatas(cancelMemosStr);
        tvOriginContractNum.setText(data.getContractNumber());
        // Appends a per-month unit to the raw rent, e.g. 2500 becomes "2500元/月".
        tvMonthRent.setText(data.getMonthlyRent() + "元/月");

        // Type "0" shows the server's payment method name. Types "1" to "6" each show a fixed
        // installment label, and any other value leaves the text as it was in the layout.
        if ("0".equals(data.getThirdPartyType())){
            tvPayMethod.setText(data.getPaymentMethodName());

        }else if ("1".equals(data.getThirdPartyType())){
            tvPayMethod.setText("百度分期");
        }else if ("2".equals(data.getThirdPartyType())){
            tvPayMethod.setText("京东金融分期");
        }else if ("3".equals(data.getThirdPartyType())){
            tvPayMethod.setText("应花分期");
        }else if ("4".equals(data.getThirdPartyType())){
            tvPayMethod.setText("海尔分期");
        }else if ("5".equals(data.getThirdPartyType())){
            tvPayMethod.setText("微众分期");
        }else if ("6".equals(data.getThirdPartyType())){
            tvPayMethod.setText("消费金融分期");
        }
        tvRentDate.setText(data.getContractPeriod());
        tvActivity.setText(data.getActivity());
        disorderType = data.getCancelType();

        // Maps codes "1" to "11" to type labels. Only "10" and "11" also reveal the new-contract
        // row, and an unlisted code leaves the label unchanged.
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
                llNewContract.setVisibility(View.VISIBLE);
                tvNewContract.setText(data.getNewContractNumber());
                break;
            case "11":
                tvDisorderType.setText("无责换租");
                llNewContract.setVisibility(View.VISIBLE);
                tvNewContract.setText(data.getNewContractNumber());
                break;
        }

        cancelMemo = data.getCancelMemo();
        tvReason.setText(cancelMemo);
        // Sets the new-contract number whatever the type; the row holding it becomes visible only
        // for codes "10" and "11".
        tvNewContract.setText(data.getNewContractNumber());
        tvTime.setText(data.getCancelCreateDate());
        // The text shown here is read back in checkResult as the termination date to submit.
        tvDisorderTime.setText(data.getCancelDate());
        contractStatus = data.getContractStatus();
        // Statuses "0", "5", "6" and "8" hide both buttons. Statuses "1", "2", "3", "4" and "7"
        // relabel them and give each the cancel or confirm listener, with only the second label
        // differing between statuses.
        switch (contractStatus) {
            case "0":
                tvTitleState.setText("待提交");
                tvSubtitle.setText("您的解约协议待提交");
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                break;
            case "1":
                tvTitleState.setText("解约提交成功");
                tvSubtitle.setText("请及时联系租客，确认解约协议");
                btn1.setText("取消申请");
                btn2.setText("确认解约");
                btn1.setOnClickListener(cancleSubmit);
                btn2.setOnClickListener(confirmSubmit);
                break;
            case "2":
                tvTitleState.setText("管家已确认");
                tvSubtitle.setText("请在解约日期前一天联系租客，确认解约事宜");
                btn1.setText("取消申请");
                btn2.setText("办理解约");
                btn1.setOnClickListener(cancleSubmit);
                btn2.setOnClickListener(confirmSubmit);
                break;
            case "3":
                tvTitleState.setText("管家已办理解约");
                tvSubtitle.setText("您的解约协议租客已确认");
                btn1.setText("取消申请");
                btn2.setText("办理解约");
                btn1.setOnClickListener(cancleSubmit);
                btn2.setOnClickListener(confirmSubmit);
                break;
            case "4":
                tvTitleState.setText("租客已确认");
                tvSubtitle.setText("您的解约协议租客已确认");
                btn1.setText("取消申请");
                btn2.setText("确认解约");
                btn1.setOnClickListener(cancleSubmit);
                btn2.setOnClickListener(confirmSubmit);
                break;
            case "5":
                tvTitleState.setText("审核中");
                tvSubtitle.setText("您的解约协议正在审核中");
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                break;
            case "6":
                tvTitleState.setText("审核通过");
                tvSubtitle.setText("您的解约协议已审核通过");
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                break;
            case "7":
                tvTitleState.setText("审核驳回");
                tvSubtitle.setText("您的解约协议审核已被驳回");
                btn1.setText("取消申请");
                btn2.setText("办理解约");
                btn1.setOnClickListener(cancleSubmit);
                btn2.setOnClickListener(confirmSubmit);
                break;
            case "8":
                tvTitleState.setText("已取消");
                tvSubtitle.setText("您的解约协议审核已取消");
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Cancels the request; the presenter's reply comes back through applyResult.
     */
    View.OnClickListener cancleSubmit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.cancleSubmit(contractId);
        }
    };

    /**
     * Does not submit directly: it asks the presenter for a check, and the answer decides the next
     * step in checkResult.
     */
    View.OnClickListener confirmSubmit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.checkSubmit(contractId);
        }
    };

    @Override
    public void applyResult(BaseData data) {
        // Tells other subscribers of this tag to refresh. This activity also receives the event
        // and calls finish from its own subscriber.
        RxBus.getDefault().send(0 , "event_refresh_disorder_contract");
        showToast(data.message);
        finish();
    }

    @Override
    public void checkResult(BaseData<CheckBean> baseData) {
        // When the check passes, the request is confirmed here with the shown date, type and
        // new-contract values. For example, a "10" request confirms with the selected new contract
        // number and id.
        if (baseData.data.isConfirmFlag()) {
            presenter.confirmSubmit(contractId, tvDisorderTime.getText().toString(), disorderType, newContractNo, newContractId);
        } else {
            // When the check does not pass, the contract and source contract ids are handed to
            // DoDisorderActivity and this screen stays open.
            startActivity(DoDisorderActivity.getLaunchIntent(mContext , contractId , sourceContractId));
        }
    }

    @Override
    public void confirmSuc(BaseData housekeeperDisorderBean) {
        // finish only schedules closing, so the broadcast on the next line still runs.
        finish();
        RxBus.getDefault().send(0 , "event_refresh_disorder_contract");
    }
}
