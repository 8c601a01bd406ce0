/*
 * Lists plain strings in the item_year_bill layout but writes none of them into the row. Binding
 * only passes taps on the owner phone button to the item-child click listener.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;

import java.util.List;

public class YearBillDeatilsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public YearBillDeatilsAdapter(List<String> data) {
        super(R.layout.item_year_bill, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.btn_owner_phone);
    }
}
