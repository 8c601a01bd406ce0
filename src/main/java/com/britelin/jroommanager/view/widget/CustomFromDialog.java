/*
 * Shows a bottom dialog with one tag per AppointLabel name. Submit hands the first selected label
 * to OnPickSelect, or shows a toast and stays open if nothing is selected. Cancel only dismisses.
 * The constructor flattens the labels into parallel name and code lists, so a tag position also
 * indexes labels. onCreate sets up the window, inflates and binds the layout, and only then
 * attaches the tag adapter.
 */
package com.britelin.jroommanager.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.ScreenUtils;
import com.corelibs.utils.ToastMgr;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.AppointLabel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 选择来源的底部对话框
 */
public class CustomFromDialog extends Dialog implements View.OnClickListener {
    /**
     * Used for inflating and for resources; the constructor requires the Context passed in to be
     * an Activity.
     */
    private Activity context;
    public OnPickSelect pickSelect;

    @Bind(R.id.btnCancel) Button btnCancel;
    @Bind(R.id.tvTitle) TextView tvTitle;
    @Bind(R.id.btnSubmit) Button btnSubmit;
    @Bind(R.id.rv_topbar) RelativeLayout rvTopbar;
    @Bind(R.id.tf_from) TagFlowLayout tfFrom;

    List<AppointLabel> labels;
    List<String> names;
    List<String> codes;

    public CustomFromDialog(@NonNull Context context, OnPickSelect pickSelect,
                            List<AppointLabel> list) {
        super(context, R.style.custom_dialog2);
        // The cast throws ClassCastException for any Context that is not an Activity.
        this.context = (Activity) context;
        this.pickSelect = pickSelect;
        this.labels = list;

        names = new ArrayList<>();
        codes = new ArrayList<>();
        // A null list leaves names empty, so no tags appear and getString always returns null.
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                names.add(labels.get(i).getName());
                codes.add(labels.get(i).getCode());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window is pinned to the bottom at full width with no decor padding, so it slides up
        // as a sheet.
        Window window = getWindow();
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_custom_from, null, false);
        // Binding must come before setAdapter, because the adapter code below uses tfFrom.
        ButterKnife.bind(this, inflate);
        setContentView(inflate);
        tfFrom.setAdapter(new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_drop_selectors, tfFrom, false);
                ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
                int linearParams = ScreenUtils.getScreenWidth();
                // Fits four tags per row: the screen width minus 56dp, divided by 4. On a 1080px
                // screen at density 3 this is (1080 - 168) / 4 = 228px.
                int param = (linearParams - DisplayUtil.dip2px(context, 7 * 2 * 4)) / 4;
                layoutParams.width = param;
                tv.setLayoutParams(layoutParams);
                tv.setText(s);
                return tv;
            }
        });
        btnCancel.setTextColor(ContextCompat.getColor(context, R.color.color_999));
        btnSubmit.setTextColor(ContextCompat.getColor(context, R.color.color_4C87FF));
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnSubmit:
                if (pickSelect != null) {
                    AppointLabel string = getString();
                    // When nothing is selected, the toast is shown and break skips dismiss, so the
                    // user can still pick a label.
                    if (string == null) {
                        ToastMgr.show("请选择来源");
                        break;
                    }
                    // The selection has not changed since the check, so this call returns the same
                    // label that was checked.
                    pickSelect.onPickSelect(getString());
                }
                // When pickSelect is null, submit closes the dialog without checking the
                // selection.
                dismiss();
                break;
        }
    }


    /**
     * 得到选择的值
     */
    public AppointLabel getString() {
        // Only the first position the set yields is used; if several tags are selected, the set's
        // iteration order decides which label is returned.
        Set<Integer> selectedList = tfFrom.getSelectedList();
        Iterator<Integer> iterator = selectedList.iterator();
        if (iterator.hasNext()) {
            Integer next = iterator.next();
            return labels.get(next);
        }
        return null;
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * Re-applies the bottom, full-width attributes after the window is shown.
     */
    public void show(View view) {
        show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        getWindow().setAttributes(attributes);
    }


    /**
     * Receives the label chosen on submit; it is never called with null.
     */
    public interface OnPickSelect {
        void onPickSelect(AppointLabel from);
    }
}
