/*
 * Shows a performance ranking for one manager: a header with the user's own rank, photo, name and
 * count, above a paged list of ranked entries. init reads type and onlyArea from the arguments,
 * lets the role code override type, builds the adapter and header, and calls refresh. refresh asks
 * the presenter for the user's own ranking and the first page. The presenter answers through
 * getRankingSingleResponseParam, getData, getMoreData, onLoadingCompleted and onAllPageLoaded. The
 * switch, pull-to-refresh and load-more all reuse the shared type and onlyArea fields, so a change
 * to either applies to every later request.
 */
package com.britelin.jroommanager.view.performanceranking;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseFragment;
import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.CommonManagerPerformanceAdapter;
import com.britelin.jroommanager.interfaces.CommonManagerPerformanceView;
import com.britelin.jroommanager.moudle.bean.RankingHouseKeeperListResponseParam;
import com.britelin.jroommanager.moudle.bean.RankingSingleResponseParam;
import com.britelin.jroommanager.presenter.CommonManagerPerformancePresenter;
import com.britelin.jroommanager.view.widget.LoadingEndView;

import java.util.List;

public class CommonManagerPerformanceFragment extends BaseFragment<CommonManagerPerformanceView, CommonManagerPerformancePresenter> implements CommonManagerPerformanceView {
    @Bind(R.id.rv_commonmanager_performance)
    RecyclerView commonManagerPerformanceRv;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Header views, found by initHeadView in a header layout that the adapter owns, not in the
     * fragment layout, so ButterKnife does not bind or clear them.
     */
    TextView tvRankingNum;
    ImageView ivRangkingNum;
    RoundedImageView ivPortrait;
    TextView tvName;
    TextView tvRoomNum;
    TextView tvNumType;
    Switch swRanking;

    private CommonManagerPerformanceAdapter adapter;

    /**
     * Request parameters shared by every presenter call. The switch sets onlyArea to "1" (on) or
     * "0" (off).
     */
    String type="0";
    String onlyArea ="1";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commonmanager_performance;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString returns null for an absent key, so an argument bundle without these
            // keys replaces the defaults with null.
            type = bundle.getString("type");
            onlyArea = bundle.getString("onlyArea");
        }
        commonManagerPerformanceRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new CommonManagerPerformanceAdapter(R.layout.item_commonmanager_performance);
        adapter.setLoadMoreView(new LoadingEndView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page with the current filters. Results come back through
                // getMoreData, and the end state through onLoadingCompleted or onAllPageLoaded.
                presenter.getMoreData(type,onlyArea);
            }
        }, commonManagerPerformanceRv);
        commonManagerPerformanceRv.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setEmptyView(R.layout.layout_empty_view);
        // Must run before the role check and the switch setup below, because tvNumType and
        // swRanking are only assigned inside initHeadView.
        initHeadView();
        // The role code overrides any type from the arguments. Role "5" shows the label 出房 with
        // type "1", and role "4" shows 收房 with type "0". Any other role keeps the argument type
        // and the layout's label.
        if (App.getRoleCode().equals("5")) {
            tvNumType.setText("出房");
            type="1";
        } else if (App.getRoleCode().equals("4")) {
            tvNumType.setText("收房");
            type="0";
        }
        // The switch is set before its listener is attached, so this initial state does not
        // trigger an extra refresh.
        swRanking.setChecked(!"0".equals(onlyArea));
        // Every toggle maps the switch state onto onlyArea and reloads both the header and the
        // list with the new filter.
        swRanking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    onlyArea ="1";
                } else {
                    onlyArea ="0";
                }
                refresh();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // First load. It runs after the listeners are attached.
        refresh();
    }

    private void initHeadView() {
        // Inflated without a parent because addHeaderView below attaches it to the adapter's
        // header area.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_commonmanager_performance, null, false);
        swRanking = (Switch) view.findViewById(R.id.sw_ranking);
        tvRankingNum = (TextView) view.findViewById(R.id.tv_ranking_num);
        ivRangkingNum = (ImageView) view.findViewById(R.id.iv_rangking_num);
        ivPortrait = (RoundedImageView) view.findViewById(R.id.iv_portrait);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvRoomNum = (TextView) view.findViewById(R.id.tv_room_num);
        tvNumType = (TextView) view.findViewById(R.id.tv_num_type);
        adapter.addHeaderView(view);
    }

    /**
     * Reloads both parts of the screen with the same type and onlyArea. The spinner stays on until
     * onLoadingCompleted or onAllPageLoaded turns it off.
     */
    private void refresh() {
        swipeRefresh.setRefreshing(true);
        presenter.getRankingSingle(type,onlyArea);
        presenter.getData(type,onlyArea);
    }

    @Override
    protected CommonManagerPerformancePresenter createPresenter() {
        return new CommonManagerPerformancePresenter();
    }

    @Override
    public void onLoadingCompleted() {
        // swipeRefresh is null once onDestroyView has unbound the views, so a response that
        // arrives after that point skips the spinner.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        adapter.loadMoreComplete();
    }

    @Override
    public void onAllPageLoaded() {
        // Shows the adapter's end-of-list view and stops further load-more requests.
        adapter.loadMoreEnd();
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void getRankingSingleResponseParam(RankingSingleResponseParam data) {
        // The default avatar serves both as placeholder while loading and as the image on a load
        // error.
        Glide.with(getActivity()).load(data.getUserPicture()).apply(new RequestOptions().error(R.mipmap.pic_default_avatar1).placeholder(R.mipmap.pic_default_avatar1)).into(ivPortrait);
        tvName.setText(data.getUserName());
        // A null count shows as "0". Otherwise the integer value is shown, for example 12 shows
        // "12".
        tvRoomNum.setText(data.getUserCnts()==null?"0":data.getUserCnts().intValue()+"");
        Integer rank = data.getUserRank();
        // A null rank shows "--" and leaves both views' visibility as it was. Ranks 1 to 3 hide
        // the text and show a medal icon. Any other rank shows the number and hides the icon, so
        // rank 7 shows "7".
        if (rank == null) {
            tvRankingNum.setText("--");
        } else {
            if (rank.intValue() == 1) {
                tvRankingNum.setVisibility(View.GONE);
                ivRangkingNum.setVisibility(View.VISIBLE);
                ivRangkingNum.setImageResource(R.mipmap.icon_first_place);
            } else if (rank.intValue() == 2) {
                tvRankingNum.setVisibility(View.GONE);
                ivRangkingNum.setVisibility(View.VISIBLE);
                ivRangkingNum.setImageResource(R.mipmap.icon_second_place);
            } else if (rank.intValue() == 3) {
                tvRankingNum.setVisibility(View.GONE);
                ivRangkingNum.setVisibility(View.VISIBLE);
                ivRangkingNum.setImageResource(R.mipmap.icon_third_place);
            } else {
                tvRankingNum.setVisibility(View.VISIBLE);
                ivRangkingNum.setVisibility(View.GONE);
                tvRankingNum.setText(rank + "");
            }
        }
    }

    @Override
    public void getData(RankingHouseKeeperListResponseParam data) {
        List<RankingHouseKeeperListResponseParam.RankinglistVOsBean> rankinglistVOs = data.getRankinglistVOs();
            adapter.setNewData(rankinglistVOs);
    }

    @Override
    public void getMoreData(RankingHouseKeeperListResponseParam data) {
        List<RankingHouseKeeperListResponseParam.RankinglistVOsBean> rankinglistVOs = data.getRankinglistVOs();
        if(rankinglistVOs!=null){
            adapter.addData(rankinglistVOs);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has created the root view, because the binder looks
        // the ids up inside rootView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
