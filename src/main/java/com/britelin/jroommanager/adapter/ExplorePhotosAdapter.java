/*
 * Binds photo-category rows to the item_explore_photos layout. For each bound row it rebuilds a
 * LocalMedia list from the bean's photos. A leading placeholder entry is added only while the row
 * is below its maximum. The list lives in a single field that all rows share.
 */
package com.britelin.jroommanager.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.base.BackCall;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.ExplorePhotoBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ExplorePhotosAdapter extends BaseQuickAdapter<ExplorePhotoBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Shared by every row and cleared at the start of each bind, so it only holds the entries of
     * the row bound most recently.
     */
    List<LocalMedia> list = new ArrayList<>();
    public ExplorePhotosAdapter(List<ExplorePhotoBean> photoList, BackCall mBackCall) {
        super(R.layout.item_explore_photos, photoList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExplorePhotoBean explorePhotoBean) {
        RecyclerView recyclerView=baseViewHolder.getView(R.id.img_select_view);
        // Example: 3 photos with maxLength 5 gives a placeholder with picture type "123" at index
        // 0, followed by the 3 photos, for 4 entries. At 5 of 5 the list holds just the 5 photos.
        if (explorePhotoBean.imgList.size() < explorePhotoBean.maxLength) {
            list.clear();
            LocalMedia media = new LocalMedia();
            media.setPictureType("123");
            list.add(0, media);
            list.addAll(explorePhotoBean.imgList);
        } else {
            list.clear();
            list.addAll(explorePhotoBean.imgList);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }
}
