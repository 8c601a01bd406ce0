/*
 * Lists the room entries of one price-model record in a RecyclerView, fetched through a presenter
 * keyed by a long id from the arguments. init builds the list with an adapter, an empty-state
 * layout and a spaced divider, then calls refresh. refresh shows the spinner and asks the
 * presenter for data. The presenter calls back getData, which hides the spinner and replaces the
 * adapter's items. Tapping a child view of any row opens a dialog explaining the review rules for
 * the difference rate.
 */
package com.britelin.jroommanager.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseFragment;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.PriceModelRoomAdapter;
import com.britelin.jroommanager.interfaces.PriceModelStep2View;
import com.britelin.jroommanager.moudle.bean.ModelRoomInfoDetailResponseParam;
import com.britelin.jroommanager.moudle.bean.RoomBean;
import com.britelin.jroommanager.presenter.PriceModelStep2Presenter;

import java.util.ArrayList;
import java.util.List;

public class PriceModelStep2Fragment extends BaseFragment<PriceModelStep2View, PriceModelStep2Presenter> implements PriceModelStep2View, BaseQuickAdapter.OnItemChildClickListener {
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    private List<RoomBean> list=new ArrayList<RoomBean>(){
        {
            add(new RoomBean());
            add(new RoomBean());
            add(new RoomBean());
            add(new RoomBean());
        }
    };
    /**
     * Created in init and bound to the RecyclerView there; getData relies on init having run
     * first.
     */
    private PriceModelRoomAdapter adapter;
    /**
     * Stays 0 if the fragment has no arguments.
     */
    private long id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_model_step2;
    }

    /**
     * A null id throws a NullPointerException when it is unboxed for putLong.
     */
    public static PriceModelStep2Fragment newInstance(Long id) {
        PriceModelStep2Fragment fragment = new PriceModelStep2Fragment();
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
        adapter = new PriceModelRoomAdapter();
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(mRecycleView);
        // Once the adapter is bound, this layout shows whenever it holds no items, e.g. when
        // getData delivers an empty list.
        adapter.setEmptyView(R.layout.layout_empty_view);
        // Rows are separated by a 5dp gap drawn in the background colour, converted to pixels for
        // the screen density.
        mRecycleView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL,
                DisplayUtil.dip2px(getContext(), 5), ContextCompat.getColor(getContext(), R.color.bg_color)));
        mSwipeRefresh.setColorSchemeResources(R.color.color_4C87FF);
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        refresh();
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Used by both the first load and by swipes, and sets the spinner itself so both paths behave
     * the same.
     */
    private void refresh() {
        mSwipeRefresh.setRefreshing(true);
        presenter.getData(id);
    }

    @Override
    protected PriceModelStep2Presenter createPresenter() {
        return new PriceModelStep2Presenter();
    }

    @Override
    public void getData(List<ModelRoomInfoDetailResponseParam> data) {
        mSwipeRefresh.setRefreshing(false);
        // setNewData replaces the whole list instead of appending, so a refresh never duplicates
        // rows.
        adapter.setNewData(data);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        new MaterialDialog.Builder(getActivity()).title("提示").titleGravity(GravityEnum.CENTER).content("差异率为D \n1、D≤3%，无需审核 \n2、3%<D≤6%，逐级审核至区域经理 \n3、6%<D≤9%，逐级审核至区域总监 \n4、D>9%，逐级审核至总部")
                .positiveText("知道了").btnStackedGravity(GravityEnum.CENTER).positiveColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The only button closes the dialog; nothing else happens on confirm.
                        dialog.dismiss();
                    }
                }).show();
    }
}
