/*
 * Binds BespeaksBean records to rows for assigning a housekeeper, showing "--" for each missing
 * text field and loading the housekeeper portrait with Glide. Checkbox changes are not stored on
 * the item. Each one is published on RxBus as a CheakBean with the row's adapter position under
 * "event_manager_select", so the subscriber updates the selection state. The transform button is a
 * child click target.
 */
package com.britelin.jroommanager.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.BespeakRenterListResponseParam;
import com.britelin.jroommanager.moudle.bean.CheakBean;

public class AllocationHousekeepweAdapter extends BaseQuickAdapter<BespeakRenterListResponseParam.BespeaksBean, BaseViewHolder> {


    public AllocationHousekeepweAdapter() {
        super(R.layout.item_allocation_housekeeper);
    }

    @Override
    protected void convert(final BaseViewHolder holder, BespeakRenterListResponseParam.BespeaksBean data) {
        holder.setText(R.id.tv_num, data.getBespeakHouse() == null ? "--" : data.getBespeakHouse())
                .setText(R.id.tv_status, data.getStatusName() == null ? "--" : data.getStatusName())
                .setText(R.id.tv_name, "客户姓名:" + (data.getRenterName() == null ? "--" : data.getRenterName()))
                .setText(R.id.tv_remark, "备注:" + (data.getDemandDescribe() == null ? "--" : data.getDemandDescribe()))
                .setText(R.id.tv_time, "提交时间:" + (data.getGmtCreate() == null ? "--" : data.getGmtCreate()))
                .setText(R.id.tv_people, data.getHousekeeperName() == null ? "--" : data.getHousekeeperName());

        ImageView ivPeople = holder.getView(R.id.iv_portrait);
        // The default avatar shows while the image loads and also replaces it when the load fails.
        Glide.with(mContext)
                .load(data.getHousekeeperProfile())
                .apply(new RequestOptions()
                        //加载成功之前占位图
                        .placeholder(R.mipmap.pic_default_avatar1)
                        //加载错误之后的错误图
                        .error(R.mipmap.pic_default_avatar1))
                .into(ivPeople);

        CheckBox view = holder.getView(R.id.cb_select);
        // The checked state comes from the item's isSelect flag and is applied before this bind
        // attaches its listener.
        view.setChecked(data.isSelect());
        holder.setOnCheckedChangeListener(R.id.cb_select, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                CheakBean cheakBean = new CheakBean();
                cheakBean.isCheck = b;
                // The position is read when the box is toggled, so it reflects the row's current
                // place; it is NO_POSITION (-1) while the row is being removed.
                cheakBean.position = holder.getAdapterPosition();
                RxBus.getDefault().send(cheakBean, "event_manager_select");
            }
        });
        holder.addOnClickListener(R.id.tv_transform);
    }
}
