/*
 * Adds a follow-up remark to a booking identified by the bespeakId intent extra. Input arrives
 * through several paths that all write into shared fields: the switch listener sets gender, an
 * options picker sets residentsNum, an area dialog fed by the presenter's getBussisArea callback
 * sets the area and trading ids and names, and a result from SearchBuildingActivity sets the
 * premises. On submit, isCanSubmit reads the remark text and checks the required fields before the
 * presenter sends them all. The presenter's renterRemarkAdd callback then either broadcasts a
 * refresh event and closes the screen or shows a failure toast.
 */
package com.britelin.jroommanager.view.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.ToastMgr;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.NewAppointFollowRemarkView;
import com.britelin.jroommanager.moudle.bean.BusinessArea;
import com.britelin.jroommanager.presenter.NewAppointFollowRemarkPresenter;
import com.britelin.jroommanager.view.activity.SearchBuildingActivity;
import com.britelin.jroommanager.view.widget.AreaDialog;
import com.britelin.jroommanager.view.widget.EditorNumView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.SwitchButton;

/**
 * 跟进记录备注
 */
public class NewAppointFollowRemarkActivity extends BaseActivity<NewAppointFollowRemarkView, NewAppointFollowRemarkPresenter> implements NewAppointFollowRemarkView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.submit)
    Button btnSubmit;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.sb_sex)
    SwitchButton sbSex;
    @Bind(R.id.et_num)
    TextView etNum;
    @Bind(R.id.et_address)
    TextView etAddress;
    @Bind(R.id.et_search)
    TextView etSearch;
    @Bind(R.id.ev_remark)
    EditorNumView evRemark;

    /**
     * Built once in initDialog; its items are reset from Constants.getPeopleNumList each time the
     * number field is tapped.
     */
    private OptionsPickerView<String> build;
    private AreaDialog areaDialog;

    /**
     * Null until the presenter delivers it through getBussisArea; the address dialog cannot open
     * before then.
     */
    private BusinessArea area;
    String bespeakId;
    String gender;
    Integer residentsNum;
    Long premisesId;
    String premisesName;
    Long areaId;
    String areaName;
    Long tradingId;
    String tradingName;
    String demandDescribe;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newappoint_follow_remark;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("跟进记录备注");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);

        bespeakId = getIntent().getStringExtra("bespeakId");

        // gender starts as "0" with the switch unselected, and the listener maps a reported value
        // of 0 to "1" and any other value to "0".
        gender = "0";
        sbSex.setSelected(false);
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
        // The dialogs must exist before any click reaches OnClick, which uses build and areaDialog
        // without null checks.
        initDialog();
        presenter.getIntentBusinessArea();
    }

    @OnClick({R.id.btn_cancel, R.id.et_address, R.id.et_search,R.id.et_num, R.id.submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.et_num:
                // The view passed to show is handed back to onOptionsSelect, which switches on its
                // id, so a selection is applied only when it comes from etNum.
                build.setPicker(Constants.getPeopleNumList);
                build.show(view);
                break;
            case R.id.et_address:
                if (area != null) {
                    areaDialog.show();
                    areaDialog.setData(area);
                } else {
                    ToastMgr.show("商区刷新失败");
                }
                break;
            case R.id.et_search:
                Intent intent = new Intent(this, SearchBuildingActivity.class);
                // The current area and trading ids go to the search screen as strings, and request
                // code 100 routes its result to the premises branch of onActivityResult.
                intent.putExtra("tradingId", "" + tradingId);
                intent.putExtra("areaId", "" + areaId);
                startActivityForResult(intent, 100);
                break;
            case R.id.submit:
                if (isCanSubmit()) {
                    presenter.renterRemarkAdd(bespeakId, gender, residentsNum, areaId, areaName, tradingId, tradingName, premisesId, premisesName, demandDescribe);
                }
                break;
        }
    }

    private boolean isCanSubmit() {
        // An empty or null remark is stored as null rather than as an empty string, so the
        // presenter then receives no description.
        demandDescribe = evRemark.getText() != null && !evRemark.getText().toString().equals("") ? evRemark.getText().toString() : null;
        // Checks run in the order residents, trading area, premises, and stop at the first missing
        // value, so only one toast shows per tap.
        if (residentsNum == null || residentsNum.equals("")) {
            ToastMgr.show("请输入入住人数");
            return false;
        } else if ((tradingId == null || tradingId.equals(""))) {
            ToastMgr.show("请选择意向商圈");
            return false;
        } else if (premisesId == null || premisesId.equals("")) {
            ToastMgr.show("请选择意向楼盘");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 100) {
            if (data != null) {
                // getLongExtra returns 0 when the extra is absent, so premisesId is non-null after
                // any successful result.
                premisesId = data.getLongExtra("premisesId", 0);
                premisesName = data.getStringExtra("premisesName");
                etSearch.setText(premisesName);
            }
        }
    }

    public void initDialog() {
        build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (v.getId()) {
                    case R.id.et_num:
                        String s = Constants.getPeopleNumList.get(options1);
                        // Integer.valueOf parses the chosen entry, so every entry in
                        // getPeopleNumList must be a plain decimal number or this throws
                        // NumberFormatException.
                        residentsNum = Integer.valueOf(s);
                        etNum.setText(s);
                        break;
                }
            }
        }
        ).setCancelColor(ContextCompat.getColor(mContext, R.color.color_999)).setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF)).build();

        areaDialog = new AreaDialog(this, new AreaDialog.OnPickSelect() {
            @Override
            public void onPickSelect(BusinessArea.ListBean area, BusinessArea.ListBean.ChildrenBean business) {
                // The area and trading selections are stored together and shown joined by a dash;
                // for example, area A with trading B displays "A-B".
                areaId = area.getId();
                areaName = area.getName();
                tradingId = business.getId();
                tradingName = business.getName();
                etAddress.setText(areaName + "-" + tradingName);
            }
        });
    }

    @Override
    protected NewAppointFollowRemarkPresenter createPresenter() {
        return new NewAppointFollowRemarkPresenter();
    }

    @Override
    public void renterRemarkAdd(boolean success) {
        if (success) {
            // Posts tag 0 with this event string on the default RxBus before closing, so
            // subscribers to that event can refresh.
            RxBus.getDefault().send(0, "event_refresh_new_rentre_appoint_detail");
            finish();
        } else {
            ToastMgr.show("操作失败");
        }
    }

    @Override
    public void getBussisArea(BusinessArea area) {
        this.area = area;
    }
}
