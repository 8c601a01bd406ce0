/*
 * Lists Baidu Map POI search results, showing each point's name and address. The caller supplies
 * the layout, which must contain tv_tilte and tv_address, and the list may be null as annotated.
 */
package com.britelin.jroommanager.adapter;

import android.support.annotation.Nullable;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;

import java.util.ArrayList;

public class ChoseAddressAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {
    public ChoseAddressAdapter(int layoutResId, @Nullable ArrayList<PoiInfo> pio) {
        super(layoutResId, pio);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiInfo poiInfo) {
        holder.setText(R.id.tv_tilte,poiInfo.name);
        holder.setText(R.id.tv_address,poiInfo.address);
    }
}
