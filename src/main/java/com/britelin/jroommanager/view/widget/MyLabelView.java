/*
 * Compound view showing a rounded colored marker beside a text label. It inflates item_label_view
 * into itself, binds the marker and text through ButterKnife, then lets callers set marker color
 * and label text together. Both setShapeAndText overloads build a fresh rectangle drawable with an
 * 8dp corner radius; one parses a color string, the other takes a packed color int.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.luck.picture.lib.tools.ScreenUtils;

public class MyLabelView extends LinearLayout {
    @Bind(R.id.view_indicate) View viewIndicate;
    @Bind(R.id.tv_indicate) TextView tvIndicate;
    private Context context;
    public MyLabelView(Context context) {
        this(context,null);
    }

    public MyLabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with this as root attaches the layout's views as children, so bind must follow
        // for the fields to be found.
        View view = LayoutInflater.from(context).inflate(R.layout.item_label_view, this);
        ButterKnife.bind(this, view);
    }

    public void setShapeAndText(String color,String text) {
        GradientDrawable shap = new GradientDrawable();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        shap.setColor(Color.parseColor(color));
        shap.setShape(GradientDrawable.RECTANGLE);
        shap.setCornerRadius(ScreenUtils.dip2px(context, 8));
        viewIndicate.setBackground(shap);
        tvIndicate.setText(text);
    }

    public void setShapeAndText(int color,String text) {
        GradientDrawable shap = new GradientDrawable();
        shap.setColor(color);
        shap.setShape(GradientDrawable.RECTANGLE);
        shap.setCornerRadius(ScreenUtils.dip2px(context, 8));
        viewIndicate.setBackground(shap);
        tvIndicate.setText(text);
    }
}
