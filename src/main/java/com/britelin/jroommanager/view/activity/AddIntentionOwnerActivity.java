/*
 * Form for adding an intention owner. init sets up the title bar and sex switch, builds one
 * options picker, asks the presenter for the commissioned buildings and subscribes to a
 * building-search event. The presenter's list arrives in getCommissionedBuildingSuc, which fills
 * the picker labels; choosing a building there or receiving the RxBus event sets premisesId.
 * Submit checks name and phone, then passes them to the presenter with gender, customerType, the
 * description and premisesId. The presenter's success callback broadcasts a refresh and closes the
 * screen.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.SoftKeyboardUtils;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.AddIntentionOwnerView;
import com.britelin.jroommanager.moudle.bean.TradingArea;
import com.britelin.jroommanager.presenter.AddIntentionOwnerPresenter;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Module: 新建意向业主客户界面;
 */
public class AddIntentionOwnerActivity extends BaseActivity<AddIntentionOwnerView, AddIntentionOwnerPresenter> implements AddIntentionOwnerView, BackCall {

    private static final String TAG = "AddIntentionOwnerActivi";

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_customer_type)
    TextView tvCustomerType;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.sb_sex)
    SwitchButton sbSex;
    @Bind(R.id.tv_commissioned_the_building)
    TextView tvCommissionedTheBuilding;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    private OptionsPickerView<String> build;
    private String name;
    private String phone;
    /**
     * Starts at 1 to agree with sbSex being selected in init; backCall keeps it in step
     * afterwards.
     */
    private int gender = 1;
    /**
     * Index into Constants.getCustomerType of the chosen type; it stays 0 until the picker reports
     * a choice.
     */
    private int customerType = 0;
    private String housingDescribe;
    private String premisesId;
    private String premisesName;
    private String premisesTradingId;
    private String premisesAreaId;
    private String areaName;
    /**
     * Picker labels, filled in the same loop as premisesArea, so index i of both names the same
     * building.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<TradingArea> premisesArea;
    private ResponseSubscriber<TradingArea> buildingSubscriber;

    public static Intent getLaunchIntent(Context mContext) {
        Intent intent = new Intent(mContext, AddIntentionOwnerActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_intention_owner;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_add_intention_owner));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        sbSex.setSelected(true);
        sbSex.setOnSwitchListener(this);

        initDialog();
        // The result arrives later in getCommissionedBuildingSuc. Until then options1Items is
        // empty, so a building tap only shows the empty-list toast.
        presenter.getCommissionedBuilding();
        initRxbus();
    }

    private void initRxbus() {
        // The subscriber is kept so onDestroy can unsubscribe. A search result delivered on this
        // tag overrides any picker choice with its own id and name.
        RxBus.getDefault().toObservable(TradingArea.class, "search_commissioned_building_suc").subscribe(buildingSubscriber = new ResponseSubscriber<TradingArea>() {
            @Override
            public void success(TradingArea tradingArea) {
                premisesId = tradingArea.id;
                premisesName = tradingArea.premisesName;
                tvCommissionedTheBuilding.setText(tradingArea.premisesName);
            }
        });
    }

    private void initDialog() {
        build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // v is the view passed to show, so its id tells which field opened the picker;
                // options1 indexes whichever list setPicker last received.
                switch (v.getId()) {
                    case R.id.tv_customer_type:
                        customerType = options1;
                        tvCustomerType.setText(Constants.getCustomerType.get(options1));
                        break;
                    case R.id.tv_commissioned_the_building:
                        // options1Items and premisesArea were filled together, so options1 = 2
                        // picks the third building's id and its label.
                        premisesId = premisesArea.get(options1).id;
                        tvCommissionedTheBuilding.setText(options1Items.get(options1));
                        break;
                }
            }
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .build();
    }

    /**
     * text 检测
     */
    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChange(Editable editable) {
        int length = editable.length();
        // The resource text with 100 appended is the format pattern and length is its argument;
        // the toast appears when an edit leaves exactly 100 characters.
        tvNum.setText(String.format(getString(R.string.text_content_change) + 100, length));
        if (100 == length) {
            showToast("最多只能输入100字哟~");
        }
    }

    @Override
    protected AddIntentionOwnerPresenter createPresenter() {
        return new AddIntentionOwnerPresenter();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super stops the bus from calling success on the views of a
        // destroyed activity.
        if (buildingSubscriber != null) {
            buildingSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_customer_type, R.id.tv_commissioned_the_building, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_customer_type:
                // The keyboard is hidden first so the picker opens without it on top.
                if (SoftKeyboardUtils.isSoftShowing(this)) {
                    SoftKeyboardUtils.hideSoftKeyboard(this);
                }
                build.setPicker(Constants.getCustomerType);
                build.show(view);
                break;
            case R.id.tv_commissioned_the_building:
                if (SoftKeyboardUtils.isSoftShowing(this)) {
                    SoftKeyboardUtils.hideSoftKeyboard(this);
                }
                if (options1Items.size() == 0) {
                    showToast("暂无委托楼宇哟~");
                } else {
                    build.setPicker(options1Items);
                    build.show(view);
                }
                break;
            case R.id.btn_submit:
                name = etName.getEditableText().toString().trim();
                // An empty or all-space name stops here with a toast, and phone is checked the
                // same way afterwards. The description may be empty, and premisesId is whatever
                // was last chosen, or null if nothing was.
                if (TextUtils.isEmpty(name)) {
                    showToast("联系人姓名不能为空哟~");
                    return;
                }
                phone = etPhone.getEditableText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号码不能为空哟~");
                    return;
                }
                housingDescribe = etContent.getEditableText().toString().trim();

                presenter.submitInfo(name, phone, gender, customerType, housingDescribe, premisesId);
                break;
        }
    }

    /**
     * 添加提交成功
     */
    @Override
    public void submitInfoSuc() {
        showToast("添加意向业主成功了哟~");
        // Sends 0 on the event_refresh_renterappointment tag so listeners on that tag can reload,
        // before finish closes this screen.
        RxBus.getDefault().send(0, "event_refresh_renterappointment");
        finish();
    }

    @Override
    public void backCall(int tag, Object... obj) {
        if (tag == R.id.sb_sex) {
            // Inverts the switch value: a reported 0 stores gender 1, and any other int stores 0,
            // so a reported 1 gives 0.
            gender = (int) obj[0] == 0 ? 1 : 0;
        }
    }

    /**
     * 委托楼宇获取成功
     */
    @Override
    public void getCommissionedBuildingSuc(List<TradingArea> premisesInfoVOs) {
        // Clears the labels but keeps a reference to the given list as premisesArea, so later
        // picker indexes resolve against it. An empty list leaves the picker unused.
        options1Items.clear();
        premisesArea = premisesInfoVOs;
        for (int i = 0; i < premisesInfoVOs.size(); i++) {
            options1Items.add(premisesInfoVOs.get(i).premisesName);
        }
    }
}
