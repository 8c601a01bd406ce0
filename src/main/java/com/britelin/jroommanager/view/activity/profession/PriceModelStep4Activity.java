/*
 * Fourth step of a price-model workflow. It shows the standard house price and premium rate passed
 * in the launching intent, lets the user enter an anticipated price and a remark, and submits
 * them. Each parseable edit of the anticipated price is sent to the presenter's
 * calcAntipatePremiunRate. The answer arrives in getAntipatePremiunRateResponseParam, which shows
 * the computed rate, records whether audit is needed and enables the next button. The next button
 * checks the remark against that audit flag before calling applyModelInfo, and the presenter's
 * applyModelInfo callback confirms the save and closes the screen.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.ToastMgr;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.PriceStep4View;
import com.britelin.jroommanager.moudle.bean.AntipatePremiunRateResponseParam;
import com.britelin.jroommanager.presenter.PriceStep4Presenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.math.BigDecimal;

public class PriceModelStep4Activity extends BaseActivity<PriceStep4View, PriceStep4Presenter> implements PriceStep4View {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_standardHousePrice)
    TextView tvStandardHousePrice;
    @Bind(R.id.tv_antipateHousePrice)
    EditText tvAntipateHousePrice;
    @Bind(R.id.tv_standardPremiunRate)
    TextView tvStandardPremiunRate;
    @Bind(R.id.tv_antipatePremiunRate)
    TextView tvAntipatePremiunRate;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.nv)
    NestedScrollView nv;
    private long id;  //工作流id
    private long modelHouseId;//预售楼盘id
    private String explain;  //备注
    private BigDecimal standardHousePrice; //核定单价
    private BigDecimal standardPremiunRate;
    /**
     * Set only from the presenter's rate response, and read when next is tapped to decide whether
     * a remark is required.
     */
    private Boolean  isAudit; //是否需要审核

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_model_step4;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (null != intent) {
            // Both ids default to 0 when the extra is absent and are passed unchanged to every
            // presenter request.
            id = intent.getLongExtra("id", 0);
            modelHouseId = intent.getLongExtra("modelHouseId", 0);
            double housePrice = intent.getDoubleExtra("standardHousePrice", 0f);
            // BigDecimal.valueOf goes through the double's shortest decimal text, so an extra of
            // 0.1 becomes exactly 0.1 rather than the long binary expansion new BigDecimal(0.1)
            // would give.
            standardHousePrice = BigDecimal.valueOf(Double.valueOf(housePrice).doubleValue());

            double houserate = intent.getDoubleExtra("standardPremiunRate", 0f);
            standardPremiunRate = BigDecimal.valueOf(houserate);

            // The raw double is shown, so a missing extra displays as 0.0 and a whole price such
            // as 5000 displays as 5000.0.
            tvStandardHousePrice.setText("" + housePrice);
            tvStandardPremiunRate.setText("" + houserate);
        }
        navBar.showBackResource(R.mipmap.ic_back_white, true, null);
        navBar.setTitle(getString(R.string.title_price_model), ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        navBar.setNavColorRes(R.color.color_4C87FF);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.color_4C87FF));

        nv.setNestedScrollingEnabled(false);
    }

    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChange(Editable editable) {
        int len = editable.length();
        // The resource text with "100" appended is used as the format pattern and the current
        // length as its only argument, so the counter tracks every keystroke, for example 42 after
        // typing 42 characters.
        tvNum.setText(String.format(getString(R.string.text_content_change) + "100", len));
        if (100 == len) {
            showToast("最多只能输入300字哟~");
        }
        // Trimming means a remark of only spaces is stored as empty and is treated as no remark by
        // the check in onClick.
        explain = editable.toString().trim();
    }

    @OnTextChanged(value = R.id.tv_antipateHousePrice, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void antipateHousePriceChange(Editable editable) {
        // Clearing the box sends no request, so the last computed rate and audit flag stay in
        // place.
        if (editable.length() == 0) {

            return;
        }
        String str = editable.toString().trim();

        BigDecimal antipateHousePrice;
        try {
            // Double.valueOf accepts forms such as "12." or "1e3" (1000.0). Input that is only
            // spaces trims to an empty string and lands in the catch below like "." does.
            antipateHousePrice = BigDecimal.valueOf(Double.valueOf(str).doubleValue());
        } catch (NumberFormatException e) {
            // partial input such as "." is not a number yet
            return;
        }
        // A request is sent for every edit that parses, so typing 1, 12, 120 issues three
        // calculations in turn.
        presenter.calcAntipatePremiunRate(id, modelHouseId, antipateHousePrice);
    }

    @OnClick({R.id.btn_next, R.id.iv_information})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_information:
                new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .titleGravity(GravityEnum.CENTER)
                        .content(
                                "实际溢价率为A\n" +
                                        "1、A≥标准溢价率，无需审核\n" +
                                        "2、标准溢价率-0.5%≤A<标准溢价率，逐级审核至区域经理\n" +
                                        "3、标准溢价率-1%≤A<标准溢价率-0.5% ，逐级审核至区域总监\n" +
                                        "4、标准溢价率-1%≤A<标准溢价率-0.5%，逐级审核至总部")
                        .positiveText("知道了")
                        .btnStackedGravity(GravityEnum.CENTER)
                        .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.btn_next:
                // The remark is demanded only when the latest rate response asked for audit;
                // otherwise an empty remark is submitted as is.
                if(isAudit && TextUtils.isEmpty(explain)){
                    ToastMgr.show("请录入备注");
                } else {
                    presenter.applyModelInfo(id, modelHouseId, explain);
                }
                break;
        }
    }

    @Override
    protected PriceStep4Presenter createPresenter() {
        return new PriceStep4Presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getAntipatePremiunRateResponseParam(AntipatePremiunRateResponseParam data) {
        // Each response overwrites the audit flag, so the flag always matches the most recently
        // returned rate.
        isAudit = data.isIsAudit();
        tvAntipatePremiunRate.setText(""+data.getAntipatePremiunRate());
        // Next becomes usable only after a rate has come back from the presenter.
        btnNext.setEnabled(true);
    }

    @Override
    public void applyModelInfo() {
        ToastMgr.show("保存成功");
        // The screen closes only after the presenter reports a successful save; no result is
        // handed back to the caller.
        finish();
    }
}
