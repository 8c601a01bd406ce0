/*
 * Embeds a small Baidu map that marks a room's premises with a labelled marker, plus zoom,
 * recenter and "more" controls that open HouseMapActivity with the coordinates and premises name.
 * The map sits in a ViewStub and is inflated only when setData supplies the room detail. The map's
 * lifecycle follows the host Activity through a tagged LifeListenerFragment added on attach. It
 * also follows view visibility and attach/detach, and onDestroyed releases it.
 */
package com.britelin.jroommanager.view.widget;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.LifeCyclerCallBack;
import com.britelin.jroommanager.moudle.bean.BedroomDetial;
import com.britelin.jroommanager.view.fragment.LifeListenerFragment;
import com.britelin.jroommanager.view.houseresource.HouseMapActivity;

public class ItemMapLoacalView extends LinearLayout implements View.OnClickListener, BaiduMap.OnMapClickListener, LifeCyclerCallBack {
    private ImageView mIvBigger;
    private ImageView mIvSmaller;
    private ImageView mIvLoacation;
    private TextureMapView mapView;
    private LayoutInflater inflater;
    private BaiduMap mBaiduMap;
    Activity context;
    BedroomDetial detial;

    private ViewStub viewStub;
    private TextView mTvMore;
    /**
     * Tag under which the lifecycle fragment is looked up and added, so later attaches reuse the
     * fragment already present.
     */
    public static final String TAG = "BACK_FRAGMENT";

    public ItemMapLoacalView(Context context) {
        this(context, null);
    }

