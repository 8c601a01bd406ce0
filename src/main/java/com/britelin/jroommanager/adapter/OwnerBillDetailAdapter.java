/*
 * Renders each AnnualAccountVOsBean as a yearly bill row in item_owner_bill_details. The row shows
 * payable, pending and paid amounts, and has a detail link whose tap goes to the owning screen.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.OwnerYearBillBean;

import java.util.List;

public class OwnerBillDetailAdapter extends BaseQuickAdapter<OwnerYearBillBean.AnnualAccountVOsBean,BaseViewHolder>{
    public OwnerBillDetailAdapter(List<OwnerYearBillBean.AnnualAccountVOsBean> data) {
        super(R.layout.item_owner_bill_details,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerYearBillBean.AnnualAccountVOsBean item) {
        helper.addOnClickListener(R.id.tv_see_detail);
        //更新数据
        helper.setText(R.id.tv_yearlimitstring,"第"+item.getYearLimitString()+"年账单");
        // A null start date shows -- for the whole period; otherwise the start and end are joined
        // by a hyphen.
        helper.setText(R.id.tv_time,"年度账单周期："+(item.getStartDate()==null?"--":item.getStartDate()+"-"+item.getEndDate()));
        helper.setText(R.id.tv_totalpay,"应付金额："+item.getTotalPay());
        helper.setText(R.id.tv_needpay,"待付金额："+item.getNeedPay());
        helper.setText(R.id.tv_alreadypay,"已付金额："+item.getAlreadyPay());
        // A null pay date shows --, the same as the period line.
        helper.setText(R.id.tv_paydate,"最近付款日期："+(item.getPayDate()==null?"--":item.getPayDate()));
    }
}
