/*
 * Shows the cost and payment terms of one price-model record, loaded through a presenter keyed by
 * a long id from the arguments. init starts the spinner and requests data, and pulling down
 * repeats the request. The presenter's getData callback stops the spinner and fills each label,
 * showing "--" for missing values or a null response. A help icon opens a dialog noting that the
 * decoration configuration cost includes the broadband cost. Views are bound in onCreateView and
 * released in onDestroyView.
 */
package com.britelin.jroommanager.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.PriceModelStep3View;
import com.britelin.jroommanager.moudle.bean.ModelPayInfoDetailResponseParam;
import com.britelin.jroommanager.presenter.PriceModelStep3Presenter;

public class PriceModelStep3Fragment extends BaseFragment<PriceModelStep3View, PriceModelStep3Presenter> implements PriceModelStep3View {
    @Bind(R.id.tv_fixedcost)
    TextView tvFixedcost;
    @Bind(R.id.tv_decoration_cost)
    TextView tvDecorationCost;
    @Bind(R.id.tv_boradband_cost)
    TextView tvBoradbandCost;
    @Bind(R.id.tv_pay_method)
    TextView tvPayMethod;
    @Bind(R.id.tv_house_mantenfund)
    TextView tvHouseMantenfund;
    @Bind(R.id.tv_house_lease)
    TextView tvHouseLease;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.iv_explain)
    ImageView ivExplain;
    /**
     * Stays 0 when no arguments were set.
     */
    private long id;
    private String payMethod;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_model_step3;
    }

    /**
     * A null id throws a NullPointerException when it is unboxed for putLong.
     */
    public static PriceModelStep3Fragment newInstance(Long id) {
        PriceModelStep3Fragment fragment = new PriceModelStep3Fragment();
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
        swipeRefresh.setRefreshing(true);
        presenter.getData(id);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sets the spinner explicitly so the refresh path matches the first load.
                swipeRefresh.setRefreshing(true);
                presenter.getData(id);
            }
        });
    }

    @OnClick(R.id.iv_explain)
    public void onClick(View view) {
        new MaterialDialog.Builder(getActivity()).title("提示").titleGravity(GravityEnum.CENTER).content("装修配置成本包含宽带成本")
                .positiveText("知道了").btnStackedGravity(GravityEnum.CENTER).positiveColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    protected PriceModelStep3Presenter createPresenter() {
        return new PriceModelStep3Presenter();
    }

    @Override
    public void getData(ModelPayInfoDetailResponseParam data) {
        swipeRefresh.setRefreshing(false);
        // A null response still stops the spinner and resets every label to "--", so values from
        // an earlier load do not remain.
        if (data != null) {
            // Numbers are shown by plain string concatenation, with no unit or formatting.
            tvFixedcost.setText(data.getFixedCost() == null ? "--" : "" + data.getFixedCost());
            tvDecorationCost.setText(data.getDecorationCost() == null ? "--" : "" + data.getDecorationCost());
            tvBoradbandCost.setText(data.getBoradbandCost() == null ? "--" : "" + data.getBoradbandCost());
            // The pay-method name is looked up twice; a null result, from a null code or one
            // outside 1 to 3, shows "--".
            tvPayMethod.setText(getPayMothdString(data.getPayMethod()) == null ? "--" : getPayMothdString(data.getPayMethod()));
            tvHouseMantenfund.setText(data.getHouseMantenFund() == null ? "--" : "" + data.getHouseMantenFund());
            // The lease length gets the Chinese character for year as a suffix, e.g. 5 becomes
            // "5年".
            tvHouseLease.setText(data.getHouseLease() == null ? "--" : data.getHouseLease() + "年");
        } else {
            tvFixedcost.setText("--");
            tvDecorationCost.setText("--");
            tvBoradbandCost.setText("--");
            tvPayMethod.setText("--");
            tvHouseMantenfund.setText("--");
            tvHouseLease.setText("--");
        }
    }

    /**
     * Turns a numeric pay-method code into its display name from Constants.getPayType. Codes start
     * at 1, so "2" reads index 1. A null code or one outside 1 to 3 returns null, and a
     * non-numeric string makes Integer.valueOf throw a NumberFormatException.
     */
    private String getPayMothdString(String payMethod) {
        if (payMethod != null) {
            int payType = Integer.valueOf(payMethod);
            if (payType >= 1 && payType <= 3) {
                return Constants.getPayType.get(payType - 1);
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fields are bound against the view the base class returns and stay null until this line
        // runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears every bound field; code that runs later must not touch
        // them.
        ButterKnife.unbind(this);
    }
}
