/*
 * Collects and submits a contract termination request for the contract whose id arrives in the
 * launch intent. init sets up the views, both pickers and the reason grid, asks the presenter for
 * contract details and subscribes to RxBus. The presenter answers through getDisorderInfoSuc,
 * which fills the read-only fields and the reason list. onViewClicked opens the type or date
 * picker, or a screen for choosing a new contract whose pick comes back over RxBus. On submit it
 * validates the form and calls presenter.submitCancleContract, and submitSuc then shows a
 * confirmation dialog, sends a finish event and closes.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.corelibs.base.BaseActivity;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.CancelReasonAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.AskDisorderApplyView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.HousekeeperDisorderBean;
import com.britelin.jroommanager.moudle.bean.NewRenewContractBean;
import com.britelin.jroommanager.presenter.AskDisorderApplyPresenter;
import com.britelin.jroommanager.utils.TimeUtils;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.Date;

public class AskDisorderApplyActivity extends BaseActivity<AskDisorderApplyView, AskDisorderApplyPresenter> implements AskDisorderApplyView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.et_disorder_reason)
    EditText etDisorderReason;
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
    @Bind(R.id.tv_rent_date)
    TextView tvRentDate;
    @Bind(R.id.tv_activity)
    TextView tvActivity;
    @Bind(R.id.tv_disorder_type)
    TextView tvDisorderType;
    @Bind(R.id.tv_current_time)
    TextView tvCurrentTime;
    @Bind(R.id.tv_disorder_time)
    TextView tvDisorderTime;
    @Bind(R.id.tv_new_contract)
    TextView tvNewContract;
    @Bind(R.id.btn_renew_contract)
    Button btnRenewContract;
    @Bind(R.id.rv)
    RecyclerView rv;
    private TimePickerView timePickerView;
    /**
     * build is the options picker used only for the termination type. Its listener writes
     * disorderType.
     */
    private OptionsPickerView<String> build;
    /**
     * Holds the type as a 1-based string index into Constants.getDisorderType. init starts it at
     * "2".
     */
    private String disorderType;
    private String disorderReason;
    private String contractId;
    private CancelReasonAdapter adapter;
    /**
     * Starts as an empty list for the adapter and is replaced by the server's list in
     * getDisorderInfoSuc.
     */
    private ArrayList<HousekeeperDisorderBean.CancelTypeBean> cancelTypeMemos;
    /**
     * newContractId and newContractNo are set by the RxBus subscriber and cleared to empty strings
     * when a non-exchange type is picked. Submit passes both as they are, so they are still null
     * if neither of those ever happened.
     */
    private String newContractId;
    private String newContractNo;
    private RxBusSubscriber<NewRenewContractBean.ListBean> renewSubscriber;
    @Bind(R.id.ll_type)
    LinearLayout llType;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.ll_new_contract)
    LinearLayout llNewContract;
    /**
     * Read from the launch intent with a default of 0. A value of 1 makes the success dialog start
     * DisorderContractActivity before this screen finishes.
     */
    private int flag = 0;

    /**
     * 启动器
     */
    public static Intent getLaunchIntent(Context mContext, String contractId) {
        // With no flag extra, init reads 0 and the success dialog only closes this screen.
        Intent intent = new Intent(mContext, AskDisorderApplyActivity.class);
        intent.putExtra("contractId", contractId);
        return intent;
    }

    /**
     * Pass flag 1 to have the success dialog also open DisorderContractActivity.
     */
    public static Intent getLaunchIntent(Context mContext, String contractId,int flag) {
        Intent intent = new Intent(mContext, AskDisorderApplyActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("flag", flag);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_disorder_apply;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        cancelTypeMemos = new ArrayList<>();
        flag = getIntent().getIntExtra("flag", 0);
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_ask_disorder_contract));
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        contractId = getIntent().getStringExtra("contractId");
        rv.setNestedScrollingEnabled(false);
        // The adapter starts on the empty list and is refilled by getDisorderInfoSuc. Its items
        // carry the checked state that submit reads back through getmDatas.
        adapter = new CancelReasonAdapter(this, cancelTypeMemos);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);
        // The presenter reports the contract details through getDisorderInfoSuc.
        presenter.getPageViewHousekeepCancel(contractId);
        initDilag();
        tvCurrentTime.setText(TimeUtils.getCurrentTimebydot());
        // The default type is set together with its label, so the submit check on tvDisorderType
        // passes even if the type picker is never opened.
        disorderType = "2";
        tvDisorderType.setText("客户单解");
        // The subscription lives from init until onDestroy, so a new contract picked on
        // RenewNewSignActivity reaches this screen while it exists.
        initRxBus();
    }

    private void initDilag() {
        //时间选择器
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatted date written here is what submit reads back as the termination
                // date. Empty text in this view blocks submit.
                tvDisorderTime.setText(TimeUtils.dateToStr(date));
            }
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

        //条件选择器
        build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // v is the view passed to build.show(view), so only the ll_type row reaches this
                // branch and other ids are ignored.
                switch (v.getId()) {
                    case R.id.ll_type:
                        // options1 is 0-based while the stored type is 1-based. Picking the first
                        // entry gives "1" and the third gives "3".
                        disorderType = String.valueOf(options1 + 1);
                        tvDisorderType.setText(Constants.getDisorderType.get(options1));
                        // Only these two exchange labels show the new-contract row. Any other type
                        // hides the row and clears the chosen contract, so an earlier pick is not
                        // submitted and the submit check on tvNewContract is skipped.
                        if ("换租".equals(Constants.getDisorderType.get(options1)) || "无责换租".equals(Constants.getDisorderType.get(options1))) {
                            llNewContract.setVisibility(View.VISIBLE);
                        } else {
                            llNewContract.setVisibility(View.GONE);
                            newContractId = "";
                            newContractNo = "";
                            tvNewContract.setText("");
                        }
                        break;
                }
            }
        })

                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .build();
    }

    @Override
    protected AskDisorderApplyPresenter createPresenter() {
        return new AskDisorderApplyPresenter();
    }

    /**
     * 获取解约申请的详细信息
     *
     * @param data
     */
    @Override
    public void getDisorderInfoSuc(HousekeeperDisorderBean data) {
        tvRentName.setText(data.getTenantName());
        tvHouseNum.setText(data.getHouseNumber());
        tvRoomNum.setText(data.getRoomNumber());
        tvAddress.setText(data.getHouseName());
        tvOriginContractNum.setText(data.getContractNumber());
        // The rent gets a per-month suffix, so 1500 is shown as "1500元/月".
        tvMonthRent.setText(data.getMonthlyRent() + "元/月");
        // The field and the adapter get the same server list, so checks made in the grid are what
        // submit reads.
        cancelTypeMemos = data.getCancelTypeMemos();
        adapter.setmDatas(cancelTypeMemos);
        data.getCancelTypeMemos();
        // thirdPartyType "0" takes its label from paymentMethod codes 1, 2, 3, 4 or 6, and any
        // other code leaves tvPayMethod unchanged. Types 1 to 6 each map to a fixed installment
        // label, and any other type also leaves it unchanged.
        if ("0".equals(data.getThirdPartyType())) {
            switch (data.getPaymentMethod()) {
                case "1":
                    tvPayMethod.setText("月付");
                    break;
                case "2":
                    tvPayMethod.setText("季付");
                    break;
                case "3":
                    tvPayMethod.setText("半年付");
                    break;
                case "4":
                    tvPayMethod.setText("年付");
                    break;
                case "6":
                    tvPayMethod.setText("一次性付清");
                    break;
            }
        } else if ("1".equals(data.getThirdPartyType())) {
            tvPayMethod.setText("百度分期");
        } else if ("2".equals(data.getThirdPartyType())) {
            tvPayMethod.setText("京东金融分期");
        } else if ("3".equals(data.getThirdPartyType())) {
            tvPayMethod.setText("应花分期");
        } else if ("4".equals(data.getThirdPartyType())) {
            tvPayMethod.setText("海尔分期");
        } else if ("5".equals(data.getThirdPartyType())) {
            tvPayMethod.setText("微众分期");
        } else if ("6".equals(data.getThirdPartyType())) {
            tvPayMethod.setText("消费金融分期");
        }
        // Start and end dates are joined with "至" into one period text.
        tvRentDate.setText(data.getStartRentDate() + "至" + data.getEndRentDate());
    }

    @OnClick({R.id.ll_type, R.id.ll_new_contract, R.id.btn_renew_contract, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                // The option list is set again on every open, so the picker always shows the
                // current Constants.getDisorderType.
                build.setPicker(Constants.getDisorderType);
                // Passing the clicked view here is what lets onOptionsSelect recognise it by id.
                build.show(view);
                break;
            case R.id.ll_time:
                timePickerView.show();
                break;
            case R.id.ll_new_contract:
                // Passes this contract as sourceContractId. A contract sent back on the
                // "event_renew_new_sign_pact" tag is handled by renewSubscriber.
                Intent intent = new Intent(mContext, RenewNewSignActivity.class);
                intent.putExtra("sourceContractId", contractId);
                startActivity(intent);
                break;
            case R.id.btn_renew_contract:
                // Checks run in order: date, type, new contract (only when that row is visible),
                // then reasons. The first check that fails shows a toast and stops the submit.
                if (TextUtils.isEmpty(tvDisorderTime.getText().toString())) {
                    showToast("清选择解约时间");
                    return;
                }
                if (TextUtils.isEmpty(tvDisorderType.getText().toString())) {
                    showToast("清选择解约类型");
                    return;
                }
                if (llNewContract.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(tvNewContract.getText().toString())) {
                        showToast("清选择新签合同号");
                        return;
                    }
                }
                // Builds a comma-separated id list of the checked reasons. With ids 3 and 7
                // checked the loop gives "3,7,", and the trailing comma is cut to leave "3,7".
                // With nothing checked the string stays empty and submit stops.
                ArrayList<HousekeeperDisorderBean.CancelTypeBean> cancelTypeBeans = adapter.getmDatas();
                disorderReason = "";
                if(cancelTypeBeans!=null&&cancelTypeBeans.size()>0){
                    for(HousekeeperDisorderBean.CancelTypeBean cancelTypeBean:cancelTypeBeans){
                        if(cancelTypeBean.isCheck()){
                            disorderReason += cancelTypeBean.id+",";
                        }
                    }
                }
                if(TextUtils.isEmpty(disorderReason)){
                    showToast("请至少选择一个解约原因");
                    return;
                }else {
                    disorderReason  = disorderReason.substring(0,disorderReason.length()-1);
                }
                // The date is sent as the text shown in tvDisorderTime. The free-text reason from
                // etDisorderReason may be empty.
                presenter.submitCancleContract(contractId, tvDisorderTime.getText().toString() + "", disorderType, newContractNo, newContractId, disorderReason, etDisorderReason.getText().toString());
                break;
        }
    }

    /**
     * 解约申请提交成功
     *
     * @param housekeeperDisorderBean
     */
    @Override
    public void submitSuc(BaseData housekeeperDisorderBean) {
        // Only code 0 opens the dialog. Any other code leaves the screen open with nothing shown
        // from here.
        if (housekeeperDisorderBean.code == 0) {
            new MaterialDialog.Builder(mContext).title("提交").content("解约申请提交成功，请及时联系租客，确认解约协议").positiveText("知道了").positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF)).onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();
                    // flag 1 starts DisorderContractActivity first. In every case the
                    // "event_finish_configuration" event is sent with code 0 before this screen
                    // finishes.
                    if(1==flag){
                        startActivity(new Intent(mContext, DisorderContractActivity.class));
                    }
                    RxBus.getDefault().send(0, "event_finish_configuration");

                    finish();
                }
            }).show();
        }
    }

    /**
     * 注册rxbus
     */
    private void initRxBus() {
        // Each received contract replaces the previous choice: both the id and number that submit
        // sends, and the number on screen.
        renewSubscriber = new RxBusSubscriber<NewRenewContractBean.ListBean>() {
            @Override
            public void receive(NewRenewContractBean.ListBean datas) {
                newContractNo = datas.getContractNumber();
                newContractId = datas.getContractId();
                tvNewContract.setText(datas.getContractNumber());
            }
        };
        // Only NewRenewContractBean.ListBean events tagged "event_renew_new_sign_pact" reach
        // renewSubscriber.
        RxBus.getDefault().toObservable(NewRenewContractBean.ListBean.class, "event_renew_new_sign_pact").subscribe(renewSubscriber);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops RxBus from delivering to a destroyed screen. The null check covers a
        // destroy that happens before initRxBus ran.
        if (renewSubscriber != null) {
            renewSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs AskDisorderApplyActivity$$ViewBinder.bind, which fills every @Bind
        // field and attaches the click listeners.
        ButterKnife.bind(this);
    }
}
