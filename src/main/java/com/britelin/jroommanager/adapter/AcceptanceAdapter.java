/*
 * Binds ApproveBean acceptance orders to list rows whose content depends on the tab index held in
 * pos. Indexes 0 and 1 hide the order-type and plan-number lines and show a predicted or an actual
 * completion date. Any other index shows those two lines and the predicted configuration period in
 * days. setCurrPos switches the index and rebinds every row, and the two call icons are child
 * click targets.
 */
package com.britelin.jroommanager.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.utils.image.ImageOptions;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.ApproveBean;

public class AcceptanceAdapter extends BaseQuickAdapter<ApproveBean, BaseViewHolder> {
    /**
     * Not range-checked: any value other than 0 or 1 takes the period branch, so pos 2 shows
     * "预计配置周期：" + predictPeriod + "天".
     */
    private int pos;


    public AcceptanceAdapter(int pos) {
        super(R.layout.item_acceptance);
        this.pos = pos;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final ApproveBean item) {
        helper.setText(R.id.tv_address, item.orderAddress)
                .setText(R.id.tv_state, item.orderStateName)
                .setText(R.id.tv_orderNumber,"订单编号:"+item.orderNumber)
                .setText(R.id.tv_order_type, "订单类型:" + item.orderTypeName)
                .setText(R.id.tv_deployNumber, "配置方案编号：" + item.deployNumber)
                .setText(R.id.tv_orderSteward, item.orderSteward)
                .setText(R.id.tv_stewardName, item.stewardName)
                .setText(R.id.tv_orderDeploy, item.orderDeploy)
                .setText(R.id.tv_deployName, item.deployName)
                .setGone(R.id.tv_order_type, 0 != pos && 1 != pos)
                .setGone(R.id.tv_deployNumber, 0 != pos && 1 != pos)
                .addOnClickListener(R.id.iv_call_steward)
                .addOnClickListener(R.id.iv_call_deploy);
        if (pos==0){
            helper.setText(R.id.tv_finish_time,"预计竣工日期："+item.predictDate);
        }else if (1==pos){
            helper.setText(R.id.tv_finish_time,"实际竣工日期："+item.standardDate);
        }else {
            helper.setText(R.id.tv_finish_time,"预计配置周期："+item.predictPeriod+"天");

        }
        // Both avatars go through the shared App.imageLoader with a default manager placeholder,
        // so App.onCreate must already have set it.
        App.imageLoader.apply(new ImageOptions()
                .setPlaceResId(R.mipmap.ic_manager_default))
                .load(mContext, item.stewardUrl, (ImageView) helper.getView(R.id.iv_orderSteward));
        App.imageLoader.apply(new ImageOptions()
                .setPlaceResId(R.mipmap.ic_manager_default))
                .load(mContext, item.deployUrl, (ImageView) helper.getView(R.id.iv_orderDeploy));
    }

    public void setCurrPos(int appOrderState) {
        this.pos = appOrderState;
        // Rebinds all rows so the rows already on screen pick up the new date label and
        // visibility.
        notifyDataSetChanged();
    }
}
