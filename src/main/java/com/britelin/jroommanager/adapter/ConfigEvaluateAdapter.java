/*
 * Shows one evaluate button per string and attaches a click hook to it. The value "1" gives a
 * fully opaque "去评价" button; any other value, including null, gives a 40% faded "已评价" button that
 * is still clickable.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;

import java.util.List;

public class ConfigEvaluateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ConfigEvaluateAdapter(List<String> list) {
        super(R.layout.item_config_evaluate, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.btn_evaluate, "1".equals(item) ? "去评价" : "已评价")
                .setAlpha(R.id.btn_evaluate, "1".equals(item) ? 1 : 0.4f)
                .addOnClickListener(R.id.btn_evaluate);
    }
}
