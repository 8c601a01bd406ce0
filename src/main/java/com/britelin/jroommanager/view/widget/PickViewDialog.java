/*
 * Shows a dialog anchored to the bottom of the screen, with four non-cyclic wheels filled from the
 * Constants getRoom, getOffice, getKitchen and getToilet arrays. onCreate builds the views and
 * wires them, and setData rewinds every wheel to its first entry. The submit button passes the
 * four selected indexes and the view given to show(View) to OnPickSelect, then dismisses the
 * dialog.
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
import android.view.Window;
import android.widget.Button;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;

public class PickViewDialog extends Dialog implements View.OnClickListener {
    private Activity context;
    /**
     * Receives the submit result; when it is null, submit only closes the dialog.
     */
    public OnPickSelect pickSelect;
    /**
     * The view passed to show(View), handed back unchanged in the callback; it is null if plain
     * show() was used.
     */
    View views;
    Button btnCancel;
    Button btnSubmit;
    WheelView options1;
    WheelView options2;
    WheelView options3;
    WheelView options4;

    /**
     * This constructor leaves context and pickSelect null and uses the default dialog theme, so
     * onCreate falls back to getContext().
     */
    public PickViewDialog(@NonNull Context context) {
        super(context);
    }

    public PickViewDialog(@NonNull Context context, OnPickSelect pickSelect) {
        super(context, R.style.custom_dialog2);
        this.context = (Activity) context;
        this.pickSelect = pickSelect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Uses the Activity from the two-argument constructor, when present, for inflation and
        // colour lookups.
        Context ctx = context != null ? context : getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(ctx);
        View dialogView = layoutInflater.inflate(R.layout.layout_pickerview_four, null, false);
        btnCancel = (Button) dialogView.findViewById(R.id.btnCancel);
        btnSubmit = (Button) dialogView.findViewById(R.id.btnSubmit);
        options1 = (WheelView) dialogView.findViewById(R.id.options1);
        options1.setCyclic(false);
        options2 = (WheelView) dialogView.findViewById(R.id.options2);
        options2.setCyclic(false);
        options3 = (WheelView) dialogView.findViewById(R.id.options3);
        options3.setCyclic(false);
        options4 = (WheelView) dialogView.findViewById(R.id.options4);
        options4.setCyclic(false);
        if (options1 != null) {
            options1.setAdapter(new ArrayWheelAdapter<>(Constants.getRoom));
        }

        if (options2 != null) {
            options2.setAdapter(new ArrayWheelAdapter<>(Constants.getOffice));
        }

        if (options3 != null) {
            options3.setAdapter(new ArrayWheelAdapter<>(Constants.getKitchen));
        }

        if (options4 != null) {
            options4.setAdapter(new ArrayWheelAdapter<>(Constants.getToilet));
        }

        // The window is styled after setContentView and slides in from the bottom edge.
        setContentView(dialogView);
        Window window = this.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_slide_anim);//设置窗口弹出动画
            window.setGravity(Gravity.BOTTOM);  //设置窗口显示位置
        }
        btnCancel.setTextColor(ContextCompat.getColor(ctx, R.color.color_999));
        btnSubmit.setTextColor(ContextCompat.getColor(ctx, R.color.color_4C87FF));
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    /**
     * Resets all four wheels to index 0. Before the first show the wheels are still null, so the
     * checks make this call do nothing then.
     */
    public void setData() {
        if (options1 != null) {
            options1.setCurrentItem(0);
        }
        if (options2 != null) {
            options2.setCurrentItem(0);
        }
        if (options3 != null) {
            options3.setCurrentItem(0);
        }
        if (options4 != null) {
            options4.setCurrentItem(0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // These are positions in the Constants arrays, not the displayed texts.
                int item1 = options1.getCurrentItem();
                int item2 = options2.getCurrentItem();
                int item3 = options3.getCurrentItem();
                int item4 = options4.getCurrentItem();
                if (pickSelect != null) {
                    pickSelect.onPickSelect(item1, item2, item3, item4, views);
                }
                dismiss();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
        }
    }

    /**
     * Receives the four wheel indexes in wheel order and the view given to show(View).
     */
    public interface OnPickSelect {
        void onPickSelect(int item1, int item2, int item3, int item4, View view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * The view is stored after show() returns, and a submit tap cannot be handled on the UI thread
     * before then, so the callback still receives it.
     */
    public void show(View view) {
        show();
        this.views = view;
    }
}
