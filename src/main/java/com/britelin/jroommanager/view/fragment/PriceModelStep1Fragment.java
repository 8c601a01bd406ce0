/*
 * Shows the house details of one price-model record as read-only text, loaded through a presenter
 * keyed by a long id. newInstance stores the id in the arguments, and init reads it back, starts
 * the refresh spinner and asks the presenter for data. The presenter answers through getData,
 * which stops the spinner and fills every label. Pulling down on the refresh layout repeats the
 * same request with the same id. View fields are bound in onCreateView and released in
 * onDestroyView, so they are valid only between those calls.
 */
package com.britelin.jroommanager.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.PriceModelStep1View;
import com.britelin.jroommanager.moudle.bean.ModelHouseInfoDetail;
import com.britelin.jroommanager.presenter.PriceModelStep1Presenter;

public class PriceModelStep1Fragment extends BaseFragment<PriceModelStep1View, PriceModelStep1Presenter> implements PriceModelStep1View {
    @Bind(R.id.tv_premise_name)
    TextView tvPremiseName;
    @Bind(R.id.tv_area_name)
    TextView tvAreaName;
    @Bind(R.id.tv_unitof_build)
    TextView tvUnitofBuild;
    @Bind(R.id.tv_unit_num)
    TextView tvUnitNum;
    @Bind(R.id.tv_storey)
    TextView tvStorey;
    @Bind(R.id.tv_topfloorflag)
    TextView tvTopfloorflag;
    @Bind(R.id.tv_house_num)
    TextView tvHouseNum;
    @Bind(R.id.tv_house_area)
    TextView tvHouseArea;
    @Bind(R.id.tv_house_orientation)
    TextView tvHouseOrientation;
    @Bind(R.id.tv_room_num)
    TextView tvRoomNum;
    @Bind(R.id.tv_transform_room_num)
    TextView tvTransformRoomNum;
    @Bind(R.id.tv_decoration)
    TextView tvDecoration;
    @Bind(R.id.ns_contain)
    NestedScrollView nsContain;

    /**
     * Record id read from the arguments; it stays 0 when the fragment was created without them.
     */
    private long id;
    @Bind(R.id.sr_contain)
    SwipeRefreshLayout srContain;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_model_step1;
    }

    /**
     * putLong takes a primitive, so passing a null Long throws a NullPointerException when it is
     * unboxed.
     */
    public static PriceModelStep1Fragment newInstance(Long id) {
        PriceModelStep1Fragment fragment = new PriceModelStep1Fragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getLong("id");
        }
        // The spinner is shown by hand before the first request, because this load is not started
        // by a swipe.
        srContain.setRefreshing(true);
        presenter.getData(id);
        // A user swipe shows the spinner itself, so the listener only reissues the request.
        srContain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getData(id);
            }
        });
    }

    @Override
    protected PriceModelStep1Presenter createPresenter() {
        return new PriceModelStep1Presenter();
    }

    @Override
    public void getData(ModelHouseInfoDetail data) {
        // Stops the spinner first; every response, including one from a refresh, overwrites all
        // labels.
        srContain.setRefreshing(false);
        this.tvPremiseName.setText(data.getPremiseName());
        this.tvAreaName.setText(data.getAreaName());
        this.tvUnitofBuild.setText(data.getUnitOfBuild());
        this.tvUnitNum.setText(data.getUnitNum());
        this.tvStorey.setText(data.getStorey());
        // The boolean flag is shown as a Chinese yes or no label.
        this.tvTopfloorflag.setText(data.getTopFloorFlag() ? "是" : "否");
        this.tvHouseNum.setText(data.getHouseNum());
        // A missing area shows "--"; otherwise the value gets a square-metre suffix, e.g. 89.5
        // becomes "89.5㎡".
        this.tvHouseArea.setText(data.getHouseArea() == null ? "--" : data.getHouseArea() + "㎡");
        this.tvHouseOrientation.setText(data.getHouseOrientationStr());
        this.tvRoomNum.setText(data.getHouseType() == null ? "--" : "" + data.getHouseType());
        this.tvTransformRoomNum.setText(data.getTransformHouseType() == null ? "--" : "" + data.getTransformHouseType());
        // A null decoration code shows "--" and never reaches getTypeName; other codes are mapped
        // to a name.
        this.tvDecoration.setText(data.getDecoration() == null ? "--" : getTypeName(data.getDecoration().intValue()));
    }

    /**
     * Maps decoration codes 1, 2 and 4 to their display names; any other code, including 3,
     * returns null.
     */
    private String getTypeName(int i) {
        String typeName = null;
        switch (i) {
            case 1:
                typeName = "毛坯";
                break;
            case 2:
                typeName = "老旧";
                break;
            case 4:
                typeName = "精装";
                break;
        }
        return typeName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
