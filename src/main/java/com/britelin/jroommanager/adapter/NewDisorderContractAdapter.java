/*
 * Binds each NewDisorderContractBean.ListBean to an item_disorder_contract row. The library calls
 * convert once per bound position, and convert writes labelled text fields, hides the
 * tv_disorder_type view and loads images into the iv_head view. A tap on the
 * iv_tv_qualification_phone view is registered as a child click, so the screen that owns the
 * adapter receives it through the library's item-child click listener.
 */
package com.britelin.jroommanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.utils.image.ImageLoader;
import com.corelibs.utils.image.ImageOptions;
import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.NewDisorderContractBean;

public class NewDisorderContractAdapter extends BaseQuickAdapter<NewDisorderContractBean.ListBean, BaseViewHolder> {

    public NewDisorderContractAdapter() {
        super(R.layout.item_disorder_contract);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewDisorderContractBean.ListBean item) {
        ImageView ivhead = helper.getView(R.id.iv_head);
        TextView mType = helper.getView(R.id.tv_contract_type_name);
        ImageLoader.getInstance().apply(new ImageOptions().setPlaceResId(R.color.color_999))
                .load(mContext,item.getImgUrl(),ivhead);

        helper.setText(R.id.tv_house_name,item.getBedroomName());
        helper.setText(R.id.tv_customer_name,"客户姓名："+item.getTenantName());
        helper.setText(R.id.tv_disorder_num,"合同编号："+item.getContractNumber());
        // The two dates are joined by 至 with no formatting, so they appear exactly as the bean
        // holds them.
        helper.setText(R.id.tv_room_num,"合同租期："+item.getStartRentDate()+"至"+item.getEndRentDate());
        helper.setText(R.id.tv_disorder_time,"房间编号："+item.getRoomNumber());
        helper.setText(R.id.tv_qualification_name, item.getQualificationName());
        // The view is set to GONE on every bind, so it takes no space in this list's rows.
        helper.getView(R.id.tv_disorder_type).setVisibility(View.GONE);
        RoundedImageView iv_head = helper.getView(R.id.iv_head);
        helper.addOnClickListener(R.id.iv_tv_qualification_phone);
        // Glide shows R.mipmap.ic_default while the picture loads and again if the load fails.
        Glide.with(mContext)
                .load(item.getQualificationProfilePic())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_default).error(R.mipmap.ic_default))
                .into(iv_head);
    }
}
