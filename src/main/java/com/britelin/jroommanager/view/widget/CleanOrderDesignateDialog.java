/*
 * A date-picking overlay built as a RelativeLayout rather than a Dialog. The constructor inflates
 * its layout into itself, binds the views and builds a year-month-day picker. Tapping the remark
 * field opens the picker, and the chosen date is written back into that field as yyyy-MM-dd.
 * Submit then hands the text to the registered BackCall with code 101, while cancel and the mask
 * hide the view. setBackCall must be called before submit, or the result goes nowhere.
 */
package com.britelin.jroommanager.view.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.corelibs.base.BackCall;
import com.corelibs.utils.ToastMgr;
import com.britelin.jroommanager.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CleanOrderDesignateDialog extends RelativeLayout {
    Activity activity;
    @Bind(R.id.et_remark)
    TextView etRemark;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    BackCall backCall;

    public CleanOrderDesignateDialog(Context context) {
        this(context, null);
    }

    public CleanOrderDesignateDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CleanOrderDesignateDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity; any other Context throws ClassCastException here, and
        // the picker builder and color lookups rely on this field.
        activity = (Activity) context;
        // With attachToRoot true, this view becomes the parent of the inflated layout, so the
        // bound views live inside it.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_cleanorder_designate, this, true);
        ButterKnife.bind(this, view);
        initDialog();
    }

    public void setBackCall(BackCall backCall) {
        this.backCall = backCall;
    }

    private TimePickerView timePickerView;

    /**
     日期选择器
     */
    private void initDialog() {
        //时间选择器
        timePickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // v is the view that was passed to show(view), so only a picker opened from
                // et_remark updates the field; any other id falls through without effect.
                switch (v.getId()) {
                    case R.id.et_remark:
                        // Only the date part is kept and the time is dropped, which matches the
                        // picker type that hides the time columns.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String currentTimeString = sdf.format(date);
                        etRemark.setText(currentTimeString);
                        break;

                }


            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(ContextCompat.getColor(activity, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.color_4C87FF))
                .build();
    }

    @OnClick({R.id.btn_submit, R.id.btn_cancel, R.id.et_remark, R.id.mask})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.et_remark:
                timePickerView.show(view);
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_submit:
                // An empty remark means no date has been picked yet, so a toast asks the user to
                // choose one and nothing is reported.
                if (etRemark.getText() != null && etRemark.getText().toString() != null && !etRemark.getText().toString().equals("")) {
                    if (backCall != null) {
                        // Submitting does not hide the overlay; only cancel, the mask or a direct
                        // dismiss call does.
                        backCall.backCall(101, etRemark.getText().toString());
                    }
                } else {
                    ToastMgr.show("请选择日期");
                }
                break;
            case R.id.mask:
                dismiss();
                break;
        }
    }


    public void dismiss() {
        // Hides the view by setting it to GONE, so its state is kept and the picked date stays in
        // etRemark if it is shown again with VISIBLE.
        setVisibility(GONE);
    }
}
