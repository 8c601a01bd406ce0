/*
 * Screen for recording a first or repeat follow-up on a contract. The user picks a follow mode and
 * a customer intention from list pickers, may have to pick an expected date, and may type a short
 * note. One options picker serves both list fields and a date picker serves the date. Their
 * selections are kept in followType, followStatus and the label views. submit checks the choices
 * and passes them to the presenter. submitInfoSuc then broadcasts a refresh event and closes the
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.FirstFollowView;
import com.britelin.jroommanager.presenter.FirstFollowPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.Calendar;
import java.util.Date;

/**
 * desc   :    首次跟进
 */
public class FirstFollowActivity extends BaseActivity<FirstFollowView, FirstFollowPresenter> implements FirstFollowView{
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_current_time)
    TextView tvCurrentTime;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_follow_mode)
    TextView tvFollowMode;
    @Bind(R.id.tv_customer_intention)
    TextView tvCustomerIntention;
    @Bind(R.id.tv_renew_time)
    TextView tvRenewTime;
    @Bind(R.id.ll_renew_time)
    LinearLayout llRenewTime;
    @Bind(R.id.tv_rent_time_type)
    TextView tvRentTimeType;
    private String name;
    /**
     * -1 marks a value not chosen yet, and submit refuses to send while either value is still
     * negative. Any chosen value is at least 1.
     */
    private int followType = -1; //跟进方式
    private int followStatus = -1; //客户意向
    /**
     * 0 gives the first-follow title, and any other value gives the repeat-follow title.
     */
    private int flag;
    private OptionsPickerView<String> build;
    private TimePickerView timePickerView;
    private String contractId;

    /**
     * The extra keys must match those read in init. A missing flag reads as 0 and so selects the
     * first-follow title.
     */
    public static Intent getLaunchIntent(Context mContext, String contractId, String name, int flag) {
        Intent intent= new Intent(mContext,FirstFollowActivity.class);
        intent.putExtra("contractId",contractId);
        intent.putExtra("name",name);
        intent.putExtra("flag",flag);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first_follow;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        flag = getIntent().getIntExtra("flag", 0);
        contractId = getIntent().getStringExtra("contractId");
        name = getIntent().getStringExtra("name");
        // The shown time is when the screen opened and is not part of the submit.
        tvCurrentTime.setText(Utils.getTime(new Date()));
        tvName.setText(name);
        navBar.showBack();
        navBar.setTitle(flag == 0? getString(R.string.title_first_follow):getString(R.string.title_again_follow));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));

        // Both pickers are built once here and reused on every tap, so they exist before any click
        // reaches onViewClicked.
        initDialog();
    }

    private void initDialog() {
        build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picker was opened with show(view) and the tapped label, so v is that label.
                // Its id tells which field the chosen row belongs to.
                switch (v.getId()) {
                    case R.id.tv_follow_mode:
                        // The row index maps to a 1-based code: the first row gives 1 and the
                        // second gives 2.
                        followType = options1 +1;
                        tvFollowMode.setText(Constants.getFollowMode.get(options1));
                        break;
                    case R.id.tv_customer_intention:
                        // Row 0 maps to 1, row 1 maps to 2, and any other row maps to 5. For
                        // example, row 2 gives 5.
                        followStatus = options1 == 0 ? 1 : 1 == options1 ?2:5;
                        tvCustomerIntention.setText(Constants.getCustomerIntention.get(options1));
                        // The date row appears only for rows 1 and 2, and every other row hides
                        // it. Row 1 labels it as the expected contract time and row 2 as the
                        // expected cancellation time. A date picked earlier stays in tvRenewTime
                        // after the row is hidden.
                        llRenewTime.setVisibility(1==options1||2==options1?View.VISIBLE:View.GONE);
                        if (llRenewTime.getVisibility()==View.VISIBLE){
                            tvRentTimeType.setText(1==options1?getString(R.string.text_expected_contract_time):getString(R.string.text_expected_cancel_contract_time));
                        }
                        break;
                }
            }
        }).setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .build();

        // The allowed dates run from today to the last day of 2030. set(year, month, day) leaves
        // the time of day unchanged.
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        int year = startTime.get(Calendar.YEAR);
        int month = startTime.get(Calendar.MONTH);
        int day = startTime.get(Calendar.DAY_OF_MONTH);
        startTime.set(year,month,day);
        // months are zero-based: 11 is December
        endTime.set(2030,11,31);
        // The picker shows only year, month and day, and the chosen date is written as yyyy-MM-dd.
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvRenewTime.setText(Utils.getTime2(date,"yyyy-MM-dd"));
            }
        }).setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startTime,endTime)
                .build();
    }

    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChange(Editable editable){
        int rightNum = 50;
        int length = editable.length();
        // The literal 50 is appended to the text_content_change resource text, and the result is
        // formatted with the length. For example, 12 typed characters format it with 12.
        tvNum.setText(String.format(getString(R.string.text_content_change)+"50", length));
        // The toast appears only at exactly 50 characters. This method does not shorten the text.
        if (rightNum == length){
            showToast("最多只能输入50字哟~");
        }
    }

    @Override
    protected FirstFollowPresenter createPresenter() {
        return new FirstFollowPresenter();
    }

    @OnClick({R.id.tv_follow_mode, R.id.tv_customer_intention, R.id.tv_renew_time, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_follow_mode:
                // The shared picker is refilled with the right list before each show, so the row
                // index in onOptionsSelect refers to the list just set.
                build.setPicker(Constants.getFollowMode);
                build.show(view);
                break;
            case R.id.tv_customer_intention:
                build.setPicker(Constants.getCustomerIntention);
                build.show(view);
                break;
            case R.id.tv_renew_time:
                timePickerView.show(view);
                break;
            case R.id.btn_commit:
                submit();
                break;
        }
    }

    private void submit() {
        // Checks run in order: follow mode, then customer intention, then the date when its row is
        // visible. The first failure shows a toast and stops the submit.
        if (followType < 0){
            showToast("请选择跟进方式哟~");
            return;
        }
        if (followStatus<0){
            showToast("请选择客户意向哟~");
            return;
        }
        String predictTime = llRenewTime.getVisibility() == View.VISIBLE ? tvRenewTime.getText().toString().trim() : "";
        if (llRenewTime.getVisibility() == View.VISIBLE && TextUtils.isEmpty(predictTime)){
            showToast("请选择预计时间哟~");
            return;
        }
        String followRemark = etContent.getEditableText().toString().trim();
        // predictTime is sent as read from the view only while its row is visible, otherwise empty.
        presenter.submitInfo(contractId,predictTime,followStatus,followType,followRemark);
    }

    @Override
    public void submitInfoSuc() {
        // The refresh event goes out before finish, so listeners on this tag are told before the
        // screen closes.
        RxBus.getDefault().send(0,"event_refresh_contract__follow_detail");
        finish();
    }
}
