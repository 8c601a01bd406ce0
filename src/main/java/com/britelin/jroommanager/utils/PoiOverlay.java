/*
 * Builds Baidu map markers for a POI search result and turns marker taps back into POI indexes.
 * setData stores the PoiResult first. getOverlayOptions then makes at most ten markers, each with
 * an icon chosen by search type and rendered from an inflated layout into a bitmap. Each marker
 * carries its POI index in a Bundle. onMarkerClick reads that index for markers held in the
 * inherited mOverlayList and passes it to onPoiClick, which subclasses override.
 */
package com.britelin.jroommanager.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.britelin.jroommanager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示poi的overly
 */
public class PoiOverlay extends OverlayManager
{

    /**
     * Upper bound on the number of markers; POIs without a location do not count toward it.
     */
    private static final int MAX_POI_SIZE = 10;

    private PoiResult mPoiResult = null;
    private Context context;
    private LayoutInflater inflater;

    /**
     * 构造函数
     *
     * @param baiduMap
     *            该 PoiOverlay 引用的 BaiduMap 对象
     */
    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /**
     * 构造函数
     *
     * @param baiduMap
     *            该 PoiOverlay 引用的 BaiduMap 对象
     */
    public PoiOverlay(BaiduMap baiduMap ,Context context) {
        super(baiduMap);
        // getOverlayOptions inflates its views through this context, so it needs an overlay built
        // with this constructor.
        this.context = context;
    }

    /**
     * 设置POI数据
     *
     * @param result
     */
    public void setData(PoiResult result) {
        this.mPoiResult = result;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions(int search_type) {
        // Returns null, not an empty list, when there is no result or no POI list.
        if (mPoiResult == null || mPoiResult.getAllPoi() == null) {
            return null;
        }
        List<OverlayOptions> markerList = new ArrayList<OverlayOptions>();
        // i indexes the full POI list while markerSize counts markers, and the loop ends at the
        // end of the list or at ten markers.
        for (int i = 0, markerSize = 0; i < mPoiResult.getAllPoi().size() && markerSize < MAX_POI_SIZE; i++) {
            if (mPoiResult.getAllPoi().get(i).location == null) {
                continue;
            }
            // markerSize grows before the type switch, so a search_type outside 1 to 4 still uses
            // up the cap and the method returns an empty list.
            markerSize++;
            Bundle b = new Bundle();
            // Stores the index in getAllPoi, skipped entries included. With POIs [no location, B,
            // C], B's marker holds 1 and C's holds 2, so onPoiClick receives indexes into the
            // original list.
            b.putInt("index", i);



            // A fresh view is inflated for each POI, so each marker bitmap comes from its own
            // view's drawing cache.
            inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.maker_item3, null);
            ImageView iv = (ImageView) view.findViewById(R.id.iv);

            // 按搜索类型选择图标：1 交通，2 餐饮，3 教育，4 医疗
            switch (search_type){

                case 1:
                    iv.setImageResource(R.mipmap.icon_dingwei_jiaotong);
                    markerList.add(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromView(view)))
                            .extraInfo(b).position(mPoiResult.getAllPoi().get(i).location));
                    break;

                case 2:
                    iv.setImageResource(R.mipmap.icon_dingwei_canyin);
                    markerList.add(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromView(view)))
                            .extraInfo(b).position(mPoiResult.getAllPoi().get(i).location));
                    break;

                case 3:
                    iv.setImageResource(R.mipmap.icon_dingwei_jiaoyu);
                    markerList.add(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromView(view)))
                            .extraInfo(b).position(mPoiResult.getAllPoi().get(i).location));
                    break;

                case 4:
                    iv.setImageResource(R.mipmap.icon_dingwei_yiliao);
                    markerList.add(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromView(view)))
                            .extraInfo(b).position(mPoiResult.getAllPoi().get(i).location));
                    break;

            }

        }
        return markerList;
    }

    /**
     * 获取该Poi覆盖物的poi数据
     *
     * @return PoiResult 搜索结果
     */
    public PoiResult getPoiResult() {
        return mPoiResult;
    }

    /**
     * 覆写此方法以改变默认点击行为
     *
     * @param i
     *            被点击的poi在
     *            {@link com.baidu.mapapi.search.poi.PoiResult#getAllPoi()} 中的索引
     * @return 是否处理了该点击
     */
    public boolean onPoiClick(int i) {
        // Default for subclasses that do not handle taps; returning false reports the tap as not
        // handled.
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Only markers from this overlay that carry extra info are passed on; any other marker
        // returns false.
        if (mOverlayList.contains(marker) && marker.getExtraInfo() != null) {
            return onPoiClick(marker.getExtraInfo().getInt("index"));
        }
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        // This class only produces markers, so polyline taps are not handled.
        return false;
    }

    //  创建bitmap
    public static Bitmap getBitmapFromView(View view) {
        // Drops any earlier cache so that the bitmap matches the image set just before.
        view.destroyDrawingCache();
        // The view is never attached to a window, so it is measured with UNSPECIFIED specs to take
        // its natural size and then laid out at the origin. Without these two steps it would have
        // no size to draw.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        // The returned bitmap is the view's own drawing cache, not a separate copy made here.
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

}
