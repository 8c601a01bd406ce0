/*
 * Lets the user pick an address from a Baidu map and returns it to the caller as an "address"
 * extra with RESULT_OK. Three sources feed one list: the first location fix after locate(), a
 * finger lifted from the map, and a suggestion search from the search field. Each ends in a
 * reverse-geocode request whose result rebuilds mInfoList, with a current-position row first and
 * nearby POIs after it. Tapping a row returns its text and finishes. mBaiduMap, mGeoCoder and
 * mSuggestionSearch are created in initMap, and onDestroy stops location updates and releases the
 * search objects.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ChoseAddressAdapter;
import com.britelin.jroommanager.interfaces.ChooseAddressView;
import com.britelin.jroommanager.interfaces.SoftKeyBoardListener;
import com.britelin.jroommanager.presenter.ChooseAddressPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressActivity extends BaseActivity<ChooseAddressView, ChooseAddressPresenter> implements ChooseAddressView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.rv_contain)
    RecyclerView rvContain;
    @Bind(R.id.mapview)
    MapView bmapView;
    @Bind(R.id.iv_locate)
    ImageView iv_locate;


    /**
     * Displays mInfoList; it is built in init after initMap, so the list it receives already
     * exists.
     */
    private ChoseAddressAdapter adapter;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    private MyBDLocationListner mListner;
    /**
     * Set to true by each locate() call and cleared by the first fix that follows.
     */
    private boolean isFirstLoc = true;
    /**
     * Holds the map's initial target, then the coordinates of each later fix.
     */
    private LatLng mLoactionLatLng;
    private double mLantitude;
    private double mLongtitude;
    /**
     * Screen pixel of the map centre; re-read on each touch release and projected back to
     * coordinates for reverse geocoding.
     */
    private Point mCenterPoint;
    private GeoCoder mGeoCoder;
    /**
     * List rows: index 0 is the reverse-geocoded position and the rest are the POIs near it.
     */
    private ArrayList<PoiInfo> mInfoList;
    private PoiInfo mCurentInfo;
    private SuggestionSearch mSuggestionSearch;
    /**
     * Coordinates of the first suggestion from the latest search.
     */
    private LatLng latLng;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_address;
    }

    /**
     * Order matters: initMap creates mInfoList, mBaiduMap and mSuggestionSearch before the adapter
     * receives the list and before the search-field listeners can use them.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("约看地点");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        initMap();
        rvContain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL
                , false));
        adapter = new ChoseAddressAdapter(R.layout.item_chose_address, mInfoList);
        rvContain.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PoiInfo info = (PoiInfo) adapter.getData().get(position);
                // Row 0 is the built current-position entry, whose name is a fixed label, so its
                // street address is returned. Every other row is a POI and returns its name.
                if (position == 0) {
                    setResult(RESULT_OK, new Intent().putExtra("address", info.getAddress()));
                } else {
                    setResult(RESULT_OK, new Intent().putExtra("address", info.getName()));
                }
                finish();
            }
        });
        initSearchEt();
    }

    private void initSearchEt() {
        // Acts on Enter at key-down only: it clears map overlays, requests suggestions for the
        // typed text within a fixed city, hides the keyboard and consumes the event. Other keys
        // return false so the field still handles them.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction()
                        == KeyEvent.ACTION_DOWN)) {
                    mBaiduMap.clear();
                    mSuggestionSearch
                            .requestSuggestion(
                                    new SuggestionSearchOption().keyword(etSearch.getText()
                                            .toString()).city("武汉"));

                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        // Closing the soft keyboard by any means runs the same suggestion search as Enter, with
        // the current text.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener
                .OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                mSuggestionSearch
                        .requestSuggestion(
                                new SuggestionSearchOption().keyword(etSearch.getText().toString())
                                        .city("武汉"));
            }
        });
    }

    /**
     * Sets zoom 17 and hides the scale and zoom controls, records the initial centre, starts
     * location, then creates the geocoder and the suggestion search with their listeners.
     */
    private void initMap() {
        mBaiduMap = bmapView.getMap();
        bmapView.showScaleControl(false);
        bmapView.showZoomControls(false);
        mBaiduMap.setMyLocationEnabled(true);
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17.0f);
        mBaiduMap.setMapStatus(msu);
        mBaiduMap.setOnMapTouchListener(onMapTouchListener);
        mInfoList = new ArrayList<>();
        // targetScreen is the screen pixel of the map centre; the touch handler projects it back
        // to coordinates.
        mCenterPoint = mBaiduMap.getMapStatus().targetScreen;
        mLoactionLatLng = mBaiduMap.getMapStatus().target;
        locate();
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(GeoListener);
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult res) {
                // A null result or a null suggestion list ends silently. An empty list, or a first
                // suggestion without coordinates, shows a toast instead.
                if (res == null ||
                        res.getAllSuggestions() == null) {
                    return;
                }
                List<SuggestionResult.SuggestionInfo> list = res.getAllSuggestions();
                if (list != null && list.size() > 0) {
                    // Only the first suggestion is used: the map moves to its point, and a reverse
                    // geocode of that point refills the list.
                    SuggestionResult.SuggestionInfo suggestionInfo = list.get(0);
                    latLng = suggestionInfo.pt;
                    if (latLng != null) {
                        mGeoCoder.reverseGeoCode(
                                new ReverseGeoCodeOption().location(latLng));
                        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(latLng);
                        mBaiduMap.setMapStatus(u);
                    } else {
                        showToast("没有该搜索信息");
                    }
                } else {
                    showToast("没有该搜索信息");
                }
            }
        });
    }

    /**
     * Stops any running LocationClient, then builds and starts a new one with a new listener on
     * every call, including each press of the locate button.
     */
    private void locate() {
        mBaiduMap.setMyLocationEnabled(true);
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mListner);
            mLocationClient.stop();
        }
        isFirstLoc = true;
        mLocationClient = new LocationClient(this);
        mListner = new MyBDLocationListner();
        mLocationClient.registerLocationListener(mListner);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // A scan span of 1000 ms asks for a fix every second. bd09ll is Baidu's latitude/longitude
        // system, which is the one the map uses.
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    @Override
    protected ChooseAddressPresenter createPresenter() {
        return new ChooseAddressPresenter();
    }

    @Override
    public void onPause() {
        bmapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        bmapView.onResume();
        super.onResume();
    }

    /**
     * The listener is unregistered and the client stopped first so fixes stop reaching mBaiduMap.
     * Then the geocoder and suggestion search are released, and finally the map view.
     */
    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mListner);
            mLocationClient.stop();
        }
        mBaiduMap.setMyLocationEnabled(false);
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
        bmapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Acts only when the finger lifts: it projects the centre pixel to coordinates and
     * reverse-geocodes them, so dragging the map picks the address under its centre.
     */
    BaiduMap.OnMapTouchListener onMapTouchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                mCenterPoint = mBaiduMap.getMapStatus().targetScreen;
                if (mCenterPoint != null) {
                    LatLng ll = mBaiduMap.getProjection().fromScreenLocation(mCenterPoint);
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ll));
                }
            }
        }
    };
    /**
     * Forward geocode results are ignored; only reverse results feed the list.
     */
    OnGetGeoCoderResultListener GeoListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            if (geoCodeResult == null ||
                    geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null ||
                    result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
            // Builds row 0 from the result's address and location, with a fixed label as its name.
            // For example, a result with three POIs gives four rows.
            mCurentInfo = new PoiInfo();
            mCurentInfo.address = result.getAddress();
            mCurentInfo.location = result.getLocation();
            mCurentInfo.name = "[位置]";
            // Clearing before adding keeps exactly one current-position row after repeated
            // lookups.
            mInfoList.clear();
            mInfoList.add(mCurentInfo);
            if (result.getPoiList() != null) {
                mInfoList.addAll(result.getPoiList());
            }
            adapter.setNewData(mInfoList);
        }
    };

    /**
     * Runs for every periodic fix of its client. It updates the my-location layer each time and
     * records the latest coordinates.
     */
    private class MyBDLocationListner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //mapView 销毁后不在处理新接收的位置
            if (bdLocation == null || bmapView == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            // Each periodic fix updates the location marker.
            mBaiduMap.setMyLocationData(locData);
            // NORMAL mode shows the marker without making the map follow it, so the map moves only
            // in the first-fix branch below.
            MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration
                    .LocationMode.NORMAL, true, null);
            mBaiduMap.setMyLocationConfigeration(config);
            mLantitude = bdLocation.getLatitude();
            mLongtitude = bdLocation.getLongitude();
            LatLng ll = new LatLng(mLantitude, mLongtitude);
            mLoactionLatLng = new LatLng(mLantitude, mLongtitude);
            // Only the first fix after locate() recentres the map and fills the list, so later
            // one-second fixes do not overwrite results from dragging or searching.
            if (isFirstLoc) {
                isFirstLoc = false;
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
                mBaiduMap.animateMapStatus(update);
                mGeoCoder.reverseGeoCode(
                        new ReverseGeoCodeOption().location(ll));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Each press of the locate button restarts location; the next fix then recentres the map and
     * replaces the list.
     */
    @OnClick(R.id.iv_locate)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_locate:
                locate();
                break;
        }
    }
}
