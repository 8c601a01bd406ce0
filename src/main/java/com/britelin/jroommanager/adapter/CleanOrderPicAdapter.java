/*
 * Adapts a list of cleaning order image beans. The constructor passes only the data to the base
 * class, with no layout id, and convert sets nothing on the row.
 */
package com.britelin.jroommanager.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.moudle.bean.CleanOrderInfo;

import java.util.List;

public class CleanOrderPicAdapter extends BaseQuickAdapter<CleanOrderInfo.ImgsBean, BaseViewHolder> {
    public CleanOrderPicAdapter(@Nullable List<CleanOrderInfo.ImgsBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CleanOrderInfo.ImgsBean imgsBean) {

    }
}
