/*
 * Screen for entering an intention customer. init configures the title bar, hooks the sex switch
 * to backCall and builds one shared options picker. Clicking the room-number field loads
 * Constants.getRoomNum into that picker and shows it, and the chosen entry is written back to the
 * clicked text view. Typing in the content box updates a character counter, and pressing submit
 * reads the trimmed name and phone into fields.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.AddIntentionCustomerView;
import com.britelin.jroommanager.presenter.AddIntentionCustomerPresenter;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.SwitchButton;

public class AddIntentionCustomerActivity extends BaseActivity<AddIntentionCustomerView, AddIntentionCustomerPresenter> implements
        AddIntentionCustomerView, BackCall {

    private static final String TAG = "AddIntentionOwnerActivi";

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.ll_number_of_the_guest)
    LinearLayout llNumberOfTheGuest;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_customer_type)
    TextView tvCustomerType;
    @Bind(R.id.tv_room_num)
    TextView tvRoomNum;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.sb_sex)
    SwitchButton sbSex;
    @Bind(R.id.tv_regional_business_circle)
    TextView tvRegionalBusinessCircle;
    @Bind(R.id.tv_commissioned_the_building)
    TextView tvCommissionedTheBuilding;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    private OptionsPickerView<String> build;
    private String name;
    private String phone;
    private int flag;
    private int gender;

    public static Intent getLaunchIntent(Context mContext) {
        Intent intent = new Intent(mContext, AddIntentionCustomerActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_intention_customer;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Reads an int extra stored under the TAG key, defaulting to 0 when the launching intent
        // carries none; getLaunchIntent adds no extras, so that path yields 0.
        flag = this.getIntent().getIntExtra(TAG, 0);
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_add_intention_customer));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        // The activity itself is the switch's BackCall, so toggling sex ends in backCall with tag
        // R.id.sb_sex.
        sbSex.setOnSwitchListener(this);

        initDialog();
    }

    /**
     * The one picker serves several fields. onViewClicked sets its data before show(view), and the
     * view given to show comes back as v, whose id picks which text view receives the selected
     * item. options1 indexes the list that was loaded, so the Constants list read here must be the
     * one given to setPicker.
     */
    private void initDialog() {
        build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2,
                                        int options3, View v) {
                switch (v.getId()) {
                    case R.id.tv_customer_type:
                        tvCustomerType.setText(Constants.getCustomerType.get(options1));
                        break;
                    case R.id.tv_room_num:
                        tvRoomNum.setText(Constants.getRoomNum.get(options1));
                        break;
                }
            }
        }).build();
    }

    /**
     * 文本数量检测
     */
    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChange(Editable editable) {
        int length = editable.length();
        // The string resource with the digits 100 appended is the format pattern, and the current
        // length is its argument, so the counter follows every edit.
        tvNum.setText(String.format(getString(R.string.text_content_change) + 100, length));
        // The toast fires whenever an edit leaves exactly 100 characters, for example on typing
        // the hundredth; at 99 it stays silent.
        if (100 == length) {
            showToast("最多只能输入100字哟~");
        }
    }

    @OnClick({R.id.tv_customer_type, R.id.tv_regional_business_circle, R.id.tv_commissioned_the_building, R.id.tv_room_num, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_customer_type:
                break;
            case R.id.tv_regional_business_circle:
                break;
            case R.id.tv_commissioned_the_building:
                break;
            case R.id.tv_room_num:
                build.setPicker(Constants.getRoomNum);
                build.show(view);
                break;
            case R.id.btn_submit:
                // The text is trimmed, so input of only spaces yields an empty name.
                name = etName.getEditableText().toString().trim();
                phone = etPhone.getEditableText().toString().trim();
                break;
        }
    }

    @Override
    protected AddIntentionCustomerPresenter createPresenter() {
        return new AddIntentionCustomerPresenter();
    }

    @Override
    public void backCall(int tag, Object... obj) {
        if (tag == R.id.sb_sex) {
            // obj[0] must box an int; its value is stored unchanged as gender, which is 0 until
            // the switch first reports.
            gender = (int) obj[0];
        }
    }
}
