/*
 * Shows one tile per PressionsItem in item_operation rows, taken from the list passed at
 * construction, with each tile's label and image coming from that item.
 */
package com.britelin.jroommanager.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.PressionsBean;

import java.util.List;

/**
 * 操作适配器
 */
public class OperationAdapter extends BaseQuickAdapter<PressionsBean.PressionsItem,BaseViewHolder> {

    public OperationAdapter(List<PressionsBean.PressionsItem> list) {
        super(R.layout.item_operation,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PressionsBean.PressionsItem item) {
        helper.setText(R.id.tv_operation_name,item.functionName);
        ImageView iv = helper.getView(R.id.iv_operation);
        // Uses the app-wide App.imageLoader instance with no per-call options, unlike the adapters
        // here that apply a placeholder first.
        App.imageLoader.load(mContext,item.backgroundUrl,iv);
    }
}
