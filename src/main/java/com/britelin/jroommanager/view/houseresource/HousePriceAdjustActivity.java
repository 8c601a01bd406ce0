/*
 * A screen for adjusting one room's price. init reads the room id from the launching intent and
 * asks the presenter for the room's price parameters; the presenter answers through getData, which
 * stores them and fills the labels and the no-approval range hint. On submit, the entered price is
 * truncated to a whole number and checked against the range and digit rules. It is then sent with
 * the truncated reality and reference prices to the presenter, whose commit(true) returns
 * RESULT_OK and closes the screen.
 */
package com.britelin.jroommanager.view.houseresource;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.corelibs.base.BaseActivity;
import com.corelibs.utils.ToastMgr;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.HousePriceAdjustView;
import com.britelin.jroommanager.moudle.bean.AdjustPriceByParam;
import com.britelin.jroommanager.presenter.HousePriceAdjustPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.math.BigDecimal;

public class HousePriceAdjustActivity extends BaseActivity<HousePriceAdjustView, HousePriceAdjustPresenter> implements HousePriceAdjustView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_room)
    TextView tvRoom;
    @Bind(R.id.tv_plan_num)
    TextView tvPlanNum;
    @Bind(R.id.tv_reference_num)
    TextView tvReferenceNum;
    @Bind(R.id.tv_room_num)
    TextView tvRoomNum;
    @Bind(R.id.et_prise)
    EditText etPrise;
    @Bind(R.id.tv_hit)
    TextView tvHit;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.iv_cannel)
    ImageView ivCannel;
    @Bind(R.id.tv_pre_num)
    TextView tvPreNum;

    /**
     * This stays 0 when there is no intent or no "roomId" extra.
     */
    private long roomId;
    /**
     * This is null until getData runs, and submit does nothing while it is null.
     */
    private AdjustPriceByParam priceByParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_adjust;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            roomId = intent.getLongExtra("roomId", 0);
        }
        // The request goes out even when no id was found, in which case roomId is 0.
        presenter.getPriceByParam(roomId);

        navBar.showBack();
        navBar.setTitle("价格调整");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext,R.color.white));
        navBar.setStatusBarLightMode(true);

        etPrise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the price field holds text.
                if (etPrise.getText().length() > 0) {
                    ivCannel.setVisibility(View.VISIBLE);
                } else {
                    ivCannel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etRemark.getText().toString() != null && etRemark.getText().toString().length() != 0) {
                    tvCount.setText(etRemark.getText().toString().length() + "/300");
                    // The toast appears when the length is exactly 300. For example, typing the
                    // 300th character shows "300/300" and the warning.
                    if (etRemark.getText().length() == 300) {
                        Toast.makeText(HousePriceAdjustActivity.this, "最多300个字", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.btn_submit, R.id.iv_cannel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Empty input is rejected before any parsing.
                if (etPrise.getText().toString() == null || etPrise.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入调价金额", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Without loaded parameters holding both prices, a tap on submit has no effect and
                // shows no message.
                if (priceByParam != null && priceByParam.getRealityPrice() != null && priceByParam.getReferencePrice() != null) {
                    int prise;
                    try {
                        // Decimal input is truncated, so "650.9" becomes 650. Text that is not a
                        // number gets the same toast as empty input.
                        prise = Double.valueOf(etPrise.getText().toString()).intValue();
                    } catch (NumberFormatException e) {
                        Toast.makeText(this, "请输入调价金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    boolean isnext = checkPriceFormat(prise);
                    if (isnext) {
                        // The stored prices are strings, parsed and truncated the same way, so
                        // "1234.5" becomes 1234.
                        presenter.getPriceAdjust(roomId, BigDecimal.valueOf(prise), BigDecimal.valueOf(Double.valueOf(priceByParam.getRealityPrice()).intValue()), BigDecimal.valueOf(Double.valueOf(priceByParam.getReferencePrice()).intValue()),
                                etRemark.getText().toString());
                    }
                }
                break;
            case R.id.iv_cannel:
                etPrise.setText("");
                break;
            default:
                break;
        }

    }

    @Override
    protected HousePriceAdjustPresenter createPresenter() {
        return new HousePriceAdjustPresenter();
    }

    @Override
    public void commit(boolean isSucesss) {
        if (isSucesss) {
            // Tells the caller the adjustment succeeded. On failure the screen stays open with
            // nothing shown here.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void getData(AdjustPriceByParam priceByParam) {
        this.priceByParam = priceByParam;
        tvRoom.setText(priceByParam.getHouseName());
        tvPlanNum.setText(priceByParam.getFirstPrice() + "元");
        tvReferenceNum.setText(priceByParam.getReferencePrice() + "元");
        tvRoomNum.setText(priceByParam.getRealityPrice() + "元");
        // A missing last rent price is shown as "--" instead of a number.
        tvPreNum.setText(priceByParam.getLastRentPrice() == null ? "--" : priceByParam.getLastRentPrice() + "元");

        if (priceByParam.getMinLevel() != null && priceByParam.getMaxLevel() != null) {
            // The bounds are the truncated reality price scaled by a percentage level. Reality
            // price 1000 with maxLevel 10 gives 1000*110/100 = 1100.0, and minLevel -10 gives
            // 900.0. Being doubles, they display as "900.0~1100.0".
            double maxlevel = Double.valueOf(priceByParam.getRealityPrice()).intValue() * (priceByParam.getMaxLevel().doubleValue() + 100) / 100;
            double minlevel = Double.valueOf(priceByParam.getRealityPrice()).intValue() * (priceByParam.getMinLevel().doubleValue() + 100) / 100;
            tvHit.setText("调整后价格在" + minlevel + "~" + maxlevel + "间不需审批");
        }

    }

    // Valid prices lie in [590, 4000] and end in 30, 60 or 90.
    private boolean checkPriceFormat(int i) {
        // Each failed rule shows its own toast, and the result stays false.
        boolean isfalf = false;
        try {
            // The lower bound passes the digit rule, since 590 ends in 90. 4000 passes the range
            // check but fails the tens-digit rule, so the highest accepted price is 3990.
            if (i < 590) {
                ToastMgr.show("价格要大于等于590");
            } else if (i > 4000) {
                ToastMgr.show("价格不能大于4000");
            } else {
                String price = i + "";
                // The range check leaves at least three digits, so both substrings exist. For
                // 1260, ten is 6 and person is 0, so it is accepted; 1250 fails on ten = 5.
                int ten = Integer.valueOf(price.substring(price.length() - 2, price.length() - 1));
                int person = Integer.valueOf(price.substring(price.length() - 1, price.length()));
                if (person != 0) {
                    ToastMgr.show("个位数只能为0");
                } else if (ten != 3 && ten != 6 && ten != 9) {
                    ToastMgr.show("十位数只能为3，6，9");
                } else {
                    isfalf = true;
                }
            }

        } catch (Exception e) {

        }
        // Any exception inside the checks is swallowed and leaves the result false.
        return isfalf;
    }
}
