/*
 * Shows the fourth step of a price model, loaded by the model id passed through newInstance. init
 * only reads the id. onViewCreated finds the views and starts the first load, and a
 * pull-to-refresh repeats it. Each load turns the spinner on and calls the presenter, which
 * answers through getData. getData stops the spinner and writes the five fields through text.
 */
package com.britelin.jroommanager.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.PriceModelStep4View;
import com.britelin.jroommanager.moudle.bean.ModelPriceInfoDetailResponseParam;
import com.britelin.jroommanager.presenter.PriceModelStep4Presenter;
import com.corelibs.base.BaseFragment;

/**
 * Fourth step: shows the model's prices (standard and expected deal price with their premium
 * rates) and the note. Each missing value shows "--", and so does every field when the response is
 * null.
 */
public class PriceModelStep4Fragment extends BaseFragment<PriceModelStep4View, PriceModelStep4Presenter> implements PriceModelStep4View {
    private SwipeRefreshLayout swipeRefresh;
    private TextView tvStandardHousePrice, tvStandardPremiunRate, tvAntipateHousePrice, tvAntipatePremiunRate, tvExplain;
    /**
     * Stays 0 when the fragment has no arguments, since getLong returns 0 for a missing key; that
     * 0 is still sent to the presenter.
     */
    private long id;

    /**
     * The id travels in the arguments Bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static PriceModelStep4Fragment newInstance(long id) {
        PriceModelStep4Fragment fragment = new PriceModelStep4Fragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_model_step4;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getLong("id");
        }
    }

    /** The base class calls init before the view is returned, so the views are looked up here. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        tvStandardHousePrice = (TextView) view.findViewById(R.id.tv_standardHousePrice);
        tvStandardPremiunRate = (TextView) view.findViewById(R.id.tv_standardPremiunRate);
        tvAntipateHousePrice = (TextView) view.findViewById(R.id.tv_antipateHousePrice);
        tvAntipatePremiunRate = (TextView) view.findViewById(R.id.tv_antipatePremiunRate);
        tvExplain = (TextView) view.findViewById(R.id.tv_explain);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The first load starts here, after swipeRefresh is found, because refresh uses it
        // straight away.
        refresh();
    }

    /**
     * The spinner stays on until getData runs, so it depends on the presenter calling back for
     * every request.
     */
    private void refresh() {
        swipeRefresh.setRefreshing(true);
        presenter.getData(id);
    }

    @Override
    protected PriceModelStep4Presenter createPresenter() {
        return new PriceModelStep4Presenter();
    }

    @Override
    public void getData(ModelPriceInfoDetailResponseParam data) {
        swipeRefresh.setRefreshing(false);
        tvStandardHousePrice.setText(text(data == null ? null : data.getStandardHousePrice()));
        tvStandardPremiunRate.setText(text(data == null ? null : data.getStandardPremiunRate()));
        tvAntipateHousePrice.setText(text(data == null ? null : data.getAntipateHousePrice()));
        tvAntipatePremiunRate.setText(text(data == null ? null : data.getAntipatePremiunRate()));
        tvExplain.setText(text(data == null ? null : data.getExplain()));
    }

    /**
     * toString is applied to whatever type a getter returns. For example, null and "" both give
     * "--", while a number 12.5 gives "12.5".
     */
    private static String text(Object value) {
        return value == null || value.toString().isEmpty() ? "--" : value.toString();
    }
}
