/*
 * Renders utility entries into item_check_life. The payment name supplies the title and photo
 * caption, and the unit shown with the unit price and meter reading is chosen from that name. Each
 * row also gets a settled or unsettled label, an optional balance and a horizontal strip of the
 * entry's photos through a nested PicAdapter. The balance appears only when the adapter was built
 * with isShowBalance true and the entry is settled.
 */
package com.britelin.jroommanager.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CheckLifeAdapter extends BaseQuickAdapter<NewPropertyInfoBean.RentDeliveryLifesBean, BaseViewHolder> {

    /**
     * With this constructor isShowBalance stays false, so the balance view is always GONE.
     */
    public CheckLifeAdapter(List<NewPropertyInfoBean.RentDeliveryLifesBean> data) {
        super(R.layout.item_check_life, data);
    }

    /**
     * Fixed at construction, then combined per row with the entry's settle flag to decide balance
     * visibility.
     */
    private boolean isShowBalance;
    public CheckLifeAdapter(List<NewPropertyInfoBean.RentDeliveryLifesBean> data, boolean isShowBalance) {
        super(R.layout.item_check_life, data);
        this.isShowBalance  = isShowBalance;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPropertyInfoBean.RentDeliveryLifesBean item) {
        helper.setText(R.id.tv_title_name, item.getPaymentName()+"表");
        // setGone shows the balance only when both flags are true. The text is filled even when
        // the view is hidden, by passing String.valueOf of the current balance into the
        // text_balance format string.
        helper.setText(R.id.tv_type,item.getPaymentName()+"照片")
                .setGone(R.id.tv_balance, isShowBalance && item.isSettleFlag())
                .setText(R.id.tv_balance, String.format(mContext.getString(R.string.text_balance),
                                                String.valueOf(item.getCurrBalance())));

        // The unit is picked by substring, checked in this order: 水 gives tons, 电 gives 度 and 燃
        // gives m³. A name containing both 水 and 电 therefore gets tons. Any other name gets no
        // unit at all.
        if (item.getPaymentName().contains("水")){
            helper.setText(R.id.tv_sub_title,"单价："+item.getUnitPrice()+"/吨 | 表底示数"+item.getCurrShowsNum()+"吨");
        }else if (item.getPaymentName().contains("电")){
            helper.setText(R.id.tv_sub_title,"单价："+item.getUnitPrice()+"/度 | 表底示数"+item.getCurrShowsNum()+"度");

        }else if (item.getPaymentName().contains("燃")){
            helper.setText(R.id.tv_sub_title,"单价："+item.getUnitPrice()+"/m³ | 表底示数"+item.getCurrShowsNum()+"m³");

        }else{
            helper.setText(R.id.tv_sub_title,"单价："+item.getUnitPrice()+"| 表底示数"+item.getCurrShowsNum());
        }

        // A true settle flag shows 已结清 (settled) and false shows 未结清 (unsettled).
        if (item.isSettleFlag()){
            helper.setText(R.id.tv_status,"已结清");
        }else{
            helper.setText(R.id.tv_status,"未结清");

        }

        final RecyclerView rv1 = (RecyclerView) helper.getView(R.id.rv1);
        // A null photo list is replaced with an empty list on the bean itself, so PicAdapter gets
        // a non-null list and later binds reuse that same list.
        if(item.getRentDeliveryLifePhotos() == null)
            item.setRentDeliveryLifePhotos(new ArrayList<>());
        // Every bind creates a new PicAdapter and layout manager. Nested scrolling is turned off
        // so the inner horizontal strip stays out of the outer list's scrolling.
        livingcostAdapter = new PicAdapter(item.getRentDeliveryLifePhotos());
        rv1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv1.setNestedScrollingEnabled(false);
        rv1.setAdapter(livingcostAdapter);

    }
    /**
     * Keeps only the adapter from the most recently bound row; each row's inner RecyclerView holds
     * its own.
     */
    private PicAdapter livingcostAdapter;

}
