/*
 * Draws one cell of a permission group's grid for ProfessionAdapter, showing the function name as
 * text and the image at backgroundUrl loaded through the shared App.imageLoader.
 */
package com.britelin.jroommanager.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.PressionsBean;

import java.util.List;

class ProfessionItemAdapter extends BaseQuickAdapter<PressionsBean.PressionsItem, BaseViewHolder> {

    public ProfessionItemAdapter(List<PressionsBean.PressionsItem> list) {
        super(R.layout.item_profession_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PressionsBean.PressionsItem item) {
        helper.setText(R.id.tv_function, item.functionName);
        ImageView iv = helper.getView(R.id.iv_function);
        // The image is requested again on each bind, so a recycled cell gets the current item's
        // picture.
        App.imageLoader.load(mContext,item.backgroundUrl, iv);
    }
}
