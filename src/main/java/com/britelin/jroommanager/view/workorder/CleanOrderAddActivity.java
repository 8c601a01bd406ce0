/*
 * Form screen for creating a cleaning work order. init reads a CleanOrderSearch from the "param"
 * intent extra and shows its address, contract id and house number. It then asks the presenter for
 * the contract's provider and builds the type picker, date picker and area dialog, but only when
 * that extra exists. Picker callbacks store the chosen type, date and area in fields, and the
 * submit button adds the remark and hands all five values to the presenter. Results come back
 * through cleanOrderProvider and addCleanOrder; on success a refresh event goes out on RxBus and
 * the screen closes.
 */
package com.britelin.jroommanager.view.workorder;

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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.CleanOrderAddView;
import com.britelin.jroommanager.moudle.bean.CleanOrderProvider;
import com.britelin.jroommanager.moudle.bean.CleanOrderSearch;
import com.britelin.jroommanager.presenter.CleanOrderAddPresenter;
import com.britelin.jroommanager.view.widget.EditorNumView;
import com.britelin.jroommanager.view.widget.FunctionAreaDialog;
import com.britelin.jroommanager.view.widget.NavBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CleanOrderAddActivity extends BaseActivity<CleanOrderAddView, CleanOrderAddPresenter> implements CleanOrderAddView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.threell_bt1)
    Button threellBt1;
    @Bind(R.id.threell_bt2)
    Button threellBt2;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_house_num)
    TextView tvHouseNum;
    @Bind(R.id.tv_clean_info)
    TextView tvCleanInfo;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_provider)
    TextView tvProvider;
    @Bind(R.id.et_num)
    EditorNumView etNum;
    /**
     * This is null when the screen is opened without the extra, and then every picker stays null,
     * so taps on type, time and area do nothing.
     */
    private CleanOrderSearch param;

    private TimePickerView timePickerView;
    /**
     * Options picker for the cleaning type; its option list is set each time it is opened.
     */
    private OptionsPickerView<String> build;
    /**
     * Created only when the param carries a non-empty function area list.
     */
    private FunctionAreaDialog functionAreaDialog;
    //发送参数
    private int type; //保洁类型
    private String houseNumber;
    private String date;
    private String remark;
    private String area;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_order_add;
    }

    @Override
    protected CleanOrderAddPresenter createPresenter() {
        return new CleanOrderAddPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("新增工单");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        Intent intent = getIntent();


        if (intent != null) {
            param = (CleanOrderSearch) intent.getSerializableExtra("param");
        }

        initBaseInfo();
        initCleanInfo();
        etNum.setDefaultLength(0, 200);
    }

    private void initCleanInfo() {
        if (param != null) {
            // The provider request returns later through cleanOrderProvider, which writes the name
            // into tvProvider.
            presenter.cleanOrderProvider(param.getContractId());
            List<CleanOrderSearch.FunctionAreaListBean> functionAreaList = param.getFunctionAreaList();

            // A null or empty area list leaves functionAreaDialog null, so tapping tv_area does
            // nothing and area is submitted as null.
            if (functionAreaList != null && functionAreaList.size() != 0) {
                functionAreaDialog = new FunctionAreaDialog(mContext, new FunctionAreaDialog.OnPickSelect() {
                    @Override
                    public void onPickSelect(String pickText) {
                        area = pickText;
                        tvArea.setText(area);
                    }
                }, functionAreaList);
            }

            //时间选择器
            timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {
                    // v is the view that was passed to show in onClick, so only a picker opened
                    // from tv_time writes the date.
                    switch (v.getId()) {
                        case R.id.tv_time: {
                            // The setType flags below show only the year, month and day wheels,
                            // and this pattern keeps just those parts, zero-padded and without a
                            // time.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String format = sdf.format(date);
                            CleanOrderAddActivity.this.date = format;
                            tvTime.setText(format);
                            break;
                        }
                    }

                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                    .build();
            //保洁类型选择器
            build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    switch (v.getId()) {
                        case R.id.tv_type: {
                            // options1 indexes the list passed to setPicker, which is
                            // getCleanType, and the same index picks the numeric code from
                            // getCleanTypeNum, so the two lists must stay aligned. For example,
                            // picking the second entry gives options1 = 1: the code stored is
                            // getCleanTypeNum.get(1) and the text shown is getCleanType.get(1).
                            type = Constants.getCleanTypeNum.get(options1);
                            tvType.setText(Constants.getCleanType.get(options1));
                            break;
                        }
                    }

                }
            }).setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF)).build();

        }
    }

    private void initBaseInfo() {
        if (param != null) {
            // houseNumber is kept because it is one of the submitted values; tvNum shows the
            // contract id.
            houseNumber = param.getHouseNumber();
            tvAddress.setText(param.getAddress());
            tvNum.setText(param.getContractId());
            tvHouseNum.setText(param.getHouseNumber());
        }
    }

    @OnClick({R.id.tv_area, R.id.threell_bt1, R.id.tv_time, R.id.threell_bt2, R.id.tv_provider, R.id.tv_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time: {
                if (timePickerView != null) {
                    timePickerView.show(view);
                }
                break;
            }
            case R.id.tv_type: {
                if (build != null) {
                    // The options are set on every open, just before the picker is shown.
                    build.setPicker(Constants.getCleanType);
                    build.show(view);
                }
                break;
            }
            case R.id.tv_area: {
                if (functionAreaDialog != null) {
                    functionAreaDialog.show();
                }
                break;
            }

            case R.id.threell_bt1: {
                // The first bottom button closes the screen without submitting anything.
                finish();
                break;
            }

            case R.id.threell_bt2: {
                // The remark is read from the editor only at submit time, so text typed last is
                // included.
                remark = etNum.getText();
                presenter.addCleanOrder(type, houseNumber, date, remark, area);
                break;
            }
        }
    }

    @Override
    public void cleanOrderProvider(CleanOrderProvider param) {
        tvProvider.setText(param.getName());
    }

    @Override
    public void addCleanOrder(boolean suc) {
        // On false, the screen stays open with its input intact so it can be submitted again.
        if (suc) {
            //通知保洁工单列表刷新
            RxBus.getDefault().send(0, "event_refresh_clean_order_list");
            finish();
        }
    }
}
