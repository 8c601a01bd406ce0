/*
 * Shows the follow-up records of one complaint work order. init reads the "key" argument, sets up
 * pull-to-refresh and the list, and asks the presenter for the records. The presenter answers
 * through getOrderRecode(data), which fills the header texts, shows or hides the empty layout and
 * replaces the list data. Views are bound in onCreateView after the base class returns the root
 * view, and unbound in onDestroyView. Tapping a child view in a row opens the picture screen with
 * that record's images.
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
import com.britelin.jroommanager.adapter.ComplainWorkorderFollowRecodeAdapter;
import com.britelin.jroommanager.interfaces.ComplainOrderFollowRecodeView;
import com.britelin.jroommanager.moudle.bean.WorkOrderComplaintFeedbackListResponseParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderComplaintFeedbackListResponseParam.ComplaintFeedbackListBean;
import com.britelin.jroommanager.presenter.ComplainOrderFollowRecodePresenter;
import com.britelin.jroommanager.view.widget.OwnerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉工单跟进记录
 */
public class ComplainOrderFollowRecodeFragment extends BaseFragment<ComplainOrderFollowRecodeView, ComplainOrderFollowRecodePresenter> implements ComplainOrderFollowRecodeView, BaseQuickAdapter.OnItemChildClickListener {

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.tv_status)
    TextView tvStatus;

    @Bind(R.id.tv_state)
    TextView tvState;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.nested_scrollview)
    NestedScrollView nestedScrollview;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    @Bind(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Work order key from the arguments. It stays null when no arguments were given, and it is
     * then passed to the presenter as it is.
     */
    private String key;
    private ComplainWorkorderFollowRecodeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complain_order_followrecode;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            key = bundle.getString("key");
        }
        // A pull-to-refresh repeats the request with the same key. Only getOrderRecode turns the
        // spinner off again.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getOrderRecode(key);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new OwnerItemDecoration(getActivity()));
        adapter = new ComplainWorkorderFollowRecodeAdapter();
        // The adapter is attached to the recycler here, so its rows and child clicks are wired to
        // this list.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(this);
        // First load. The screen is filled when the presenter calls getOrderRecode.
        presenter.getOrderRecode(key);
    }

    @Override
    protected ComplainOrderFollowRecodePresenter createPresenter() {
        return new ComplainOrderFollowRecodePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    //图片
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the adapter's current data, and each item is cast to a feedback record.
        ComplaintFeedbackListBean bean = (ComplaintFeedbackListBean) baseQuickAdapter.getData().get(position);
        // The extra needs an ArrayList, so the record's image list must actually be one for this
        // cast to hold.
        ArrayList<String> url = (ArrayList<String>) bean.getImgList();
        Intent intent = new Intent(getActivity(), WorkOrderPicActivity.class);
        intent.putStringArrayListExtra("image", url);
        startActivity(intent);
    }

    @Override
    public void getOrderRecode(WorkOrderComplaintFeedbackListResponseParam data) {
        tvTitle.setText(data.getAddress());
        tvStatus.setText(data.getStateName());
        // tvState is hidden on every load, and only the status text is shown.
        tvState.setVisibility(View.GONE);

        List<ComplaintFeedbackListBean> complaintFeedbackList = data.getComplaintFeedbackList();

        // A null or empty list shows the empty layout. For example, 0 records shows rlEmpty and 3
        // records hides it.
        if (complaintFeedbackList == null || complaintFeedbackList.size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rlEmpty.setVisibility(View.GONE);
        }

        // setNewData replaces the rows instead of appending them, so a refresh shows no
        // duplicates.
        adapter.setNewData(complaintFeedbackList);
        swipeRefresh.setRefreshing(false);
    }
}
