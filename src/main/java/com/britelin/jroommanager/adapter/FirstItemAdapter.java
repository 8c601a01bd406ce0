/*
 * Binds TableSelecter rows to the item_first_adapter layout and registers only the name view as a
 * child click target. No item data is written into the views. A selection callback interface is
 * provided, and the host sets it through its setter.
 */
package com.britelin.jroommanager.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.bean.TableSelecter;

import java.util.List;

public class FirstItemAdapter extends BaseQuickAdapter<TableSelecter, BaseViewHolder> {

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    OnItemSelectListener onItemSelectListener;

    /**
     * Callback that receives the position of a selected row.
     */
    public interface OnItemSelectListener {

        void onItemSelect(int position);
    }





    public FirstItemAdapter(int layoutResId, @Nullable List<TableSelecter> data) {
        super(R.layout.item_first_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TableSelecter modle) {
          // Taps on tv_name reach the adapter's child click listener with the row position.
          holder.addOnClickListener(R.id.tv_name);



    }
}
