/*
 * Shows one period of an annual bill. The period number goes in the title, and the payment, rent,
 * fee and bank fields go below it.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.OwnerBillDetailBean;

public class YearBillAdapter extends BaseQuickAdapter<OwnerBillDetailBean.AnnualAccountDetailVOsBean, BaseViewHolder> {
    public YearBillAdapter() {
        super(R.layout.item_year_bill);
    }

    @Override
    protected void convert(final BaseViewHolder holder, OwnerBillDetailBean.AnnualAccountDetailVOsBean item) {
        // Text fields show "--" when their getter returns null. The period range joins the start,
        // a hyphen and the end, and only the start is checked for null. The maintenance funds,
        // service money, need-pay, amount-pay and already-pay values have no "--" fallback. They
        // become text by appending an empty string.
        holder.setText(R.id.tv_year_string, "第" + item.getPayOrder() + "期账单")

                .setText(R.id.tv_paytype, item.getPayType() == null ? "--" : item.getPayType())
                .setText(R.id.tv_paydate, item.getPayDate() == null ? "--" : item.getPayDate())
                .setText(R.id.tv_year_time, item.getStartDate() == null ? "--" : item.getStartDate() + "-" + item.getEndDate())
                .setText(R.id.tv_mouthrent, item.getMouthRent() == null ? "--" : item.getMouthRent() + "")
                .setText(R.id.tv_maintenancefunds, item.getMaintenanceFunds() + "")
                .setText(R.id.tv_servicemoney, item.getServiceMoney() + "")
                .setText(R.id.tv_needpay, item.getNeedPay() + "")
                .setText(R.id.tv_amountpay, item.getAmountPay() + "")
                .setText(R.id.tv_alreadypay, item.getAlreadyPay() + "")
                .setText(R.id.tv_paydatefact, item.getPayDateFact() == null ? "--" : item.getPayDateFact() + "")
                .setText(R.id.tv_paystatus, item.getPayStatus() == null ? "--" : item.getPayStatus())
                .setText(R.id.tv_paybank, item.getPayBank() == null ? "--" : item.getPayBank())
                .setText(R.id.tv_bankno, item.getBankNo() == null ? "--" : item.getBankNo())
        ;

    }
}
