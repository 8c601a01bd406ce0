/*
 * Shows three ranking lists, by area, by business group and by house keeper, for one type passed
 * through newInstance. The first load is lazy: init and setUserVisibleHint both go through
 * isCanLoadData, so refresh runs once, when the fragment is both initialised and visible. refresh
 * sends three presenter requests and clears the three cached lists. Each response callback stores
 * its list and calls setDatas, which renders only once all three are present.
 */
package com.britelin.jroommanager.view.performanceranking;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.RankingFragmentView;
import com.britelin.jroommanager.moudle.bean.RankingAreaListResponseParam;
import com.britelin.jroommanager.moudle.bean.RankingBusinessGroupListResponseParam;
import com.britelin.jroommanager.moudle.bean.RankingHouseKeeperListResponseParam;
import com.britelin.jroommanager.presenter.RankingFragmentPresenter;
import com.britelin.jroommanager.view.widget.RankingItemView;

import java.util.List;

public class RankingFragment extends BaseFragment<RankingFragmentView, RankingFragmentPresenter> implements RankingFragmentView {
    /**
     * False until init runs, so a visibility call before init loads nothing. init sets it to true,
     * and isCanLoadData sets it back to false after the single first load.
     */
    private boolean isFirstInit;
    @Bind(R.id.vs_ranking_area)
    ViewStub vsRankingArea;
    @Bind(R.id.vs_ranking_business_group)
    ViewStub vsRankingBusinessGroup;
    @Bind(R.id.vs_ranking_keeper)
    ViewStub vsRankingKeeper;
    RankingItemView areaListView;
    RankingItemView businessGroupView;
    RankingItemView houseKeeperView;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private String type = "0";
    /**
     * Besides holding data, a null list means that its response has not arrived since the last
     * refresh.
     */
    private List<RankingAreaListResponseParam.AreaRankinglistVOsBean> areaRankinglistVOs;
    private List<RankingBusinessGroupListResponseParam.BusinessGroupRankinglistVOsBean> businessGroupRankinglistVOs;
    private List<RankingHouseKeeperListResponseParam.RankinglistVOsBean> rankinglistVOs;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        isFirstInit = true;
        // If the fragment is already visible, it loads now. Otherwise the first
        // setUserVisibleHint(true) triggers the load.
        if (getUserVisibleHint()) {
            isCanLoadData();
        }
    }

    private void refresh() {
        swipeRefresh.setRefreshing(true);
        presenter.getRankingAreaList(type);
        presenter.getRankingBusinessGroupList(type);
        // The house keeper request always passes "1" as its second argument, whatever the type.
        presenter.getRankingHouseKeeperList(type,"1");
        // Clearing the lists means setDatas holds back rendering until each list is set again by
        // its response callback.
        businessGroupRankinglistVOs = null;
        areaRankinglistVOs = null;
        rankinglistVOs = null;
    }


    @Override
    protected RankingFragmentPresenter createPresenter() {
        return new RankingFragmentPresenter();
    }

    /**
     * The int is stored as a string argument, so newInstance(2) gives type "2".
     */
    public static RankingFragment newInstance(int type) {

        RankingFragment fragment = new RankingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type + "");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getRankingArea(RankingAreaListResponseParam data) {
        areaRankinglistVOs = data.getAreaRankinglistVOs();
        setDatas();
    }


    @Override
    public void getRankingBusinessGroup(RankingBusinessGroupListResponseParam data) {
        businessGroupRankinglistVOs = data.getBusinessGroupRankinglistVOs();
        setDatas();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A visibility call that comes before init finds isFirstInit false and does nothing, and
        // one that comes after the first load finds it false as well.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isCanLoadData();
        }
    }

    private void isCanLoadData() {
        if (isFirstInit) {
            refresh();
            isFirstInit = false;
        }
    }

    public void setDatas() {
        // All three lists must be non-null. With only two responses in, nothing is drawn and the
        // spinner keeps running.
        if (businessGroupRankinglistVOs != null && areaRankinglistVOs != null && rankinglistVOs != null) {
            swipeRefresh.setRefreshing(false);
            // A ViewStub can be inflated only once, so each stub is inflated just on the first
            // complete set of data, and its RankingItemView is cached for later refreshes.
            if (areaListView == null) {
                View inflate = vsRankingArea.inflate();
                areaListView = (RankingItemView) inflate.findViewById(R.id.item_ranking);
            }
            if (houseKeeperView == null) {
                View inflate = vsRankingKeeper.inflate();
                houseKeeperView = (RankingItemView) inflate.findViewById(R.id.item_ranking);
            }
            if (businessGroupView == null) {
                View inflate = vsRankingBusinessGroup.inflate();
                businessGroupView = (RankingItemView) inflate.findViewById(R.id.item_ranking);
            }
            if (houseKeeperView != null) {
                houseKeeperView.setHouseKeeper(rankinglistVOs,type);
            }
            if (businessGroupView != null) {
                businessGroupView.setBusinessGroup(businessGroupRankinglistVOs,type);
            }
            if (areaListView != null) {
                areaListView.setRankingArea(areaRankinglistVOs,type);
            }
        }

    }

    @Override
    public void getRankingKeeper(RankingHouseKeeperListResponseParam data) {
        // Any of the three callbacks may be the last to arrive, so each one calls setDatas.
        rankinglistVOs = data.getRankinglistVOs();
        setDatas();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Bound after the base class creates the view, because the stubs and swipeRefresh are
        // looked up inside rootView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the ViewStubs and swipeRefresh. The cached RankingItemViews are
        // cleared too, so a recreated view inflates its own stubs.
        ButterKnife.unbind(this);
        areaListView = null;
        businessGroupView = null;
        houseKeeperView = null;
    }
}
