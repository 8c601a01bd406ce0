/*
 * Binds renewal contract items into rows. Each row shows the address, a follow status and the
 * remaining-days badge, and the status text and colour are both looked up in
 * Constants.renewContracts by followStatusType. Customer name, contract number and due date come
 * from formatted string resources, with the due date derived from endRentDate. The steward's name
 * and avatar complete the row, and clicks on the customer button and manager icon go to the host.
 */
package com.britelin.jroommanager.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.utils.image.ImageLoader;
import com.corelibs.utils.image.ImageOptions;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.moudle.bean.RenewContractData;
import com.britelin.jroommanager.utils.Utils;

import java.util.Date;

public class ContractAdapter extends BaseQuickAdapter<RenewContractData.RenewContractBean, BaseViewHolder> {

    public ContractAdapter() {
        super(R.layout.item_contract);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenewContractData.RenewContractBean item) {
        helper.setText(R.id.tv_address, item.houseAddress)
                .setText(R.id.tv_status, Constants.renewContracts.get(item.followStatusType).text)
                .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,Constants.renewContracts.get(item.followStatusType).color))
                .setText(R.id.tv_name, String.format(mContext.getString(R.string.text_customer_name), item.renterName))
                .setText(R.id.tv_order_sn, String.format(mContext.getString(R.string.text_order_sn), item.contractNumber))
                .setText(R.id.tv_sn_due_time, String.format(mContext.getString(R.string.text_sn_due_time), Utils.getTime(new Date(item.endRentDate))))
                .setText(R.id.tv_manager_name, item.directStewardName)
                .addOnClickListener(R.id.btn_contract_customer)
                .addOnClickListener(R.id.iv_contract_manager)
                .setGone(R.id.tv_assign_manager, false);
        // surplusDays is a string. The badge shows only when it parses to a positive number, so
        // "5" shows it and "0" hides it, and a null value hides it without parsing.
        if (item.surplusDays != null)
            helper.setText(R.id.btn_surplus_days, String.format(mContext.getString(R.string.text_surplus_days), item.surplusDays))
                    .setGone(R.id.btn_surplus_days, Integer.parseInt(item.surplusDays) > 0);
        else
            helper.setGone(R.id.btn_surplus_days, false);
        // The default manager image is set as the placeholder for the steward avatar load.
        ImageView ivManager = helper.getView(R.id.iv_manager);
        ImageLoader.getInstance()
                .apply(new ImageOptions().setPlaceResId(R.mipmap.ic_manager_default))
                .load(mContext, item.directStewardPicURL, ivManager);
    }
}
