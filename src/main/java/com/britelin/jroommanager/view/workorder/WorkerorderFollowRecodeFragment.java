/*
 * Shows the follow-up records of one work order. init reads the order key from the fragment
 * arguments, sets up a vertical list with pull-to-refresh, and asks the presenter for the records.
 * The presenter answers through getData, which fills the list, the three header texts and the
 * empty placeholder. Views are bound in onCreateView and released in onDestroyView. Tapping a
 * child view of a row opens WorkOrderPicActivity with that row's image URLs.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.WorkorderFollowRecodeAdapter;
import com.britelin.jroommanager.interfaces.WorkerorderFollowRecodeView;
import com.britelin.jroommanager.moudle.bean.WorkOrderFollowList;
import com.britelin.jroommanager.presenter.WorkerorderFollowRecodePresenter;
import com.britelin.jroommanager.view.widget.OwnerItemDecoration;

import java.util.ArrayList;

public class WorkerorderFollowRecodeFragment extends BaseFragment<WorkerorderFollowRecodeView, WorkerorderFollowRecodePresenter> implements WorkerorderFollowRecodeView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Work order key taken from the "key" argument; it stays null when no arguments were set and
     * is passed unchanged to every presenter request.
     */
    private String key;
    private WorkorderFollowRecodeAdapter adapter;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.nested_scrollview)
    NestedScrollView nestedScrollview;
    @Bind(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workerorder_follow_recode;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            key = bundle.getString("key");
        }
        // Pull-to-refresh reloads the whole list with the same key, and the spinner stays visible
        // until getData turns it off.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(true);
                presenter.getFollowList(key);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new OwnerItemDecoration(getActivity()));
        adapter = new WorkorderFollowRecodeAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // The first load shows the spinner too, so the single setRefreshing(false) in getData ends
        // both the initial and the pull-to-refresh load.
        swipeRefresh.setRefreshing(true);
        presenter.getFollowList(key);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected WorkerorderFollowRecodePresenter createPresenter() {
        return new WorkerorderFollowRecodePresenter();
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

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes the adapter's current data, which is the list last passed to
        // setNewData in getData.
        WorkOrderFollowList.WorkOrderFollowBean bean = (WorkOrderFollowList.WorkOrderFollowBean) baseQuickAdapter.getData().get(i);
        ArrayList<String> url = (ArrayList<String>) bean.getUrl();
        Intent intent = new Intent(getActivity(), WorkOrderPicActivity.class);
        // The row's URL list travels under the "image" extra for the picture screen to read.
        intent.putStringArrayListExtra("image", url);
        startActivity(intent);
    }

    @Override
    public void getData(WorkOrderFollowList workOrderFollow) {
        // The spinner is hidden before anything else. A null record list is treated like an empty
        // one for the placeholder: a response with zero records shows rlEmpty, while one with a
        // single record hides it. The list is handed to the adapter either way.
        swipeRefresh.setRefreshing(false);
        if (workOrderFollow.getWorkOrderFollow() == null || workOrderFollow.getWorkOrderFollow().size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rlEmpty.setVisibility(View.GONE);
        }
        adapter.setNewData(workOrderFollow.getWorkOrderFollow());
        // The header texts come from the same response as the list, so each reload refreshes them
        // together.
        tvTitle.setText(workOrderFollow.getAddress());
        tvStatus.setText(workOrderFollow.getWorkOrderStateName());
        tvState.setText(workOrderFollow.getWorkOrderTypeName());
    }
}
