/*
 * Lists contract search results in item_order_search rows, each showing only the result's address;
 * nothing here wires clicks, so the owner must attach any selection listener to the adapter.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.WorkOrderSearchContractResponseParam;

public class OrderSearchAdapter
        extends BaseQuickAdapter<WorkOrderSearchContractResponseParam, BaseViewHolder> {
    public OrderSearchAdapter() {
        super(R.layout.item_order_search);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkOrderSearchContractResponseParam param) {
        holder.setText(R.id.tv_name, param.getAddress());
    }

}
