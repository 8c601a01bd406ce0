/*
 * Shows the details of one back-house order. The address and status label come from the fragment
 * arguments, while contract, housing and staff details are fetched by the presenter using the
 * order number. init reads the arguments, fills the two header views, colours the status, starts
 * the refresh spinner and sends the request. The presenter answers through ortherInfo, which stops
 * the spinner and fills the other TextViews, using "--" for most missing values, and
 * pull-to-refresh repeats the same request. The bound views exist only between ButterKnife.bind in
 * onCreateView and unbind in onDestroyView.
 */
package com.britelin.jroommanager.view.houseresource;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.BackHouseOrderOtherView;
import com.britelin.jroommanager.moudle.bean.BackHouseOrtherInfo;
import com.britelin.jroommanager.presenter.BackHouseOrderOtherPresenter;

/**
 * The type arguments tie the fragment to its view interface and its presenter; createPresenter
 * supplies the presenter that init and the refresh listener call.
 */
public class BackHouseOrderOtherFragment extends BaseFragment<BackHouseOrderOtherView, BackHouseOrderOtherPresenter> implements BackHouseOrderOtherView {
    @Bind(R.id.tv_area_name)
    TextView tvAreaName;
    @Bind(R.id.tv_contract)
    TextView tvContract;
    @Bind(R.id.tv_contract_time)
    TextView tvContractTime;
    @Bind(R.id.tv_product)
    TextView tvProduct;
    @Bind(R.id.tv_product_version)
    TextView tvProductVersion;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_house_num)
    TextView tvHouseNum;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_pre_type)
    TextView tvPreType;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.tv_back_manager)
    TextView tvBackManager;
    @Bind(R.id.tv_back_aremanager)
    TextView tvBackAremanager;
    @Bind(R.id.tv_director)
    TextView tvDirector;
    @Bind(R.id.tv_sellingmanager)
    TextView tvSellingmanager;
    @Bind(R.id.tv_manager)
    TextView tvManager;
    @Bind(R.id.tv_belong_manager)
    TextView tvBelongManager;
    @Bind(R.id.tv_belong_director)
    TextView tvBelongDirector;
    @Bind(R.id.tv_back_configuration)
    TextView tvBackConfiguration;
    @Bind(R.id.tv_back_configuration_leader)
    TextView tvBackConfigurationLeader;
    @Bind(R.id.tv_belong_configuration)
    TextView tvBelongConfiguration;
    @Bind(R.id.tv_belong_configuration_leader)
    TextView tvBelongConfigurationLeader;
    @Bind(R.id.tv_backhouse_configuration)
    TextView tvBackhouseConfiguration;
    @Bind(R.id.tv_backhouse_configuration_leader)
    TextView tvBackhouseConfigurationLeader;
    @Bind(R.id.tv_sta)
    TextView tvSta;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * The four values below come from the arguments. Each stays null if there is no arguments
     * bundle or if its key is missing.
     */
    private String orderNumber;
    private String orderStateName;
    private String houseAddress;
    /**
     * The order state is a numeric code kept as a string and is used only to pick the status text
     * colour.
     */
    private String orderState;

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound above, including swipe_refresh.
        return R.layout.fragment_backhouse_roderother;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //数据传值
        Bundle bundle = getArguments();
        // With no bundle, all four values stay null. The header views then get null text, which
        // TextView shows as empty, and the request is sent with a null order number.
        if (bundle != null) {
            orderNumber = bundle.getString("orderNumber");
            orderStateName = bundle.getString("orderStateName");
            houseAddress = bundle.getString("houseAddress");
            orderState = bundle.getString("orderState");
        }
        tvAreaName.setText(houseAddress);
        tvSta.setText(orderStateName);
        // The spinner is turned on before the request so it shows during the first load;
        // ortherInfo turns it off.
        swipeRefresh.setRefreshing(true);
        // The reply is not returned here; it arrives later through ortherInfo.
        presenter.otherInfo(orderNumber);
        //状态颜色设置
        setTvStatusColor();
        // Pull-to-refresh resends the same request with the unchanged order number. The header
        // text and status colour are not computed again.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.otherInfo(orderNumber);
            }
        });
    }


    /**
     * Maps the state code to a colour. Codes "0" to "3" get color_e8a010; "4" to "8" and "10" get
     * color_4C87FF; "9" and "13" get color_e8541e; "11" and "12" get color_0BA194. Null or any
     * other code, such as "14", falls back to color_4C87FF.
     */
    public void setTvStatusColor() {
        // Null is handled before the switch because switching on a null String throws
        // NullPointerException.
        if (orderState == null) {
            tvSta.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF));
        } else {
            // A String switch matches by equals, so forms such as "01" or " 1" match no case and
            // take the default colour.
            switch (orderState) {
                case "0":
                case "1":
                case "2":
                case "3":
                    tvSta.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_e8a010));
                    break;
                case "4":
                case "5":
                case "6":
                case "7":
                case "8":
                case "10":
                    tvSta.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF));
                    break;
                case "9":
                case "13":
                    tvSta.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_e8541e));
                    break;
                case "11":
                case "12":
                    tvSta.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_0BA194));
                    break;
                default:
                    tvSta.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF));
                    break;
            }
        }
    }

    @Override
    protected BackHouseOrderOtherPresenter createPresenter() {
        // Returns a new presenter each time the base class asks for one.
        return new BackHouseOrderOtherPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view returned by super, so every @Bind lookup searches that inflated
        // tree.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the base class has torn down its view.
        ButterKnife.unbind(this);
    }

    @Override
    public void ortherInfo(BackHouseOrtherInfo ortherInfo) {
        // The spinner is stopped before any null check, so a null result still ends both the first
        // load and a pull-to-refresh.
        swipeRefresh.setRefreshing(false);
        // If the result is null, only the spinner changes and every text view keeps its current
        // text. Each of the three sections below is also skipped on its own when its part is null,
        // which leaves those views unchanged.
        if (ortherInfo != null) {
            if (ortherInfo != null && ortherInfo.getHousePactMo() != null) {
                // A null value shows "--", but an empty string is displayed as it is.
                tvContract.setText(ortherInfo.getHousePactMo().getContractNumber() == null ? "--" : ortherInfo.getHousePactMo().getContractNumber());
                tvContractTime.setText(ortherInfo.getHousePactMo().getContractDate() == null ? "--" : ortherInfo.getHousePactMo().getContractDate());
                tvProduct.setText(ortherInfo.getHousePactMo().getHouseTypeName() == null ? "--" : ortherInfo.getHousePactMo().getHouseTypeName());
                // The version text always starts with a fixed label, so a missing release shows as
                // that label followed by "--".
                tvProductVersion.setText("版本信息" + (ortherInfo.getHousePactMo().getProductRelease() == null ? "--" : ortherInfo.getHousePactMo().getProductRelease()));
                tvTime.setText(ortherInfo.getHousePactMo().getReserveDate() == null ? "--" : ortherInfo.getHousePactMo().getReserveDate());
                tvMoney.setText(ortherInfo.getHousePactMo().getMaintenanceFunds() == null ? "--" : ortherInfo.getHousePactMo().getMaintenanceFunds());
            }
            if (ortherInfo != null && ortherInfo.getHousingBaseMo() != null) {
                tvHouseNum.setText(ortherInfo.getHousingBaseMo().getHousingNumber() == null ? "--" : ortherInfo.getHousingBaseMo().getHousingNumber());
                tvArea.setText(ortherInfo.getHousingBaseMo().getPropertyAddress() == null ? "--" : ortherInfo.getHousingBaseMo().getPropertyAddress());
                tvPreType.setText(ortherInfo.getHousingBaseMo().getOptimizeOld() == null ? "--" : ortherInfo.getHousingBaseMo().getOptimizeOld());
                tvType.setText(ortherInfo.getHousingBaseMo().getOptimizeNew() == null ? "--" : ortherInfo.getHousingBaseMo().getOptimizeNew());
                // The square-metre unit is added only when a value is present: "89.5" becomes
                // "89.5㎡", while null shows just "--".
                tvSize.setText(ortherInfo.getHousingBaseMo().getBuildArea() == null ? "--" : ortherInfo.getHousingBaseMo().getBuildArea() + "㎡");
            }
            if (ortherInfo != null && ortherInfo.getContractorInfoMo() != null) {
                // Unlike the fields around it, the area is passed to setText without the "--"
                // substitution, so a null area appears as empty text.
                tvBackAremanager.setText(ortherInfo.getContractorInfoMo().getArea());
                tvBackManager.setText(ortherInfo.getContractorInfoMo().getSteward() == null ? "--" : ortherInfo.getContractorInfoMo().getSteward());
                tvDirector.setText(ortherInfo.getContractorInfoMo().getMajordomo() == null ? "--" : ortherInfo.getContractorInfoMo().getMajordomo());
                tvSellingmanager.setText(ortherInfo.getContractorInfoMo().getDirectSteward() == null ? "--" : ortherInfo.getContractorInfoMo().getDirectSteward());
                tvManager.setText(ortherInfo.getContractorInfoMo().getGroupSteward() == null ? "--" : ortherInfo.getContractorInfoMo().getGroupSteward());
                tvBelongManager.setText(ortherInfo.getContractorInfoMo().getGroupArea() == null ? "--" : ortherInfo.getContractorInfoMo().getGroupArea());
                tvBelongDirector.setText(ortherInfo.getContractorInfoMo().getGroupMajordomo() == null ? "--" : ortherInfo.getContractorInfoMo().getGroupMajordomo());
                // The deploy, group and quit values fill the back, belong and backhouse
                // configuration views in that order. The attaché names go to the plain views, and
                // the group names go to the matching Leader views.
                tvBackConfiguration.setText(ortherInfo.getContractorInfoMo().getDeployAttache() == null ? "--" : ortherInfo.getContractorInfoMo().getDeployAttache());
                tvBelongConfiguration.setText(ortherInfo.getContractorInfoMo().getGroupAttache() == null ? "--" : ortherInfo.getContractorInfoMo().getGroupAttache());
                tvBackhouseConfiguration.setText(ortherInfo.getContractorInfoMo().getQuitAttache() == null ? "--" : ortherInfo.getContractorInfoMo().getQuitAttache());
                tvBackConfigurationLeader.setText(ortherInfo.getContractorInfoMo().getDeployGroup() == null ? "--" : ortherInfo.getContractorInfoMo().getDeployGroup());
                tvBelongConfigurationLeader.setText(ortherInfo.getContractorInfoMo().getGroupGroup() == null ? "--" : ortherInfo.getContractorInfoMo().getGroupGroup());
                tvBackhouseConfigurationLeader.setText(ortherInfo.getContractorInfoMo().getQuitGroup() == null ? "--" : ortherInfo.getContractorInfoMo().getQuitGroup());
            }
        }
    }
}
