/*
 * Lets a user sign one or more houses for an appointment identified by bespeakId. The start method
 * passes bespeakId, name, phone and statusName as extras. init reads them and asks the presenter
 * for the appointment's houses, which come back through feedbackHouses and seed the first house
 * row. More rows can be added, each offering the same house list, and the submit button gathers
 * every row's selection into one request answered in renterSignAdd. The phone icon runs a chain of
 * presenter callbacks: call returns a bizId through callSuc, a missing stored token is fetched
 * first, and then the call page opens.
 */
package com.britelin.jroommanager.view.appointment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.corelibs.base.BaseActivity;
import com.corelibs.base.UserBean;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.ToastMgr;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Urls;
import com.britelin.jroommanager.interfaces.NewAppointSignContractView;
import com.britelin.jroommanager.moudle.bean.NewSgincontractBean;
import com.britelin.jroommanager.moudle.bean.RenterHouseSearch;
import com.britelin.jroommanager.moudle.bean.RenterSignAddRequestBean;
import com.britelin.jroommanager.moudle.bean.WebBean;
import com.britelin.jroommanager.presenter.NewAppointSignContractPresenter;
import com.britelin.jroommanager.view.activity.WebViewActivity;
import com.britelin.jroommanager.view.widget.AppointSignContractView;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 签约
 */
public class NewAppointSignContractActivity extends BaseActivity<NewAppointSignContractView, NewAppointSignContractPresenter> implements NewAppointSignContractView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.btn_1)
    Button btn1;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.iv_portrait)
    ImageView ivPortrait;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.btn_add)
    Button btnAdd;
    private String name;
    private String statusName;
    private String phone;
    /**
     * Houses returned for this appointment; every row added later is given this same list.
     */
    List<RenterHouseSearch> houseSearches;
    /**
     * Selections gathered at the last submit; rebuilt from scratch on each tap of btn_1.
     */
    List<RenterHouseSearch> searches;
    private long bespeakId;
    /**
     * One request object reused across submits; getParams_2 overwrites its signs and bespeakId
     * each time.
     */
    RenterSignAddRequestBean bean =new RenterSignAddRequestBean();
    /***
     * 电话Type
     */
    private static final String CALL_CUSTSOM = "1";
    /**
     * Set by callSuc and appended to the call page's query string; it is null until then.
     */
    private String bizId;
    /**
     * Row that last reported a click through its listener; getNewContractSuc writes into this row.
     */
    AppointSignContractView signContractView;

    public static void goToNewAppointSignContractActivity(Activity context, Long bespeakId, String name, String phone, String statusName) {

        Intent intent = new Intent(context, NewAppointSignContractActivity.class);
        intent.putExtra("bespeakId", bespeakId);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("statusName", statusName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newappoint_signcontract;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("签约");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing bespeakId extra reads as 0, and that 0 is still sent to the presenter
            // below.
            bespeakId = intent.getLongExtra("bespeakId", 0);
            name = intent.getStringExtra("name");
            phone = intent.getStringExtra("phone");
            statusName = intent.getStringExtra("statusName");
        }
        presenter.feedbackHouses(bespeakId);
        tvName.setText(name == null ? "--" : name);
        tvStatus.setText(statusName == null ? "--" : statusName);
    }

    @OnClick({R.id.btn_1, R.id.iv_phone, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_1:
                getParams_2();
                // Rows with nothing selected were skipped, so the request is sent only when at
                // least one row has a selection.
                if (searches==null || searches.size()==0){
                    ToastMgr.show("请输入相关信息");
                    return;
                }
                presenter.renterSignAdd(bean);
                break;
            case R.id.iv_phone:
                // The id goes out as a string along with the call type constant; the reply arrives
                // in callSuc.
                presenter.call("" + bespeakId, CALL_CUSTSOM);
                break;
            case R.id.btn_add:
                addContractView();
                break;
        }
    }

    /**
     * 获取参数
     */
    private void getParams_2() {
        searches = new ArrayList<>();
        for (int i = 0; i < llContainer.getChildCount(); i++) {
            // The cast holds because only addContractView adds children to llContainer.
            AppointSignContractView view = (AppointSignContractView) llContainer.getChildAt(i);
            RenterHouseSearch select = view.getSelect();
            if (select!=null){
                searches.add(select);
            }
        }
        bean.setSigns(searches);
        bean.setBespeakId(bespeakId);
    }


    /**
     * 添加item view
     */
    public void addContractView() {
        AppointSignContractView contractView = new AppointSignContractView(this);
        contractView.setData(houseSearches);
        contractView.setPresenter(presenter);
        contractView.setOnContractClickListener(new AppointSignContractView.OnContractClickListener() {
            @Override
            public void onClickPosition(AppointSignContractView view) {
                signContractView=view;
            }
        });
        llContainer.addView(contractView);
    }

    @Override
    protected NewAppointSignContractPresenter createPresenter() {
        return new NewAppointSignContractPresenter();
    }

    @Override
    public void feedbackHouses(List<RenterHouseSearch> houseSearches) {
        // With no houses, nothing is stored and no first row is added; rows added later through
        // btn_add then get null data.
        if (houseSearches == null || houseSearches.size() == 0) {
            return;
        }
        this.houseSearches=houseSearches;
        addContractView();
    }

    @Override
    public void renterSignAdd(boolean yes) {
        if (yes){
            showToast("签约成功哟~");
            // Posts an event with code 0 and this tag on the RxBus before this screen closes.
            RxBus.getDefault().send(0,"event_refresh_new_rentre_appoint_detail");
            finish();
        }else {
            ToastMgr.show("操作失败");
        }
    }

    @Override
    public void getNewContractSuc(NewSgincontractBean data) {
        // Fills the row stored by the click listener, so a row must have reported a click before
        // this reply arrives.
        signContractView.setContract(data.contractNo,data.signTime);
    }

    @Override
    public void getTokenSuc() {
        // Reached after the presenter has fetched the token. It builds the same call URL as toCall
        // from the now-stored token, the phone and bizId.
        if (!TextUtils.isEmpty(phone)) {
            startActivity(WebViewActivity.getLaunchIntent(new WebViewActivity.Builder().setContext(this)
                    .setUrl(Urls.BASE_URL + "/udesk/toCall?token=" + PreferencesHelper.getData(UserBean.class).uDeskToken + "&phone=" + phone + "&bizId=" + bizId)));
        } else {
            showToast("业主电话为空");
        }
    }

    private void toCall() {
        String token = PreferencesHelper.getData(UserBean.class).uDeskToken;
        // With no stored token, one is fetched first and the flow ends in getTokenSuc. With a
        // token, the call page opens only when the customer phone is known.
        if (TextUtils.isEmpty(token)) {
            presenter.getToken();
        } else if (!TextUtils.isEmpty(phone)) {
            startActivity(WebViewActivity.getLaunchIntent(new WebViewActivity.Builder().setContext(this)
                    .setUrl(Urls.BASE_URL + "/udesk/toCall?token=" + PreferencesHelper.getData(UserBean.class).uDeskToken + "&phone=" + phone + "&bizId=" + bizId)));
        } else {
            showToast("业主电话为空");
        }
    }

    @Override
    public void callSuc(WebBean data) {
        // bizId is stored before toCall so that it goes into the call URL.
        bizId = data.bizId;
        toCall();
    }
}
