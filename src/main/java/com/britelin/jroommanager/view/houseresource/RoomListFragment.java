/*
 * Lists rooms in one of two modes chosen by the "type" argument: "0" for my viewings and "1" for
 * vacant stock. The list sits inside a drop-down menu whose tabs are sort, price, status and
 * filter. init passes the type to the presenter, builds the tab panels and the pull-to-refresh
 * list, then starts the first load. Panel selections come back through the onSelect overloads,
 * which send new order or filter values to the presenter and close the menu. Results arrive
 * through getData and getMoreData. The refresh spinner is switched off only in onLoadingCompleted
 * and onAllPageLoaded.
 */
package com.britelin.jroommanager.view.houseresource;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.HouseResouceAdapter;
import com.britelin.jroommanager.customview.DropDownMenu;
import com.britelin.jroommanager.interfaces.DropRankingSelectCallBack;
import com.britelin.jroommanager.interfaces.RoomListView;
import com.britelin.jroommanager.moudle.bean.BedRoomInfoControllerBean;
import com.britelin.jroommanager.moudle.bean.BedroomInfoBean;
import com.britelin.jroommanager.moudle.bean.BedroomStockParmam;
import com.britelin.jroommanager.moudle.bean.ProprietorTelParmam;
import com.britelin.jroommanager.presenter.RoomListPresenter;
import com.britelin.jroommanager.view.widget.DropRankingView;
import com.britelin.jroommanager.view.widget.DropSelectorHouseView;
import com.britelin.jroommanager.view.widget.DropStatusThView;
import com.britelin.jroommanager.view.widget.DropStatusView;
import com.britelin.jroommanager.view.widget.LoadingEndView;

import java.util.ArrayList;
import java.util.List;

public class RoomListFragment extends BaseFragment<RoomListView, RoomListPresenter> implements RoomListView, DropRankingSelectCallBack {
    @Bind(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;

    private HouseResouceAdapter adapter;
    private List<String> tabTexts = new ArrayList<>();
    private List<String> tabTextsTwo = new ArrayList<>();
    private List<View> viewList = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    SwipeRefreshLayout refreshLayout;
    /**
     * Replaced by the argument in init. It decides which status panel is shown and is forwarded to
     * the detail screen.
     */
    String type = "1";//0:我的带看  1:空房库存

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_roomlsit;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // With no arguments, or no "type" key, the mode stays "1". initView must run before
        // refresh, because refresh uses refreshLayout and initView is what creates it.
        if (getArguments() != null) {
            type = getArguments().getString("type", "1");
        }
        presenter.setIsStock(type);
        initData();
        initView();
        refresh();
    }

    List<BedroomInfoBean> list = new ArrayList<>();

