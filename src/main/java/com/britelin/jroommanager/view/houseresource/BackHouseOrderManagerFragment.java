/*
 * Shows the calculated details of one return-house order and lets the user call the two staff
 * members on it. init takes the order strings from the fragment arguments, sets the address and
 * status text at once, and asks the presenter for the calculation by order number. The presenter's
 * answer arrives in calculateInfo, which fills the detail views and keeps the result for the phone
 * buttons. Pull-to-refresh repeats the same request, and each request shows the spinner until
 * calculateInfo hides it.
 */
package com.britelin.jroommanager.view.houseresource;

import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.corelibs.base.BaseFragment;
import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.BackHouseOrderManagerView;
import com.britelin.jroommanager.moudle.bean.CalculateInfo;
import com.britelin.jroommanager.presenter.BackHouseOrderManagerPresenter;
import com.britelin.jroommanager.utils.Utils;

public class BackHouseOrderManagerFragment extends BaseFragment<BackHouseOrderManagerView, BackHouseOrderManagerPresenter> implements BackHouseOrderManagerView {
    @Bind(R.id.tv_area_name)    TextView            tvAreaName;
    @Bind(R.id.tv_status)       TextView            tvStatus;
    @Bind(R.id.tv_num)          TextView            tvNum;
    @Bind(R.id.tv_type)         TextView            tvType;
    @Bind(R.id.tv_valuation)    TextView            tvValuation;
    @Bind(R.id.tv_money)        TextView            tvMoney;
    @Bind(R.id.tv_pre_time)     TextView            tvPreTime;
    @Bind(R.id.tv_status_time)  TextView            tvStatusTime;
    @Bind(R.id.tv_time)         TextView            tvTime;
    @Bind(R.id.tv_pre_finishtime) TextView          tvPreFinishtime;
    @Bind(R.id.tv_finishtime)   TextView            tvFinishtime;
    @Bind(R.id.iv_portrait)     RoundedImageView    ivPortrait;
    @Bind(R.id.tv_name)         TextView            tvName;
    @Bind(R.id.tv_post)         TextView            tvPost;
    @Bind(R.id.iv_manager_portrait) RoundedImageView ivManagerPortrait;
    @Bind(R.id.tv_manager_name) TextView            tvManagerName;
    @Bind(R.id.tv_manager_post) TextView            tvManagerPost;
    @Bind(R.id.swipe_refresh)   SwipeRefreshLayout  swipeRefresh;
    @Bind(R.id.iv_steward_phone) ImageView          ivStewardPhone;
    @Bind(R.id.iv_deploy_phone) ImageView           ivDeployPhone;
    private String houseAddress;
    private String orderNumber;
    private String orderStateName;
    private String orderState;
    /**
     * Last result from the presenter, possibly null; OnClick reads the phone numbers from it, so
     * calculateInfo must set it before the call buttons do anything.
     */
    private CalculateInfo info;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_backhouse_ordermessenger;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Arguments come from the activity's shared Bundle. Without them, all four order fields
        // stay null, the request goes out with a null order number, and the status color falls
        // back to color_4C87FF.
        Bundle bundle= getArguments();
        if (bundle!=null){
            orderNumber=bundle.getString("orderNumber");
            orderStateName=bundle.getString("orderStateName");
            houseAddress=bundle.getString("houseAddress");
            orderState=bundle.getString("orderState");
        }
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The first request is made right away, before the header text is set; the address and
        // status text come from the arguments, not from the presenter's reply.
        refresh();
        tvAreaName.setText(houseAddress);
        tvStatus.setText(orderStateName);
        setTvStatusColor();
    }

    /**
     * Picks the status text color from the order state string: "0" to "3" give color_e8a010, "4"
     * to "8" and "10" give color_4C87FF, "9" and "13" give color_e8541e, and "11" and "12" give
     * color_0BA194. For example, orderState "10" matches its own case as a whole string and is
     * colored color_4C87FF.
     */
    public void setTvStatusColor(){
        // A null state is handled first because a switch on a null String throws
        // NullPointerException.
        if (orderState==null){
            tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF));
            return;
        }
        switch (orderState) {
            /*黄色*/
            case "0":
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_e8a010));
                break;
            case "1":
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_e8a010));
                break;
            case "2":
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_e8a010));
                break;
            case "3":
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_e8a010));
                break;
            /*蓝色*/
            case "4":
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF));
                break;
            case "5":
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF));
                break;
            case "6":
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF));
                break;
            case "7":
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF));
                break;
            case "8":
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF));
                break;
            case "10":
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF));
                break;
            /*红色*/
            case "9":
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_e8541e));
                break;
            case "13":
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_e8541e));
                break;
            /*绿色*/
            case "11":
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_0BA194));
                break;
            case "12":
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_0BA194));
                break;
            // Any other state, including an empty string or a value such as "14", gets the same
            // color as null.
            default:
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF));
                break;

        }
    }

    /**
     * Shows the spinner and asks the presenter for the order's calculation; calculateInfo is the
     * only place that turns the spinner off.
     */
    private void refresh(){
        swipeRefresh.setRefreshing(true);
        presenter.calculateInfo(orderNumber);
    }

    @Override
    protected BackHouseOrderManagerPresenter createPresenter() {
        return new BackHouseOrderManagerPresenter();
    }

    /**
     * Called with the presenter's result. The spinner is stopped and the result stored even when
     * it is null; a null result leaves every text and image as it was.
     */
    @Override
    public void calculateInfo(CalculateInfo info) {
        this.info=info;
        swipeRefresh.setRefreshing(false);
        if (info!=null){
            // Each text shows "--" when its value is null, otherwise the value with its unit: a
            // predicted price of 1200 shows as "1200元" and an order period of 5 shows as "5天".
            tvNum.setText(info.getOrderNumber()==null?"--":info.getOrderNumber());
            tvType.setText(info.getOrderType()==null?"--":info.getOrderTypeName());
            tvValuation.setText(info.getPredictPrice()==null?"--":info.getPredictPrice()+"元");
            tvMoney.setText(info.getStandardPrice()==null?"--":info.getStandardPrice()+"元");
            tvPreTime.setText(info.getPredictPeriod()+"天");
            tvStatusTime.setText(info.getStandardPeriod()==null?"--":info.getStandardPeriod()+"天");
            tvTime.setText(info.getOrderPeriod()==null?"--":info.getOrderPeriod()+"天");
            tvPreFinishtime.setText(info.getPredictDate()==null?"--":info.getPredictDate());
            tvFinishtime.setText(info.getStandardDate()==null?"--":info.getStandardDate());
            tvName.setText(info.getOrderSteward()==null?"--":info.getOrderSteward());
            tvManagerName.setText(info.getOrderDeploy()==null?"--":info.getOrderDeploy());
            // Both portraits use the default avatar while loading and when the load fails;
            // Glide.with(this) ties the requests to this fragment's lifecycle.
            Glide.with(this).load(info.getStewardUrl()).apply(new RequestOptions()
                    .placeholder(R.mipmap.pic_default_avatar1)
                    .error(R.mipmap.pic_default_avatar1)).into(ivPortrait);
            Glide.with(this).load(info.getDeployUrl()).apply(new RequestOptions()
                    .placeholder(R.mipmap.pic_default_avatar1)
                    .error(R.mipmap.pic_default_avatar1)).into(ivManagerPortrait);
        }
    }

    /**
     * Handles both phone icons, told apart by view id; taps before the first result arrives return
     * without showing a dialog.
     */
    @OnClick({R.id.iv_steward_phone,R.id.iv_deploy_phone})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.iv_steward_phone:
                if (info==null){
                    return;
                }
                Utils.showCallPhoneDialog(getActivity(),info.getStewardPhone());
                break;
            case R.id.iv_deploy_phone:
                if (info==null){
                    return;
                }
                Utils.showCallPhoneDialog(getActivity(),info.getDeployPhone());
                break;
            default:
                break;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view; binding here sets the @Bind fields on it, and
        // onDestroyView reverses this with ButterKnife.unbind.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding after the base teardown nulls every bound view field, so code that runs after
        // this must not touch them.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