    public ItemMapLoacalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMapLoacalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity; it is used to start HouseMapActivity on clicks.
        this.context = (Activity) context;
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_map_layout, this, true);
        // The map view is not created here; it waits in this stub until initView inflates it.
        viewStub= view.findViewById(R.id.view_stub);

        mIvBigger = view.findViewById(R.id.iv_bigger);
        mIvSmaller = view.findViewById(R.id.iv_smaller);
        mIvLoacation = view.findViewById(R.id.iv_location);
        mTvMore = view.findViewById(R.id.tv_more);
        mIvBigger.setOnClickListener(this);
        mIvSmaller.setOnClickListener(this);
        mIvLoacation.setOnClickListener(this);
        mTvMore.setOnClickListener(this);
    }

    public void initView() {
        // A ViewStub inflates only once, so initView, and therefore setData, must run once per
        // view; detial must already be set because locate reads it.
        View inflate = viewStub.inflate();
        mapView= inflate.findViewById(R.id.mapview);
        mBaiduMap = mapView.getMap();
        mBaiduMap.setOnMapClickListener(this);
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        mBaiduMap.setMyLocationEnabled(true);
        if (mBaiduMap != null ) {
            locate(detial.getLongitude(), detial.getLatitude());
        }
    }

    public void setData(final BedroomDetial detial) {
        // Stored before initView because locate reads the premises name and coordinates from this
        // field.
        this.detial=detial;
        initView();
        // Tapping the view itself opens the same full map screen as the "more" text.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent(context,HouseMapActivity.class);
                intent.putExtra("longitude", detial.getLongitude());
                intent.putExtra("latitude", detial.getLatitude());
                intent.putExtra("premisesName", detial.getPremisesName());
                context.startActivity(intent);
            }
        });
    }

    private void locate(double longitude, double latitude) {
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(16);//设置缩放级别
        mBaiduMap.setMapStatus(msu);
        // The marker icon is this layout rendered to a bitmap showing the premises name; it is
        // inflated without a parent because it never joins the view tree.
        View view = inflater.inflate(R.layout.map_local_item, null, false);
        TextView mTvLocal = view.findViewById(R.id.tv1);
        mTvLocal.setText(detial.getPremisesName());

        // LatLng takes latitude first, the reverse of this method's parameter order.
        LatLng centerLat = new LatLng(latitude,longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        OverlayOptions option = new MarkerOptions()
                .position(centerLat)
                .icon(bitmap)
                .zIndex(16)
                .draggable(true);

        mBaiduMap.addOverlay(option);

        // The bounds form a ±0.001 degree box around the point, so their center is the point
        // itself: for latitude 30.0 and longitude 120.0 the corners are (29.999, 119.999) and
        // (30.001, 120.001), centered on (30.0, 120.0). The map therefore pans onto the marker at
        // zoom 16.
        LatLng southwest = new LatLng(latitude - 0.001, longitude - 0.001);
        LatLng northeast = new LatLng(latitude + 0.001, longitude + 0.001);
        LatLngBounds bounds = new LatLngBounds.Builder().include(northeast).include(southwest).build();
        MapStatusUpdate u2 = MapStatusUpdateFactory.newLatLng(bounds.getCenter());
        mBaiduMap.setMapStatus(u2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bigger:
                // The zoom buttons use mBaiduMap directly, so they only work after setData has
                // inflated the map.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
                break;
            case R.id.iv_smaller:
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
                break;
            case R.id.iv_location:
                if (mBaiduMap != null && detial != null) {
                    // Clearing first removes the old marker, so each recenter tap does not stack a
                    // duplicate marker.
                    mBaiduMap.clear();
                    locate(detial.getLongitude(),  detial.getLatitude());
                }
                break;
            case R.id.tv_more:
                // Does nothing until setData has supplied a detail.
                if (detial!=null){
                    Intent intent = new Intent(context,HouseMapActivity.class);
                    intent.putExtra("longitude", detial.getLongitude());
                    intent.putExtra("latitude",  detial.getLatitude());
                    intent.putExtra("premisesName",  detial.getPremisesName());
                    context.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The host Activity is found by walking up the view tree, and the lifecycle fragment is
        // hooked to it on every attach; the map resumes only if it has already been inflated.
        Activity activity = getActivity();
        if (activity != null) addLifeListener(activity);
        if (mapView != null) mapView.onResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The map pauses while detached and resumes on the next attach.
        if (mapView != null) mapView.onPause();
    }

    /**
     * Window visibility is ignored; the map follows view visibility, attach/detach and the
     * Activity lifecycle instead.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Any state other than VISIBLE (INVISIBLE or GONE) pauses the map and VISIBLE resumes it;
        // the null checks cover calls made before setData.
        if (visibility != VISIBLE) {
            if (mapView != null) mapView.onPause();
        } else {
            if (mapView != null) mapView.onResume();
        }
    }

    private void addLifeListener(Activity activity) {
        LifeListenerFragment listenerFragment = getLifeListenerFragment(activity);
        listenerFragment.setCallBack(this);
    }

    private LifeListenerFragment getLifeListenerFragment(Activity activity) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        return getLifeListenerFragment(fragmentManager);
    }

    private LifeListenerFragment getLifeListenerFragment(FragmentManager fragmentManager) {
        // Reuses the fragment already added under TAG so that repeated attaches do not add more
        // fragments.
        LifeListenerFragment lifeListenerFragment = (LifeListenerFragment) fragmentManager.findFragmentByTag(TAG);
        if (lifeListenerFragment == null) {
            lifeListenerFragment = new LifeListenerFragment();
            // commitAllowingStateLoss lets the add go through even after the Activity has saved
            // its state, where a plain commit would throw.
            fragmentManager.beginTransaction().add(lifeListenerFragment, TAG).commitAllowingStateLoss();
        }
        return lifeListenerFragment;
    }

    private Activity getActivity() {
        View view = this;
        Activity activity = null;
        do {
            Context context = view.getContext();
            // Stops at the first view up the parent chain whose context is an Activity; returns
            // null if the chain ends without one.
            if (context != null && context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            view = (View) view.getParent();
        } while (view != null);
        return activity;
    }

    @Override
    public void onCreated() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResumed() {
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPaused() {
        if (mapView != null) mapView.onPause();
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onDestroyed() {
        if (mapView != null) {
            mapView.onDestroy();
            // Nulled after destroy so the null checks in the lifecycle and visibility methods skip
            // the released map.
            mapView = null;
        }
    }
}
