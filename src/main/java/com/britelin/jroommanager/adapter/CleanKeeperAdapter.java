/*
 * Shows cleaning orders as rows in item_clean_keeper: address, state name, order number, cleaning
 * type, appointed visit date, expected visit date and a rework marker.
 */
package com.britelin.jroommanager.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.CleanOrderListBean;

public class CleanKeeperAdapter extends BaseQuickAdapter<CleanOrderListBean.ItemsBean, BaseViewHolder> {
    public CleanKeeperAdapter() {
        super(R.layout.item_clean_keeper);
    }

    @Override
    protected void convert(BaseViewHolder holder, CleanOrderListBean.ItemsBean data) {
        // Each optional field prints -- when null; for example, a missing clean number shows
        // 保洁单号:--. The address and state name are set as returned, without that fallback.
        holder.setText(R.id.tv_house_name,data.getAddress())
                .setText(R.id.tv_status,data.getCleanStateName())
                .setText(R.id.tv_num,"保洁单号:"+(data.getCleanNumber()==null?"--": data.getCleanNumber()))
                .setText(R.id.tv_type,"保洁类型:"+(data.getCleanTypeName()==null?"--": data.getCleanTypeName()))
                .setText(R.id.tv_time,"指定上门日期:"+(data.getVisitTime()==null?"--":data.getVisitTime()))
                .setText(R.id.tv_predict_num,"预计上门日期:"+(data.getExpectVisitTime()==null?"--":data.getExpectVisitTime()));
        // The tv_back marker is visible only for rework orders and GONE otherwise. Because both
        // states are set, a recycled row is also reset.
        View view = holder.getView(R.id.tv_back);
        view.setVisibility(data.isRework()?View.VISIBLE:View.GONE);
    }
}
