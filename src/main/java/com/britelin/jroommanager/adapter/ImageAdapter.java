/*
 * Shows a list of image URLs or paths in rounded image views, loading each with Glide.
 */
package com.britelin.jroommanager.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.R;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_image_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundedImageView iv_img = (RoundedImageView) helper.getView(R.id.iv_img);
        // The default mipmap is shown both while loading and when the load fails, so an empty or
        // bad source still leaves a picture.
        Glide.with(mContext).load(item).apply(new RequestOptions().placeholder(R.mipmap.ic_default)
                .error(R.mipmap.ic_default)).into(iv_img);
    }
}
