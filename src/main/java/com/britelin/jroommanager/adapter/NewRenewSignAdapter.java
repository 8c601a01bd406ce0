/*
 * Binds NewRenewContractBean.ListBean entries to item_new_renew_sign_pact rows. convert fills the
 * customer name, contract number and rent period through format strings from resources, and shows
 * the activity label only when one exists. It also registers three child views whose taps reach
 * the owning screen through the library's child click listener. The head image is loaded last
 * through the shared ImageLoader, with R.color.color_999 as the placeholder.
 */
package com.britelin.jroommanager.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.utils.image.ImageLoader;
import com.corelibs.utils.image.ImageOptions;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.NewRenewContractBean;

public class NewRenewSignAdapter extends BaseQuickAdapter<NewRenewContractBean.ListBean, BaseViewHolder> {

    public NewRenewSignAdapter() {
        super(R.layout.item_new_renew_sign_pact);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRenewContractBean.ListBean item) {
        TextView tv_pay_type = helper.getView(R.id.tv_pay_type);
        ImageView iv_head = helper.getView(R.id.iv_head);
        Button btn_property_delivery = helper.getView(R.id.btn_property_delivery);
        TextView tv_contract_type_name = helper.getView(R.id.tv_contract_type_name);
        //隐藏合同类型
        tv_contract_type_name.setVisibility(View.GONE);
        // The contract type text is still written although the view was just hidden, so showing it
        // again needs only a visibility change. Each format string must carry as many placeholders
        // as the arguments passed: one each for name and number, two for the start and end of the
        // contract time.
        helper.setText(R.id.tv_name,item.getBedroomName())
                 .setText(R.id.tv_contract_type_name,item.getContractType())
                 .setText(R.id.tv_customer_name,String.format(
                         mContext.getString(R.string.text_customer_name),item.getTenantName()
                 )).setText(R.id.tv_order_sn,String.format(
                         mContext.getString(R.string.text_order_sn),item.getContractNumber()
               )).setText(R.id.tv_contract_time,String.format(
                        mContext.getString(R.string.text_contract_time),item.getStartRentDate(),item.getEndRentDate()
                 ))
                .setText(R.id.tv_month_rent,""+item.getMonthlyRent())
                .setText(R.id.tv_action,item.getActivity())
                .setGone(R.id.tv_action,!TextUtils.isEmpty(item.getActivity())&&item.getActivity()!=null)
                .addOnClickListener(R.id.iv_tv_qualification_phone)
                .addOnClickListener(R.id.btn_property_delivery)
                .addOnClickListener(R.id.btn_contract_customer);

        ImageLoader.getInstance().apply(new ImageOptions().setPlaceResId(R.color.color_999))
                .load(mContext,item.getPictureUrl(),iv_head);


    }
}
