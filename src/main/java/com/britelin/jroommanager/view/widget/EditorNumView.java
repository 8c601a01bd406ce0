/*
 * Pairs a text field with a counter label that shows how many characters have been typed against a
 * maximum, and notifies an OnTextChangeListener on every edit. setDefaultLength sets the maximum,
 * installs a matching length filter and resets the counter; the TextWatcher then keeps the counter
 * current and shows a toast once the length reaches the maximum. getText returns the text only
 * when isCanCommit finds it non-empty, and null otherwise.
 */
package com.britelin.jroommanager.view.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.OnTextChangeListener;

public class EditorNumView extends RelativeLayout {
    EditText etDescribe;
    TextView tvMun;
    Activity activity;
    /**
     * Maximum length; it stays 50 until setDefaultLength runs, and it feeds the counter text, the
     * toast and the length filter.
     */
    int defaultLength = 50;
    OnTextChangeListener onTextChangeListener;

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public EditorNumView(Context context) {
        this(context, null);
    }

    public EditorNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditorNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast requires an Activity context; any other Context type throws ClassCastException
        // here.
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_editor_num, this, true);
        tvMun = (TextView) view.findViewById(R.id.tv_mun);
        etDescribe = (EditText) view.findViewById(R.id.et_describe);
        etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(EditorNumView.this);
                }
                if (etDescribe.getText().toString() != null) {
                    int length = etDescribe.getText().toString().length();
                    // Because the length filter stops input at the maximum, this equality check is
                    // the point where the toast appears; the counter then shows the maximum as the
                    // current count.
                    if (length == defaultLength) {
                        Toast.makeText(activity, "最多只能输入" + defaultLength + "个字", Toast.LENGTH_SHORT).show();

                        // The counter text is the text_content_change string followed by the
                        // maximum, formatted with the current count.
                        tvMun.setText(String.format(activity.getString(R.string.text_content_change) + defaultLength, defaultLength));
                    } else {
                        tvMun.setText(String.format(activity.getString(R.string.text_content_change) + defaultLength, length));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public String getText() {
        if (isCanCommit())
            return etDescribe.getText().toString();
        return null;
    }

    /**
     * mix appears only in the hint; max becomes the length limit and the counter restarts at 0.
     */
    public void setDefaultLength(int mix, int max) {
        defaultLength = max;
        setEtCoustomLength(max);
        etDescribe.setHint("输入字数" + mix + "-" + max + "个字之内");
        tvMun.setText(String.format(activity.getString(R.string.text_content_change) + defaultLength, 0));

    }

    /**
     * True when the field holds at least one character.
     */
    public boolean isCanCommit() {
        if (etDescribe.getText().toString() != null && etDescribe.getText().toString().length() > 0 && !etDescribe.getText().toString().equals("")) {
            return true;
        }
        return false;
    }

    /**
     * A null text is ignored; otherwise the counter is recomputed from the field's length after
     * setting it.
     */
    public void setText(String text) {
        if (text != null) {
            etDescribe.setText(text);
            tvMun.setText(String.format(activity.getString(R.string.text_content_change) + defaultLength, etDescribe.getText().length()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A length of zero or less leaves the current filters in place.
     */
    public void setEtCoustomLength(int length) {
        if (length > 0)
            etDescribe.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }
}
