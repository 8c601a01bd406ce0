/*
 * Shows a title and a number in two text views inflated from item_contain_text; setContainText
 * fills both, and setTextColor switches between one shared highlight colour and a normal scheme
 * with separate colours.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.britelin.jroommanager.R;

/**
 * 两行文本
 */
public class TextContain extends RelativeLayout {

    View view;
    private TextView tvTitle;
    private TextView tvNum;

    public TextContain(Context context) {
        // Both shorter constructors end in the three-argument one, so inflation happens once per
        // instance.
        this(context, null);
    }

    public TextContain(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextContain(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot true the layout becomes a child of this view and the result is this
        // view, so the lookups below search inside it.
        view = LayoutInflater.from(context).inflate(R.layout.item_contain_text, this, true);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvNum = (TextView) view.findViewById(R.id.tv_num);
    }


    public void setContainText(String title, String num) {
        tvTitle.setText(title);
        tvNum.setText(num);
    }

    public void setTextColor(boolean isSelect) {
        // Selected paints title and number in one colour; unselected gives the title and the
        // number different colours.
        if (isSelect) {
            tvTitle.setTextColor(getResources().getColor(R.color.color_4C87FF));
            tvNum.setTextColor(getResources().getColor(R.color.color_4C87FF));
        } else {
            tvTitle.setTextColor(getResources().getColor(R.color.text_black));
            tvNum.setTextColor(getResources().getColor(R.color.colorAccent));
        }
    }
}
