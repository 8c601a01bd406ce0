/*
 * Binds appraisal rows. Each row has a description field, a "length/50" counter, and a sample-text
 * block that is inflated separately and added to ll_text_contain. Holders are recycled, so convert
 * stores the added sample view and the text watcher as view tags and removes the previous ones
 * first. This keeps one holder from stacking samples or watchers. setActivity must be called
 * before any row is bound, because the inflater and the clipboard service both come from that
 * activity. A long press on the sample copies its text.
 */
package com.britelin.jroommanager.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.utils.ToastMgr;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.Modle;

import java.util.List;

public class HouseAppraiseAdapter extends BaseQuickAdapter<Modle, BaseViewHolder> {

    /**
     * Needed before binding: LayoutInflater.from and getSystemService are both called on it, so a
     * null value fails on the first bind.
     */
    private Activity activity;


    public HouseAppraiseAdapter(int layoutResId, @Nullable List<Modle> data) {

        super(R.layout.item_house_appraise, data);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, Modle modle) {
        final EditText etDescribe = holder.getView(R.id.et_describe);
        final TextView tvNum = holder.getView(R.id.tv_mun);
        LinearLayout llTextContain = holder.getView(R.id.ll_text_contain);

        LinearLayout layout;
        // Inflated with no parent, so the root's XML layout params are dropped and addView gives
        // it the container's default params.
        layout = (LinearLayout) (LayoutInflater.from(activity)).inflate(R.layout.item_house_appraise_sample, null, false);
        final TextView tvRule = (TextView) layout.findViewById(R.id.tv_contain);

        // 长按复制示例文本
        tvRule.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip is plain text labelled "OUTPUT_INFO", holding whatever the sample view
                // shows.
                ClipData clipData = ClipData.newPlainText("OUTPUT_INFO", tvRule.getText());
                clipboardManager.setPrimaryClip(clipData);
                ToastMgr.show("复制成功");
                // Returning false leaves the long press unconsumed, so other handling of the event
                // can still run after the copy.
                return false;
            }
        });

        // The tag keyed by R.id.tv_contain holds the sample added on the previous bind. Removing
        // it first keeps exactly one sample per row.
        Object oldSample = llTextContain.getTag(R.id.tv_contain);
        if (oldSample instanceof View) {
            llTextContain.removeView((View) oldSample);
        }
        llTextContain.addView(layout);
        llTextContain.setTag(R.id.tv_contain, layout);


        // The same tag trick is used for the watcher. Without the removal, each rebind would add
        // another watcher to the recycled field.
        Object oldWatcher = etDescribe.getTag(R.id.et_describe);
        if (oldWatcher instanceof TextWatcher) {
            etDescribe.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows "length/50", for example 12 characters gives "12/50". From 50
                // characters on, further input is capped at 50, and below 50 the field is
                // focusable.
                tvNum.setText(etDescribe.getText().length() + "/50");
                if (etDescribe.getText().length() > 49) {
                    etDescribe.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                } else {
                    etDescribe.setFocusable(true);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etDescribe.addTextChangedListener(watcher);
        // The watcher is stored so the next bind of this holder can detach it.
        etDescribe.setTag(R.id.et_describe, watcher);
    }
}
