/* Stand-in for the picker library's base picker (com.bigkoo.pickerview), which no registry serves:
   a bottom dialog with a cancel/submit bar above the wheels; submit reports the choice for the
   view the picker was shown with. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {
    final Context context;
    private final Dialog dialog;
    private final LinearLayout root;
    private View shownFor;

    BasePickerView(Context context, String cancelText, String submitText, int cancelColor, int submitColor) {
        this.context = context;
        // Always a Dialog in this stub; the picker library by default lays its picker over the
        // activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button(cancelText, cancelColor, v -> dialog.dismiss()));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(button(submitText, submitColor, v -> {
            dialog.dismiss();
            onSubmit(shownFor);
        }));
        root.addView(bar);
    }

    private TextView button(String text, int color, View.OnClickListener click) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(16);
        int p = (int) (12 * context.getResources().getDisplayMetrics().density);
        b.setPadding(2 * p, p, 2 * p, p);
        b.setOnClickListener(click);
        return b;
    }

    void setContent(View wheels) {
        root.addView(wheels, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    abstract void onSubmit(View shownFor);

    public void show() {
        show(null);
    }

    public void show(View v) {
        shownFor = v;
        dialog.show();
    }
}
