/*
 * Renders one row per photo category. Each row has a horizontal ImageSelectView holding the photos
 * already taken, capped at the bean's maxLength, plus the category name and a "taken/max" counter.
 * The single BackCall is passed to every row's ImageSelectView, so clicks inside any row reach the
 * same caller.
 */
package com.britelin.jroommanager.adapter;

import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.base.BackCall;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.ExplorePhotoBean;
import com.britelin.jroommanager.view.widget.ImageSelectView;

import java.util.List;

/**
 * 拍照
 */
public class ExplorePhotoAdapter extends BaseQuickAdapter<ExplorePhotoBean, BaseViewHolder> {
    private BackCall backCall;

    public ExplorePhotoAdapter(List<ExplorePhotoBean> photoList, BackCall mBackCall) {
        super(R.layout.item_explore_photo, photoList);
        backCall = mBackCall;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExplorePhotoBean item) {
        ImageSelectView imageSelectView = helper.getView(R.id.img_select_view);
        // A new horizontal layout manager is set on each bind, so a recycled view is always laid
        // out as a single scrolling row.
        imageSelectView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        imageSelectView.setMax(item.maxLength);//设置最大张数
        imageSelectView.setData(item.imgList);//传入已拍照的数据源
        // Example: two photos with maxLength 5 gives "2/5". imgList must not be null here.
        helper.setText(R.id.tv_name, item.photoName)
                .setText(R.id.tv_photo_num, item.imgList.size() + "/" + item.maxLength);
        imageSelectView.setOnBackCall(backCall);
    }

}
