/*
 * Fills each item_new_renew_contract row from a ContractBean's public fields; convert runs once
 * per bound position.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.ContractBean;

public class NewRenewContractAdapter extends BaseQuickAdapter<ContractBean, BaseViewHolder> {
    public NewRenewContractAdapter() {
        super(R.layout.item_new_renew_contract);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractBean item) {
        // The phone text comes from housekeeperTel, not from a tenant field. Tapping it is passed
        // on as a child click, for the owning screen to handle by view id.
        helper.setText(R.id.tv_name, item.tenantName)
                .setText(R.id.tv_phone, item.housekeeperTel)
                .setText(R.id.tv_order_sn, item.contractNumber)
                .setText(R.id.tv_address, item.bedroomName)
                .setText(R.id.tv_room_num, item.roomNumber)
                .setText(R.id.tv_end_days, item.days)
                .addOnClickListener(R.id.tv_phone);

    }
}
