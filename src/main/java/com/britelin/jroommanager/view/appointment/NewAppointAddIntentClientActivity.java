/*
 * Collects a prospective renter's details and sends them to the presenter to be saved. init sets
 * the default gender, builds the pickers and asks the presenter for business areas and source
 * labels. The presenter returns these through getBussisArea and getLabs. Tapping a picker field
 * opens its dialog, and the dialog's listener writes the chosen value into a state field and shows
 * it. On submit, isCanSumbit reads the typed fields, checks all required values in order and only
 * then calls renterPersonalAdd. A successful save broadcasts a list refresh and closes the screen.
 */
package com.britelin.jroommanager.view.appointment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.ToastMgr;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.NewAppointAddIntentClientView;
import com.britelin.jroommanager.moudle.bean.AppointLabel;
import com.britelin.jroommanager.moudle.bean.BusinessArea;
import com.britelin.jroommanager.presenter.NewAppointAddIntentClientPresenter;
import com.britelin.jroommanager.view.widget.AreaDialog;
import com.britelin.jroommanager.view.widget.CustomFromDialog;
import com.britelin.jroommanager.view.widget.EditorNumView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewAppointAddIntentClientActivity extends BaseActivity<NewAppointAddIntentClientView, NewAppointAddIntentClientPresenter> implements NewAppointAddIntentClientView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.btn_1)
    Button btn1;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_from)
    TextView etFrom;
    @Bind(R.id.et_money)
    TextView etMoney;
    @Bind(R.id.et_people)
    EditText etPeople;
    @Bind(R.id.et_time)
    TextView etTime;
    @Bind(R.id.et_area)
    TextView etArea;
    @Bind(R.id.ev_remark)
    EditorNumView evRemark;
    @Bind(R.id.sb_sex)
    SwitchButton sbSex;

    /**
     * The pickers are built once in initDialog and reused for every tap.
     */
    private TimePickerView timePickerView;
    private AreaDialog areaDialog;
    private OptionsPickerView<String> build;
    /**
     * Only created in getLabs, so it is null until the source labels arrive; the empty-labels
     * check in OnClick stops it being shown before then.
     */
    private CustomFromDialog dialog;
    /**
     * Starts empty rather than null so OnClick can test its size before getLabs has run.
     */
    private List<AppointLabel> labels = new ArrayList<>();
    /**
     * Null until getBussisArea delivers data; OnClick refuses to open the area dialog until then.
     */
    private BusinessArea area;

    String renterName;          //租客名称
    String contactTel;          //联系电话
    String gender;                 //性别
    String budget;          //预算
    String source;        //来源
    Integer residentsNum;          //入住人数
    Long renterInfoDate;      //获取时间
    Long areaId;                //意向城市id---
    String areaName;            //意向城市名称----
    Long tradingId;             //商区id---------
    String tradingName;         //商区名称----
    String demandDescribe;       //需求描述

    @Override
    protected int getLayoutId() {
        return R.layout.avtivity_newappoint_intent_client;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("添加意向客户");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);

        // The switch starts selected with gender "1" to match. Afterwards the callback sets "1"
        // when its first argument is 0 and "0" otherwise.
        sbSex.setSelected(true);
        gender = "1";
        sbSex.setOnSwitchListener(new BackCall() {
            @Override
            public void backCall(int tag, Object... obj) {
                if ((int) obj[0] == 0) {
                    gender = "1";
                } else {
                    gender = "0";
                }
            }
        });


        // Pickers are built before the data requests, so they already exist when the user taps a
        // field.
        initDialog();
        presenter.getIntentBusinessArea();
        presenter.getLabs();
    }

    @OnClick({R.id.btn_1, R.id.et_from, R.id.et_money, R.id.et_time, R.id.et_area})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.et_from:
                if (labels.size() == 0) {
                    ToastMgr.show("获取来源失败");
                    return;
                }
                dialog.show();
                break;
            case R.id.et_money:
                // The budget list is set again on every open. Passing the tapped view to show lets
                // onOptionsSelect find et_money through v.getId().
                build.setPicker(Constants.getMomeny);
                build.show(view);
                break;
            case R.id.et_time:
                // The tapped view is passed so onTimeSelect can switch on its id.
                timePickerView.show(view);
                break;
            case R.id.et_area:
                if (area == null) {
                    ToastMgr.show("商区刷新失败");
                    return;
                }
                areaDialog.show();
                areaDialog.setData(area);
                break;
            case R.id.btn_1:
                // isCanSumbit also copies the typed fields into the state fields, so it must run
                // before the presenter call that sends them.
                if (isCanSumbit()) {
                    presenter.renterPersonalAdd(renterName, contactTel, gender, source, budget, residentsNum, renterInfoDate, areaId, areaName, tradingId, tradingName, demandDescribe);
                }
                break;


        }
    }

    /**
     * Source, budget, acquisition time and business area are set only by picker listeners, so an
     * untouched picker fails its check. A toast shows for the first failing field only. areaId is
     * not checked on its own because the area dialog sets it together with tradingId.
     */
    private boolean isCanSumbit() {
        boolean is = true;

        renterName = etName.getText() == null || etName.getText().toString().equals("") ? null : etName.getText().toString();
        contactTel = etPhone.getText() == null || etPhone.getText().toString().equals("") ? null : etPhone.getText().toString();
        // Integer.valueOf throws NumberFormatException for text that is not a whole number, such
        // as "2.5".
        residentsNum = etPeople.getText() == null || etPeople.getText().toString().equals("") ? null : Integer.valueOf(etPeople.getText().toString());
        demandDescribe = evRemark.getText() == null || evRemark.getText().toString().equals("") ? null : evRemark.getText().toString();

        if (renterName == null || renterName.equals("")) {
            ToastMgr.show("请输入姓名");
            is = false;
        } else if (contactTel == null || contactTel.equals("")) {
            ToastMgr.show("请输入手机号");
            is = false;
        } else if (source == null || source.equals("")) {
            ToastMgr.show("请输选择客户来源");
            is = false;
        } else if (budget == null || budget.equals("")) {
            ToastMgr.show("请选择租客预算");
            is = false;
        } else if (residentsNum == null || residentsNum.equals("")) {
            ToastMgr.show("请输入入住人数");
            is = false;
        } else if (renterInfoDate == null || renterInfoDate.equals("")) {
            ToastMgr.show("请选择获客时间");
            is = false;
        } else if (tradingId == null || tradingId.equals("")) {
            ToastMgr.show("请选择意向商圈");
            is = false;
        }
        return is;
    }

    public void initDialog() {
        // The boolean array selects year, month and day columns and hides hour, minute and second.
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                switch (view.getId()) {
                    case R.id.et_time:
                        // The field shows the day as yyyy-MM-dd, while renterInfoDate keeps the
                        // picked moment in epoch milliseconds.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String time2 = sdf.format(date);
                        renterInfoDate = date.getTime();
                        etTime.setText(time2);
                        break;
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .build();


        areaDialog = new AreaDialog(this, new AreaDialog.OnPickSelect() {
            @Override
            public void onPickSelect(BusinessArea.ListBean area, BusinessArea.ListBean.ChildrenBean business) {

                // City and business area ids and names are always written together, and the field
                // shows them joined by "-".
                areaId = area.getId();
                areaName = area.getName();
                tradingId = business.getId();
                tradingName = business.getName();
                etArea.setText(areaName + "-" + tradingName);
            }
        });


        build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (v.getId()) {
                    case R.id.et_money:
                        // options1 indexes the same Constants.getMomeny list that OnClick loads
                        // before showing the picker.
                        budget = Constants.getMomeny.get(options1);
                        etMoney.setText(budget);
                        break;
                }
            }
        }).setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .build();
    }

    @Override
    protected NewAppointAddIntentClientPresenter createPresenter() {
        return new NewAppointAddIntentClientPresenter();
    }

    @Override
    public void renterPersonalAdd(boolean success) {
        if (success) {
            // Tells any renter-list screen listening on this event string to reload.
            RxBus.getDefault().send(0, "event_refresh_renter_list");
            showToast("意向客户添加成功了哟~");
            finish();
        } else {
            ToastMgr.show("操作失败");
        }
    }

    @Override
    public void getBussisArea(BusinessArea area) {
        this.area = area;
    }

    @Override
    public void getLabs(List<AppointLabel> labels) {
        // Each call appends, so a second call would add the labels again. The dialog itself is
        // built from the list passed in, not from this.labels.
        this.labels.addAll(labels);
        dialog = new CustomFromDialog(this, new CustomFromDialog.OnPickSelect() {
            @Override
            public void onPickSelect(AppointLabel comefrom) {
                // The stored source is the label's code, while the field shows its name.
                source = comefrom.getCode();
                etFrom.setText(comefrom.getName());
            }
        }, labels);
    }
}
