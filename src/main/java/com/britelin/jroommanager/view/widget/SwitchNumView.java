/*
 * A plus/minus counter: it inflates a layout with two RadioButtons and a number text, keeps the
 * count in num, and after each click updates the text and reports the new count. The buttons'
 * checked state mirrors whether the count can still go down or up. Callers set a value with setNum
 * and a ceiling with setMax, and may register two listeners, one keyed by an Integer tag and one
 * by the view id.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.corelibs.base.BackCall;
import com.britelin.jroommanager.R;

/**
 * 操作数量加减
 */
public class SwitchNumView extends LinearLayout {
    private BackCall backCall;
    private BackCall posCall;

    /**
     * Starts at 1; clicks keep it between 0 and max, but setNum and setMax do not clamp it.
     */
    private int num = 1;
    private int max = 999;
    @Bind(R.id.btn_reduce)
    RadioButton btnReduce;
    @Bind(R.id.btn_add)
    RadioButton btnAdd;
    @Bind(R.id.tv_num)
    TextView tvNum;

    public SwitchNumView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // In the layout editor nothing is inflated, so the bound fields stay null.
        if (isInEditMode())
            return;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_switch_num, this, true);
        ButterKnife.bind(this, view);
        tvNum.setText(String.valueOf(num));
        // Checked means that step is still possible: minus while above 0, plus while below max.
        btnReduce.setChecked(num != 0);
        btnAdd.setChecked(num < max);
    }

    public void setMax(int max) {
        this.max = max;
        // Only the plus state is refreshed; a num already above the new max is left as it is.
        btnAdd.setChecked(num < max);
    }

    public void setNum(int num) {
        // Values set here reach no listener.
        this.num = num;
        tvNum.setText(String.valueOf(num));
        btnReduce.setChecked(num != 0);
        btnAdd.setChecked(num < max);
    }

    public int getNum() {
        return num;
    }

    @OnClick({R.id.btn_add, R.id.btn_reduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:

                // At the ceiling the click only unchecks plus; both listeners are still called.
                if (num < max) {
                    num++;
                    btnReduce.setChecked(num != 0);
                    btnAdd.setChecked(num < max);
                } else {
                    btnAdd.setChecked(false);
                }
                break;
            case R.id.btn_reduce:
                // --num both decrements and assigns, so the count drops by one and stops at 0: 1
                // becomes 0, and later clicks keep 0.
                num = (num >= 1 ? --num : num);
                btnReduce.setChecked(num != 0);
                btnAdd.setChecked(num < max);
                break;
        }
        tvNum.setText(String.valueOf(num));
        // posCall receives the Integer tag as a position and is skipped for any other tag.
        if (posCall != null && getTag() instanceof Integer) {
            int pos = (int) getTag();
            posCall.backCall(pos, num);
        }
        // backCall receives this view's id with the count, after posCall.
        if (backCall != null)
            backCall.backCall(getId(), num);
    }



    public void setOnSwitchListener(BackCall backCall) {
        this.backCall = backCall;
    }

    public void setOnPosListener(BackCall backCall) {
        this.posCall = backCall;
    }
}
