/*
 * Binds WorkData.SalesBean items to item_work_content rows, rounding decimal counts and splitting
 * a comma-joined description.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.WorkData;

public class WorkContentAdapter extends BaseQuickAdapter<WorkData.SalesBean, BaseViewHolder> {
    public WorkContentAdapter() {
        super(R.layout.item_work_content);
    }

    @Override
    protected void convert(final BaseViewHolder helper, WorkData.SalesBean item) {
        // A count that contains a dot is parsed and shown to one decimal place, so "3.46" becomes
        // "3.5". A count without a dot is shown as it is.
        if (item.count.contains("."))
            helper.setText(R.id.tv_count, String.format("%.1f", Double.parseDouble(item.count)));
        else
            helper.setText(R.id.tv_count, item.count);
        // Only the first two comma parts are used, so "A,B" shows name A and type "-B-". Without a
        // comma the type view is hidden.
        if (item.description.contains(",")) {
            String[] temp = item.description.split(",");
            helper.setText(R.id.tv_name, temp[0])
                    .setGone(R.id.tv_type, true)
                    .setText(R.id.tv_type, String.format("-%s-", temp[1]));
        } else
            helper.setText(R.id.tv_name, item.description).setGone(R.id.tv_type, false);

    }
}
