/*
 * Shows the LocalMedia items passed at construction as item_pic cells, loading each image address
 * with Glide.
 */
package com.britelin.jroommanager.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.LocalMedia;

import java.util.List;

/**
 * 照片适配器
 */

public class PicAdapter extends BaseQuickAdapter <LocalMedia,BaseViewHolder>{

    public PicAdapter(List<LocalMedia> data) {
        super(R.layout.item_pic,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView pic = (ImageView) helper.getView(R.id.iv_pic);
        // centerCrop fills the cell and trims the overflow. DiskCacheStrategy.ALL keeps both the
        // downloaded data and the resized result on disk, so scrolling back reuses them.
        RequestOptions options=new RequestOptions().centerCrop()
                .placeholder(R.drawable.shape_gray_4).diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide.with(mContext) ties the request to that context's lifecycle, so loads stop when it
        // is destroyed.
        Glide.with(mContext).load(item.getImgUrl()).apply(options).into(pic);
    }
}
