/*
 * Shows one point on a full-screen Baidu map. The point and the title come from the launch extras.
 * A TextView with the premises name is rendered into the marker icon, then the map zooms and
 * centres on the point. The MapView has to be told about resume, pause and destroy, which the
 * lifecycle overrides forward.
 */
package com.britelin.jroommanager.view.houseresource;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.HouseMapView;
import com.britelin.jroommanager.presenter.HouseMapPresenter;
import com.britelin.jroommanager.view.widget.NavBar;
import com.corelibs.base.BaseActivity;

/**
 * Full-screen map of a house's premises, opened from the room detail's small map with the extras
 * "longitude", "latitude" (doubles) and "premisesName". The map is centred on the point, which
 * carries a marker labelled with the premises name.
 */
public class HouseMapActivity extends BaseActivity<HouseMapView, HouseMapPresenter> implements HouseMapView {
    /**
     * Kept as a field only so that the lifecycle methods can forward to it.
     */
    private MapView mapView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_map;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String premisesName = getIntent().getStringExtra("premisesName");
        NavBar navBar = (NavBar) findViewById(R.id.nav_bar);
        navBar.showBack();
        // Without "premisesName" the title falls back to "房源位置" and the marker label is empty.
        navBar.setTitle(premisesName == null ? "房源位置" : premisesName);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);

        mapView = (MapView) findViewById(R.id.mapview);
        mapView.showZoomControls(false);
        BaiduMap map = mapView.getMap();
        // LatLng takes latitude first.
        LatLng point = new LatLng(getIntent().getDoubleExtra("latitude", 0), getIntent().getDoubleExtra("longitude", 0));
        // The label is never added to the layout; fromView turns it into a bitmap for the marker
        // icon. Its padding values are pixels, not dp.
        TextView label = new TextView(mContext);
        label.setText(premisesName);
        label.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        label.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_4C87FF));
        label.setPadding(12, 6, 12, 6);
        map.addOverlay(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromView(label)));
        // Zoom and centre are two separate status updates, applied in this order.
        map.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
        map.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected HouseMapPresenter createPresenter() {
        return new HouseMapPresenter();
    }
}
