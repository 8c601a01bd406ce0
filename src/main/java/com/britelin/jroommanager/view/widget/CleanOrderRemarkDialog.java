/*
 * A dialog for entering a free-text remark. onCreate inflates and binds the layout, and Dialog
 * runs onCreate before first display, so the views exist by the time any click arrives. Submit
 * passes non-empty text, with code 100, to the BackCall given at construction, and cancel closes
 * the dialog.
 */
package com.britelin.jroommanager.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.corelibs.base.BackCall;
import com.corelibs.utils.ToastMgr;
import com.britelin.jroommanager.R;

public class CleanOrderRemarkDialog extends Dialog {
    Activity activity;
    BackCall backCall;
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    public CleanOrderRemarkDialog(@NonNull Context context, BackCall backCall) {
        super(context);
        // The context must be an Activity, otherwise this cast throws.
        activity = (Activity) context;
        this.backCall = backCall;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated with no parent and then set as content, so the dialog window
        // supplies its layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_clean_order_remark, null, false);
        ButterKnife.bind(this, view);
        setContentView(view);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Empty text shows a toast asking for a remark and leaves the dialog open.
                if (etRemark.getText() != null && etRemark.getText().toString() != null && !etRemark.getText().toString().equals("")) {
                    if (backCall != null) {
                        backCall.backCall(100, etRemark.getText().toString());
                    }
                } else {
                    ToastMgr.show("请输入备注");
                }
                break;
            case R.id.btn_cancel:
                dismiss();
                break;

        }
    }
}
