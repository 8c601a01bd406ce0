/*
 * Fills one contract list row from a ContractBean: room, contract type with a per-type color,
 * tenant, contract number, rental period, rent, activity, qualification, payment method and a head
 * picture loaded with a placeholder. Taps on the phone icon, the delivery button and the contact
 * button are not handled here; they are passed to the item-child click listener that the adapter's
 * owner sets.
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

public class SignPactAdapter extends BaseQuickAdapter<ContractBean, BaseViewHolder> {
    public SignPactAdapter() {
        super(R.layout.item_sign_pact);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractBean item) {
        // The type color is looked up in Constants.rentContracts by contractType, so every
        // contractType a bean carries needs an entry there that holds a color resource. setGone
        // shows a view when its flag is true. The activity label shows only when activity has
        // text. The delivery button shows only when deliveryButton is 0 or 1, and it takes the
        // first label for 0 and the second for 1.
        helper.setText(R.id.tv_name, item.bedroomName)
                .setText(R.id.tv_contract_type_name, item.contractTypeName)
                .setTextColor(R.id.tv_contract_type_name, ContextCompat.getColor(mContext, Constants.rentContracts.get(item.contractType).color))
                .setText(R.id.tv_customer_name, String.format(mContext.getString(R.string.text_customer_name), item.tenantName))
                .setText(R.id.tv_order_sn, String.format(mContext.getString(R.string.text_order_sn), item.contractNumber))
                .setText(R.id.tv_contract_time, String.format(mContext.getString(R.string.text_contract_time), item.startRentDate, item.endRentDate))
                .setText(R.id.tv_month_rent, item.monthlyRent)
                .setText(R.id.tv_action, item.activity)
                .setText(R.id.tv_qualification_name, item.qualificationName)
                .setGone(R.id.tv_action, !TextUtils.isEmpty(item.activity) && item.activity != null)
                .setGone(R.id.btn_property_delivery, item.deliveryButton == 0 || 1 == item.deliveryButton)
                .setText(R.id.btn_property_delivery, item.deliveryButton == 0 ? "去交割" : "去修改")
                .addOnClickListener(R.id.iv_tv_qualification_phone)
                .addOnClickListener(R.id.btn_property_delivery)
                .addOnClickListener(R.id.btn_contract_customer);

        TextView tvPayType = helper.getView(R.id.tv_pay_type);
        tvPayType.setText(String.format(mContext.getString(R.string.text_payment_methods), item.paymentMethodName));

        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageLoader.getInstance().apply(new ImageOptions().setPlaceResId(R.mipmap.ic_manager_default)).load(mContext, item.pictureUrl, ivHead);
    }
}
