/*
 * Collects the costs of a model house for step three of the price flow, prefilled from the server,
 * and saves them before opening step four. init sends modelHouseId to presenter.saveModelRoomInfo
 * and asks for lease periods. The presenter answers through getSaveModelRoomInfoR, which fills the
 * fields and form state, and through getPeriodResponseParam, which fills the lease options. Text
 * handlers and picker choices update five form values, and each change calls goNext, which enables
 * the next button only when all five are set. Tapping next sends them with the saved id to
 * saveModelPriceInfo, whose reply getSaveModelPriceInfo opens step four.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.ToastMgr;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.PriceStep3View;
import com.britelin.jroommanager.moudle.bean.GetPeriodResponseParam;
import com.britelin.jroommanager.moudle.bean.SaveModelPriceInfo;
import com.britelin.jroommanager.moudle.bean.SaveModelRoomInfoR;
import com.britelin.jroommanager.presenter.PriceStep3Presenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PriceModelStep3Activity extends BaseActivity<PriceStep3View, PriceStep3Presenter> implements PriceStep3View {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.tv_fixedCost)
    TextView tvFixedCost;
    @Bind(R.id.et_decorationCost)
    EditText etDecorationCost;
    @Bind(R.id.iv_information)
    ImageView ivInformation;
    @Bind(R.id.et_boradbandCost)
    EditText etBoradbandCost;
    @Bind(R.id.tv_payMethod)
    TextView tvPayMethod;
    @Bind(R.id.et_houseMantenFund)
    EditText etHouseMantenFund;
    @Bind(R.id.tv_houseLease)
    TextView tvHouseLease;
    @Bind(R.id.nv)
    NestedScrollView nv;
    private Long modelHouseId;
    /**
     * One picker serves both the pay method and the lease choice; setPicker swaps its options
     * before each show.
     */
    private OptionsPickerView<String> build;
    /**
     * Parallel to periods: index i in one matches index i in the other, since periods is built
     * from these entries in order.
     */
    private List<GetPeriodResponseParam> periodResponseParams;
    private BigDecimal decorationCost;//	装修配置成本
    private BigDecimal boradbandCost;//	宽带成本
    /**
     * Stored as a one-based string index into Constants.getPayType, e.g. "1" for the first option.
     */
    private String payMethod;//	支付方式租金
    private BigDecimal houseMantenFund;//	维修基金
    private Integer houseLease;//	房屋租期
    private List<String> periods;
    /**
     * Record id from the server; it is set only in getSaveModelRoomInfoR and is null before that
     * reply.
     */
    private Long id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_model_step3;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        nv.setNestedScrollingEnabled(false);
        navBar.showBackResource(R.mipmap.ic_back_white, true, null);
        navBar.setTitle(getString(R.string.title_price_model), ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        navBar.setNavColorRes(R.color.color_4C87FF);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.color_4C87FF));
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields 0L, which is still sent to the presenter below.
            modelHouseId = intent.getLongExtra("modelHouseId", 0L);
        }
        etBoradbandCost.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|
                InputType.TYPE_CLASS_NUMBER);
        etDecorationCost.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
        // initDialog runs right after these requests; the picker must exist before the pay method
        // or lease text is tapped, because onViewClicked uses build without a null check.
        presenter.saveModelRoomInfo(modelHouseId);
        presenter.getPeriod();
        initDialog();
    }

    @Override
    protected PriceStep3Presenter createPresenter() {
        return new PriceStep3Presenter();
    }

    @OnTextChanged(value = R.id.et_decorationCost, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onDecorationCostChange(Editable editable) {
        // Empty text and a lone "." both clear the value, since neither parses as a number;
        // otherwise "12.5" becomes 12.5 through Double.valueOf.
        if (editable.length() != 0 && !".".equals(editable.toString())) {
            decorationCost = BigDecimal.valueOf(Double.valueOf(editable.toString()));
        } else {
            decorationCost = null;
        }
        goNext();
    }

    @OnTextChanged(value = R.id.et_boradbandCost, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onBoradbandCostChange(Editable editable) {
        if (editable.length() != 0 && !".".equals(editable.toString())) {
            boradbandCost = BigDecimal.valueOf(Double.valueOf(editable.toString()));
        } else {
            boradbandCost = null;
        }
        goNext();
    }


    @OnTextChanged(value = R.id.et_houseMantenFund, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onHouseMantentFundChange(Editable editable) {
        // Same parsing as the two cost fields; this value is later capped at 300 when next is
        // tapped.
        if (editable.length() != 0 && !".".equals(editable.toString())) {
            houseMantenFund = BigDecimal.valueOf(Double.valueOf(editable.toString()));
        } else {
            houseMantenFund = null;
        }
        goNext();
    }

    public boolean judgeCanSub() {
        // All five must be non-null, and zero amounts count as set.
        return decorationCost != null && boradbandCost != null && houseMantenFund != null && payMethod != null && houseLease != null;
    }

    public void goNext() {
        if (judgeCanSub()) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }

    }

    @OnClick({R.id.btn_next, R.id.iv_information, R.id.tv_payMethod, R.id.tv_houseLease})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_information:
                new MaterialDialog.Builder(this)
                        .title("提示").titleGravity(GravityEnum.CENTER)
                        .content("装修配置成本包含宽带成本").positiveText("知道了")
                        .btnStackedGravity(GravityEnum.CENTER)
                        .positiveColor(ContextCompat.getColor(this, R.color.color_4C87FF))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.tv_payMethod:
                build.setPicker(Constants.getPayType);
                // Passing the tapped view lets onOptionsSelect know which text the choice belongs
                // to.
                build.show(view);
                break;
            case R.id.tv_houseLease:
                // Until getPeriodResponseParam has run, periods is null and the tap does nothing.
                if (periods != null) {
                    build.setPicker(periods);
                    build.show(view);
                }
                break;
            case R.id.btn_next:
                // intValue truncates, so 300.9 passes as 300 and only 301 and above are refused; a
                // null fund skips the check.
                if(houseMantenFund!=null&&houseMantenFund.intValue()>300){
                    ToastMgr.show("维修基金不能大于300");
                }else
                presenter.saveModelPriceInfo(id, modelHouseId, decorationCost, boradbandCost, payMethod, houseMantenFund, houseLease);
                break;
            default:
                break;
        }
    }

    private void initDialog() {
        build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i, int i1, int i2, View view) {
                // view is the one handed to show, so its id tells the two uses of the shared
                // picker apart.
                switch (view.getId()) {
                    case R.id.tv_payMethod:
                        tvPayMethod.setText(Constants.getPayType.get(i));
                        // The choice is stored one-based: index 0 becomes "1", matching what
                        // getPayMothdString decodes.
                        payMethod = (i + 1) + "";
                        break;
                    case R.id.tv_houseLease:
                        if (periods != null) {
                            tvHouseLease.setText(periods.get(i));
                            // The label comes from periods and the value from periodResponseParams
                            // at the same index.
                            houseLease = periodResponseParams.get(i).getPeriod();
                        }
                        break;
                    default:
                }
                // Runs for every choice, so the next button follows the new state.
                goNext();
            }
        }).setCancelColor(ContextCompat.getColor(mContext, R.color.color_999)).setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF)).build();
    }

    @Override
    public void getSaveModelRoomInfoR(SaveModelRoomInfoR data) {
        tvFixedCost.setText("" + data.getFixedCost());
        id = data.getId();
        modelHouseId = data.getModelHouseId();
        // setText fires the text handlers, which parse the truncated text: 12.5 shows as "12" and
        // for a moment sets decorationCost to 12.
        etDecorationCost.setText(data.getDecorationCost() == null ? "" : ("" + data.getDecorationCost().intValue()));
        etBoradbandCost.setText(data.getBoradbandCost() == null ? "" : ("" + data.getBoradbandCost().intValue()));
        tvPayMethod.setText(getPayMothdString(data.getPayMethod()) == null ? "" : getPayMothdString(data.getPayMethod()));
        etHouseMantenFund.setText(data.getHouseMantenFund() == null ? "" : ("" + data.getHouseMantenFund().intValue()));
        tvHouseLease.setText(data.getHouseLeaseStr() == null ? "" : data.getHouseLeaseStr());
        // These assignments must follow the setText calls, because they overwrite the values the
        // handlers parsed from truncated text with the server's exact ones, e.g. 12 back to 12.5.
        decorationCost = data.getDecorationCost();
        boradbandCost = data.getBoradbandCost();
        payMethod = data.getPayMethod();
        houseMantenFund = data.getHouseMantenFund();
        houseLease = data.getHouseLease();
        goNext();
    }

    private String getPayMothdString(String payMethod) {
        if (payMethod != null) {
            // Integer.valueOf throws NumberFormatException on non-numeric text; "2" maps to index
            // 1, and values outside 1 to 3 give null.
            int i = Integer.valueOf(payMethod);
            if (i >= 1 && i <= 3) {
                return Constants.getPayType.get(i - 1);
            }
        }
        return null;
    }

    @Override
    public void getSaveModelPriceInfo(SaveModelPriceInfo data) {
        Intent intent = new Intent(mContext, PriceModelStep4Activity.class);
        intent.putExtra("id", data.getId());
        intent.putExtra("modelHouseId", data.getModelHouseId());
        // doubleValue unboxes the price, so a null standardHousePrice throws here.
        intent.putExtra("standardHousePrice", data.getStandardHousePrice().doubleValue());
        intent.putExtra("standardPremiunRate", data.getStandardPremiunRate());
        startActivity(intent);
        // Finishing drops this screen from the back stack, as step two does.
        finish();
    }

    @Override
    public void getPeriodResponseParam(List<GetPeriodResponseParam> data) {
        // A fresh list is built on each reply, so a repeated reply replaces the options instead of
        // appending to them.
        periods = new ArrayList<>();
        periodResponseParams = data;
        for (int i = 0; i < data.size(); i++) {
            periods.add(data.get(i).getDesc());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
