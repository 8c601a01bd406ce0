/*
 * Collects one furnishing item for a contract and posts it to the rest of the app. Tapping the
 * area or category view opens one shared options picker, and the picker writes the choice back
 * into that view. Each text change calls onComplete, which enables the confirm button only when
 * area, category and name are all non-blank. Confirm turns the view texts into numeric codes in a
 * RentDeliveryDefConfigsBean, sends the bean on RxBus under "event_add_config" and closes the
 * screen. The contract id comes from the launching intent's "contractid" extra.
 */
package com.britelin.jroommanager.view.activity;

import android.os.Bundle;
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
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.AddConfigurationsView;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;
import com.britelin.jroommanager.presenter.AddConfigurationsPresenter;
import com.britelin.jroommanager.utils.ConvertUtils;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.SwitchNumView;

import java.util.ArrayList;
import java.util.List;

public class AddConfigurationsActivity extends BaseActivity<AddConfigurationsView, AddConfigurationsPresenter> implements AddConfigurationsView {
   
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_good_classify)
    TextView tvGoodClassify;
    @Bind(R.id.et_good_name)
    EditText etGoodName;
    @Bind(R.id.sn_num)
    SwitchNumView snNum;
    @Bind(R.id.btn_confirm_add)
    Button btnConfirmAdd;
    /**
     * One picker object serves both lists, and setPicker swaps its data before each show.
     */
    private OptionsPickerView<String> build;
    /**
     * The order of these labels matters because the picker returns an index into this list. At
     * confirm, the chosen text is compared against these same labels to pick a function type code.
     */
    private List<String> areaList = new ArrayList<String>() {{
        add("卧室");
        add("公共区域");
        add("独卫");
    }};
    private List<String> classifyList = new ArrayList<String>() {{
        add("家电");
        add("家具");
        add("门锁");
        add("家居");
    }};
    /**
     * 0 means the picker is showing areas, and any other value means categories. onViewClicked
     * sets it before show, and the selection callback reads it.
     */
    private int optionsPicker = 0;
    private String area;
    private String classify;
    private String goodName;
    private String contractid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_configurations;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_add_configuration));
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        initDialog();
        String stringExtra = getIntent().getStringExtra("contractid");
        contractid=stringExtra;
    }

    private void initDialog() {
        // Only options1 is used because the picker is given a single list. Setting the text fires
        // that view's watcher, which then rechecks the confirm button.
        build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (optionsPicker == 0)
                    tvArea.setText(areaList.get(options1));
                else
                    tvGoodClassify.setText(classifyList.get(options1));
            }
        }).build();
    }

    @Override
    protected AddConfigurationsPresenter createPresenter() {
        return new AddConfigurationsPresenter();
    }

    @OnTextChanged(value = R.id.tv_area, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void areaAfterTextChanged(Editable s) {
        onComplete();
    }

    @OnTextChanged(value = R.id.tv_good_classify, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void classifyAfterTextChanged(Editable s) {
        onComplete();
    }

    @OnTextChanged(value = R.id.et_good_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void nameAfterTextChanged(Editable s) {
        onComplete();
    }

    /**
     * The trimmed texts are cached in fields. For example, a name of only spaces trims to empty,
     * so the button stays disabled.
     */
    private void onComplete() {
        boolean enable;
        area = tvArea.getText().toString().trim();
        classify = tvGoodClassify.getText().toString().trim();
        goodName = etGoodName.getEditableText().toString().trim();
        if (TextUtils.isEmpty(area) || TextUtils.isEmpty(classify) || TextUtils.isEmpty(goodName))
            enable = false;
        else
            enable = true;
        // A disabled button is dimmed to 0.4 alpha and an enabled one is fully opaque.
        btnConfirmAdd.setAlpha(enable ? 1 : (float) 0.4);
        btnConfirmAdd.setEnabled(enable);
    }

    @OnClick({R.id.tv_area, R.id.tv_good_classify, R.id.btn_confirm_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                // optionsPicker must be set before show so that the callback writes into the area
                // view rather than the category view.
                optionsPicker = 0;
                build.setPicker(areaList);
                build.show();
                break;
            case R.id.tv_good_classify:
                optionsPicker = 1;
                build.setPicker(classifyList);
                build.show();
                break;
            case R.id.btn_confirm_add:
                // The bean is filled from the current, untrimmed view texts. DefConfigFlag is set
                // to false, and the contract id is converted to an int.
                NewPropertyInfoBean.RentDeliveryDefConfigsBean rentDeliveryConfigsBean = new NewPropertyInfoBean.RentDeliveryDefConfigsBean();
                String area = tvArea.getText().toString();
                rentDeliveryConfigsBean.setDefConfigFlag(false);
                rentDeliveryConfigsBean.setContractId(ConvertUtils.toInt(contractid));
                // The first area label maps to "1" and the second to "2". Any other text,
                // including the third label, maps to "3".
                if ("卧室".equals(area)) {
                    rentDeliveryConfigsBean.setFunctionType("1");
                } else if ("公共区域".equals(area)) {
                    rentDeliveryConfigsBean.setFunctionType("2");
                } else {
                    rentDeliveryConfigsBean.setFunctionType("3");
                }
                String classify = tvGoodClassify.getText().toString();
                // The first three category labels map to "1" to "3", and anything else maps to
                // "4".
                if ("家电".equals(classify)) {
                    rentDeliveryConfigsBean.setItemType("1");
                } else if ("家具".equals(classify)) {
                    rentDeliveryConfigsBean.setItemType("2");
                } else if ("门锁".equals(classify)) {
                    rentDeliveryConfigsBean.setItemType("3");
                } else {
                    rentDeliveryConfigsBean.setItemType("4");
                }
                rentDeliveryConfigsBean.setItemName(etGoodName.getText().toString());
                rentDeliveryConfigsBean.setItemCount(snNum.getNum());
                // Subscribers to the "event_add_config" tag receive the bean, and the screen
                // finishes right after sending it.
                RxBus.getDefault().send(rentDeliveryConfigsBean, "event_add_config");
                finish();
                break;
        }
    }
}
