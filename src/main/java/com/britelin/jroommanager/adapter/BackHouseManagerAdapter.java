/*
 * Binds one intake order per row: the address, the order, house and contract numbers, the
 * measuring date, the state name, and the two staff names and posts. Each field falls back to "--"
 * when null. The order-state code picks the color of the state text, Glide loads both staff
 * portraits, and the two phone icons are registered as child-click targets for the screen that
 * owns the adapter.
 */
package com.britelin.jroommanager.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.BackHouseCalculate;

public class BackHouseManagerAdapter extends BaseQuickAdapter<BackHouseCalculate, BaseViewHolder> {
    public BackHouseManagerAdapter(int layoutResId) {
        super(R.layout.item_backhouse_manager);
    }

    @Override
    protected void convert(BaseViewHolder helper, BackHouseCalculate modle) {
        helper.setText(R.id.tv_house, modle.getHouseAddress())
                .setText(R.id.tv_num, "订单编号:" + (modle.getOrderNumber() == null ? "--" : modle.getOrderNumber()))
                .setText(R.id.tv_house_num, "房源编号:" + (modle.getBaseNumber() == null ? "--" : modle.getBaseNumber()))
                .setText(R.id.tv_contract, "合同编号:" + (modle.getContractNumber() == null ? "--" : modle.getContractNumber()))
                .setText(R.id.tv_date, "量房日期:" + (modle.getAmountDate() == null ? "--" : modle.getAmountDate()))
                .setText(R.id.tv_status, modle.getOrderStateName()==null?"--":modle.getOrderStateName())
                .setText(R.id.tv_name, modle.getOrderSteward()==null?"--":modle.getOrderSteward())
                .setText(R.id.tv_manager_name, modle.getOrderDeploy()==null?"--":modle.getOrderDeploy())
                .setText(R.id.tv_post, modle.getStewardName()==null?"--":modle.getStewardName())
                .setText(R.id.tv_manager_post, modle.getDeployName()==null?"--":modle.getDeployName());
        TextView tvStatus = helper.getView(R.id.tv_status);
        // State colors: a null or unlisted code uses color_4C87FF; 0 to 3 use color_e8a010; 4 to 8
        // and 10 use color_4C87FF; 9 and 13 use color_e8541e; 11 and 12 use color_0BA194. Codes
        // are compared as strings, so "03" does not match "3" and gets the default color.
        if (modle.getOrderState() == null){
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_4C87FF));
        }else {
            switch (modle.getOrderState()) {
                case "0":
                case "1":
                case "2":
                case "3":
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8a010));
                    break;
                case "4":
                case "5":
                case "6":
                case "7":
                case "8":
                case "10":
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_4C87FF));
                    break;
                case "9":
                case "13":
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                    break;
                case "11":
                case "12":
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_0BA194));
                    break;
                default:
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_4C87FF));
                    break;
            }
        }

        RoundedImageView ivSteward = helper.getView(R.id.iv_portrait);
        // A null or failing URL shows pic_default_avatar1. The same image also shows while
        // loading, so it replaces the previous row's portrait on a recycled view.
        Glide.with(mContext).load(modle.getStewardUrl())
                .apply(new RequestOptions().error(R.mipmap.pic_default_avatar1)
                        .placeholder(R.mipmap.pic_default_avatar1))
                .into(ivSteward);

        RoundedImageView ivDeploy = helper.getView(R.id.iv_manager_portrait);
        Glide.with(mContext).load(modle.getDeployUrl())
                .apply(new RequestOptions().error(R.mipmap.pic_default_avatar1)
                        .placeholder(R.mipmap.pic_default_avatar1))
                .into(ivDeploy);
        // These clicks go to the adapter's item-child-click listener rather than the row click, so
        // the screen can tell the steward phone apart from the deploy phone by view id.
        helper.addOnClickListener(R.id.iv_steward_phone).addOnClickListener(R.id.iv_deploy_phone);
    }
}
