/*
 * Binds a renewable contract to its card: room, contract type in a per-type color, tenant,
 * contract number, rental period, rent, payment method, activity, qualification holder and avatar.
 * Taps on the phone icon, the delivery button and the customer button go to the adapter's
 * child-click listener. deliveryButton decides both whether the delivery button shows and what it
 * says.
 */
package com.britelin.jroommanager.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.utils.image.ImageLoader;
import com.corelibs.utils.image.ImageOptions;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.moudle.bean.ContractBean;

public class RenewContractAdapter extends BaseQuickAdapter<ContractBean, BaseViewHolder> {

    public RenewContractAdapter() {
        super(R.layout.item_renew_contract);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractBean item) {
        // The type color comes from the Constants.rentContracts entry looked up by contractType;
        // the labelled lines fill the text_* format strings, and the period line takes the start
        // date and then the end date.
        helper.setText(R.id.tv_name, item.bedroomName)
                .setText(R.id.tv_contract_type_name, item.contractTypeName)
                .setTextColor(R.id.tv_contract_type_name,
                        ContextCompat.getColor(mContext, Constants.rentContracts.get(item.contractType).color))
                .setText(R.id.tv_customer_name, String.format(mContext.getString(R.string.text_customer_name), item.tenantName))
                .setText(R.id.tv_order_sn, String.format(mContext.getString(R.string.text_order_sn), item.contractNumber))
                .setText(R.id.tv_contract_time, String.format(mContext.getString(R.string.text_contract_time), item.startRentDate, item.endRentDate))
                .setText(R.id.tv_month_rent, item.monthlyRent)
                .setText(R.id.tv_pay_type, String.format(mContext.getString(R.string.text_payment_methods), item.paymentMethodName))
                .setText(R.id.tv_action, item.activity)
                .setText(R.id.tv_qualification_name, item.qualificationName)
                .setGone(R.id.tv_action, !TextUtils.isEmpty(item.activity) && item.activity != null)
                .addOnClickListener(R.id.iv_tv_qualification_phone)
                .addOnClickListener(R.id.btn_property_delivery)
                .setGone(R.id.btn_property_delivery, item.deliveryButton == 0 || 1 == item.deliveryButton || 3 == item.deliveryButton)
                .addOnClickListener(R.id.btn_contract_customer);

        ImageView ivHead = helper.getView(R.id.iv_head);
        // The avatar shows ic_manager_default as placeholder while pictureUrl is being loaded.
        ImageLoader.getInstance().apply(new ImageOptions().setPlaceResId(R.mipmap.ic_manager_default))
                .load(mContext, item.pictureUrl, ivHead);
        TextView btnPropertyDelivery = helper.getView(R.id.btn_property_delivery);
        switch (item.deliveryButton) {
            case 0:
                btnPropertyDelivery.setText("去交割");
                break;
            case 1:
                btnPropertyDelivery.setText("去修改");
                break;

            case 3:
                btnPropertyDelivery.setText("关闭合同");
                break;
        }

    }
}
