/*
 * Binds each GatherContractBaseInfoVOsBean from the list given at construction to an
 * item_owner_bill row. Each row gets labelled text for the contract number, next pay date and
 * freeze status, plus the owner's name and pay method. It also gets two child-click targets and a
 * portrait image.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.utils.image.ImageLoader;
import com.corelibs.utils.image.ImageOptions;
import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.OwnerContractBaseInfoBean;

import java.util.List;

public class OwnerBillAdapter extends BaseQuickAdapter<OwnerContractBaseInfoBean.GatherContractBaseInfoVOsBean,BaseViewHolder>{
    public OwnerBillAdapter(List<OwnerContractBaseInfoBean.GatherContractBaseInfoVOsBean> data) {
        super(R.layout.item_owner_bill,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerContractBaseInfoBean.GatherContractBaseInfoVOsBean item) {
        //设置数据
        helper.setText(R.id.tv_house_name,item.getHouseName())
                .setText(R.id.tv_contractno,"收房合同编号:"+item.getContractNo())
                .setText(R.id.tv_nextpaydate,"下期应付款日期:"+item.getNextPayDate())
                .setText(R.id.tv_person_name,item.getBelongTo())
                .setText(R.id.tv_pay_method,item.getPayMethod()+"")
                .setText(R.id.tv_fstatus,"冻结状态:"+item.getfStatus());

        //设置监听
        helper.addOnClickListener(R.id.btn_owner_phone)
                .addOnClickListener(R.id.iv_manager);

        //设置图片
        RoundedImageView iv = helper.getView(R.id.iv_portrait);
        // The portrait shows R.color.color_999 until the image at getBelongToImageUrl has loaded.
        ImageLoader.getInstance().apply(new ImageOptions().setPlaceResId(R.color.color_999)).
                load(mContext,item.getBelongToImageUrl(),iv);
    }
}