    private void initData() {
        tabTexts.add("排序");
        tabTexts.add("价格");
        tabTexts.add("状态");
        tabTexts.add("筛选");
        // mTitles gets eight copies of the same title, and both status panels receive it.
        for (int i = 0; i < 8; i++) {
            mTitles.add("新收配置中");
        }
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        //init popupViews
        DropRankingView contentView = new DropRankingView(getActivity());
        contentView.setType(0, this);
        DropRankingView contentViewOne = new DropRankingView(getActivity());
        contentViewOne.setType(1, this);
        DropStatusView contentTwoView = new DropStatusView(getActivity());
        contentTwoView.setData(0, mTitles, this);
        DropStatusThView contentThView = new DropStatusThView(getActivity());
        contentThView.setData(0, mTitles, this);
        DropSelectorHouseView contentFourView = new DropSelectorHouseView(getActivity());
        contentFourView.setType(this);
        // This inflated SwipeRefreshLayout holds the RecyclerView and is handed to setDropDownMenu
        // as the content view.
        refreshLayout = (SwipeRefreshLayout) inflater.inflate(R.layout.item_house_recycler, null);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        RecyclerView rv_contain = (RecyclerView) refreshLayout.findViewById(R.id.rv_contain);
        rv_contain.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HouseResouceAdapter(R.layout.item_house_resource, list);
        adapter.setType(0);
        adapter.bindToRecyclerView(rv_contain);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The clicked row's pkId and this fragment's mode are sent to HouseDetialActivity
                // as "roomId" and "type".
                BedroomInfoBean item = (BedroomInfoBean) baseQuickAdapter.getData().get(position);
                Long pkId = item.getPkId();
                Intent intent = new Intent(getActivity(), HouseDetialActivity.class);
                intent.putExtra("roomId", pkId);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });

        adapter.setLoadMoreView(new LoadingEndView());
        adapter.setEmptyView(R.layout.layout_empty_view);
        // Reaching the end of the list asks the presenter for the next page, which arrives in
        // getMoreData. onLoadingCompleted or onAllPageLoaded then ends the loading footer.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getMoreData();
            }
        }, rv_contain);
        // Panels are added in the same order as tabTexts. Ranking types 0 and 1 go under sort and
        // price, one status panel goes under status, and the house selector goes under filter.
        // Only mode "1" gets DropStatusView; any other mode gets DropStatusThView.
        viewList.add(contentView);
        viewList.add(contentViewOne);
        if (type.equals("1")) {
            viewList.add(contentTwoView);
        } else {
            viewList.add(contentThView);
        }

        viewList.add(contentFourView);


        //init dropDownMenu
        mDropDownMenu.setDropDownMenu(tabTexts, viewList, refreshLayout);

    }

    private void refresh() {
        presenter.getData();
        // The spinner is turned on by hand because the first load in init starts with no pull
        // gesture.
        refreshLayout.setRefreshing(true);
    }

    @Override
    protected RoomListPresenter createPresenter() {
        return new RoomListPresenter();
    }

    @Override
    public void onLoadingCompleted() {
        adapter.loadMoreComplete();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onAllPageLoaded() {
        adapter.loadMoreEnd();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSelect(int type, int select) {
        refreshLayout.setRefreshing(true);
        // The panel type picks which order is set: 0 is vacancy days and 1 is price. Choice 0
        // clears the order with null. Any other choice sends 3 - select as a string, so select 1
        // sends "2" and select 2 sends "1". Any other panel type only closes the menu.
        if (type == 0) {   //空置天数
            if (select == 0) {
                presenter.setVancanyDayOrder(null);
            } else {
                presenter.setVancanyDayOrder(3 - select + "");
            }
        } else if (type == 1) {  //价格
            if (select == 0) {
                presenter.setPriceOrder(null);
            } else {
                presenter.setPriceOrder(3 - select + "");
            }
        }
        mDropDownMenu.closeMenu();
    }

    @Override
    public void onSelect(BedroomStockParmam parmam) {
        refreshLayout.setRefreshing(true);
        // All eight filter criteria from the house selector go to the presenter in one call.
        presenter.setSelecter(parmam.getRoomNum(), parmam.getVancanyDayStart(), parmam.getVancanyDayEnd()
                , parmam.getPriceStart(), parmam.getPriceEnd(), parmam.getReleaseTime(), parmam.getHasToilet()
                , parmam.getProductType());
        mDropDownMenu.closeMenu();
    }

    @Override
    public void onSelect(ProprietorTelParmam parmam) {

    }

    @Override
    public void onSelect() {
        mDropDownMenu.closeMenu();
    }

    @Override
    public void onSelect(List<String> list) {
        refreshLayout.setRefreshing(true);
        presenter.setRoomStatusList(list);
        mDropDownMenu.closeMenu();
    }

    @Override
    public void getData(BedRoomInfoControllerBean bedRoomInfoControllerBean) {
        // A null result clears the rows and leaves the status tab label unchanged. Otherwise the
        // rows are replaced and the status tab is relabelled.
        if (bedRoomInfoControllerBean == null) {
            adapter.setNewData(null);
        } else {
            adapter.setNewData(bedRoomInfoControllerBean.getBedroomInfoBeans());
            setDropStatusMenuColor(bedRoomInfoControllerBean, bedRoomInfoControllerBean.isStatusSelect());
        }

    }

    private void setDropStatusMenuColor(BedRoomInfoControllerBean bedRoomInfoControllerBean, boolean statusSelect) {
        // When a status filter is active, the tab shows the total in color_4C87FF, capped at
        // "99+": a total of 42 reads "状态(42)" and 150 reads "状态(99+)". With no filter, the tab
        // goes back to plain "状态" in text_black.
        if (statusSelect) {
            long total = bedRoomInfoControllerBean.getTotal();
            if (total > 99) {
                mDropDownMenu.setTabStatusMenuTextAndCorlor("状态(99+)", R.color.color_4C87FF);
            } else {
                mDropDownMenu.setTabStatusMenuTextAndCorlor("状态(" + total + ")", R.color.color_4C87FF);
            }

        } else {
            mDropDownMenu.setTabStatusMenuTextAndCorlor("状态", R.color.text_black);
        }

    }

    @Override
    public void getMoreData(BedRoomInfoControllerBean bedRoomInfoControllerBean) {
        // A null page adds nothing. Otherwise its rooms are appended after the existing rows.
        if (bedRoomInfoControllerBean != null) {
            adapter.addData(bedRoomInfoControllerBean.getBedroomInfoBeans());
        }

    }
}
