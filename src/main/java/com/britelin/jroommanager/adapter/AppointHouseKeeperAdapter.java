/*
 * Binds HouseKeeper entries to rows that show the name, business group and a rounded portrait
 * loaded by Glide, with a default avatar while loading and after a failed load.
 */
package com.britelin.jroommanager.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.HouseKeeper;

public class AppointHouseKeeperAdapter extends BaseQuickAdapter<HouseKeeper, BaseViewHolder> {

    public AppointHouseKeeperAdapter() {
        super(R.layout.item_appoint_housekeeper);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseKeeper houseKeeper) {
        helper.setText(R.id.tv_name, houseKeeper.getHousekeeperName())
                .setText(R.id.tv_area, houseKeeper.getBizGroup());

        // The view is cast to RoundedImageView, so the layout's iv_portrait must be that type or
        // binding throws ClassCastException.
        RoundedImageView rv = helper.getView(R.id.iv_portrait);
        //加载网络图片
        Glide.with(mContext)
                .load(houseKeeper.getHousekeeperProfile())
                .apply(new RequestOptions()
                        //加载成功之前占位图
                        .placeholder(R.mipmap.pic_default_avatar1)
                        //加载错误之后的错误图
                        .error(R.mipmap.pic_default_avatar1))
                .into(rv);
    }
}
