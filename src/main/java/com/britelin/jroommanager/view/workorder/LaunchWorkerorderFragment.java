/*
 * Shows a paged, searchable list of work orders in four state tabs on a CommonTabLayout whose
 * titles carry per-state counts, with LaunchWorkerorderPresenter doing the loading. init fills the
 * tabs and wires selection, paging, swipe refresh, row clicks and search, then calls refresh. The
 * presenter reports back through the view callbacks for rows, paging end, counts and take-order
 * results. Counts are shown by rebuilding the whole tab list. A successful take-order only shows a
 * toast and reloads nothing.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseFragment;
import com.corelibs.utils.ToastMgr;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.LanchWorkerorderAdapter;
import com.britelin.jroommanager.bean.TabEntity;
import com.britelin.jroommanager.interfaces.LaunchWorkerorderView;
import com.britelin.jroommanager.moudle.bean.TabsBean;
import com.britelin.jroommanager.moudle.bean.WorkOrderList;
import com.britelin.jroommanager.moudle.bean.WorkOrderStatecountResponseParam;
import com.britelin.jroommanager.presenter.LaunchWorkerorderPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.LoadingEndView;

import java.util.ArrayList;
import java.util.List;

public class LaunchWorkerorderFragment extends BaseFragment<LaunchWorkerorderView, LaunchWorkerorderPresenter> implements LaunchWorkerorderView, BaseQuickAdapter.OnItemChildClickListener {

    @Bind(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private LanchWorkerorderAdapter adapter;
    @Bind(R.id.et_search)
    EditText etSearch;

    /**
     * Titles start at (0); getStatecount clears and refills this same list.
     */
    private ArrayList<CustomTabEntity> tabs = new ArrayList<CustomTabEntity>() {{
        add(new TabsBean("待接单(0)"));
        add(new TabsBean("处理中(0)"));
        add(new TabsBean("已办结(0)"));
        add(new TabsBean("已取消(0)"));
    }};

    /**
     * Base titles for the four tabs, in the order getStatecount fills their counts.
     */
    private String[] tab = {"待接单", "处理中", "已办结", "已取消"};
    public List<Integer> nums = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_launchworkerorder;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tabLayout.setTabData(tabs);
        tabLayout.setScrollContainer(true);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                swipeRefresh.setRefreshing(true);
                // The selected index 0 to 3 becomes the presenter's state index.
                presenter.setState(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new LanchWorkerorderAdapter();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getMoreData();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setLoadMoreView(new LoadingEndView());
        adapter.bindToRecyclerView(recycleView);
        // setEmptyView by layout id needs the adapter already bound to the RecyclerView.
        adapter.setEmptyView(R.layout.layout_empty_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                WorkOrderList.ItemsBean bean = (WorkOrderList.ItemsBean) baseQuickAdapter.getData().get(i);
                // Passes true and false as the last two flags, where FinishWorkerorderFragment
                // passes false and its partner flag.
                WorkerorderDetialActivity.lunchWorkerorderDetial(getActivity(), bean.getPkid(), bean.getState(), true, false);
            }
        });
        adapter.setOnItemChildClickListener(this);
        refresh();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed, by returning true.
                boolean isSearch = false;
                // 当按了搜索之后关闭软键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String userInput = etSearch.getText().toString();
                    // Counts are requested before the search word changes. Searching in
                    // FinishWorkerorderFragment does not request counts.
                    presenter.getStatecount();
                    // Whitespace-only input passes this check and trims to "", while empty input
                    // sends null.
                    if (!TextUtils.isEmpty(userInput)) {
                        userInput = userInput.trim();
                        presenter.setSearchWord(userInput);
                    } else {
                        presenter.setSearchWord(null);
                    }
                    isSearch = true;
                }
                return isSearch;

            }
        });

    }

    /**
     * Shows the spinner and asks for counts and the first page. onLoadingCompleted or
     * onAllPageLoaded clears the spinner.
     */
    private void refresh() {
        swipeRefresh.setRefreshing(true);
        presenter.getStatecount();
        presenter.getData();
    }

    @Override
    protected LaunchWorkerorderPresenter createPresenter() {
        return new LaunchWorkerorderPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadingCompleted() {
        swipeRefresh.setRefreshing(false);
        adapter.loadMoreComplete();
        // Turns paging back on after a previous loadMoreEnd.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void onAllPageLoaded() {
        // Shows the end state and stops further load-more requests.
        adapter.loadMoreEnd();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void getData(List<WorkOrderList.ItemsBean> bean) {
        // Replaces every row.
        adapter.setNewData(bean);
    }

    @Override
    public void getMoreData(List<WorkOrderList.ItemsBean> bean) {
        // Appends a page to the current rows.
        adapter.addData(bean);
    }

    @Override
    public void accept(boolean isSuccess) {
        // Only a toast; neither the counts nor the list are reloaded here.
        if (isSuccess) {
            ToastMgr.show("接单成功");
        } else {
            ToastMgr.show("操作失败");
        }

    }

    @Override
    public void getStatecount(WorkOrderStatecountResponseParam statecount) {
        // Rebuilds all four titles and hands the list to setTabData again. The third and fourth
        // tabs take the finished and canceled counts, and the upgrade counts are not shown. For
        // example, 120 waiting orders give the label waiting(99+).
        tabs.clear();
        tabs.add(new TabEntity(tab[0] + "(" + getNum(statecount.getWaitAcceptCount()) + ")"));
        tabs.add(new TabEntity(tab[1] + "(" + getNum(statecount.getDoingCount()) + ")"));
        tabs.add(new TabEntity(tab[2] + "(" + getNum(statecount.getFinishedCount()) + ")"));
        tabs.add(new TabEntity(tab[3] + "(" + getNum(statecount.getCanceledCount()) + ")"));
        tabLayout.setTabData(tabs);

    }

    /**
     * Caps the shown count: below 100 the number itself, otherwise "99+", so 100 shows as "99+".
     */
    public String getNum(int num) {
        if (num < 100) {
            return num + "";
        } else {
            return 99 + "+";
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Phone icons open a call dialog for the housekeeper or the client number.
        WorkOrderList.ItemsBean bean = (WorkOrderList.ItemsBean) baseQuickAdapter.getData().get(i);
        switch (view.getId()) {
            case R.id.iv_phone:
                Utils.showCallPhoneDialog(getContext(), bean.getHousekeeperPhone());
                break;
            case R.id.iv_client_phone:
                Utils.showCallPhoneDialog(getContext(), bean.getCidphone());
                break;
            case R.id.btn_follow:
                Integer state = bean.getState();
                // State 2 takes the order, and state 3 opens AddNewFollowActivity with the row's
                // id and states. A null state matches neither check, so nothing is unboxed.
                if (state != null && state == 2) {
                    //接单
                    presenter.takeOrder(bean.getPkid());
                }
                if (state != null && state == 3) {
                    Intent intent = new Intent(getActivity(), AddNewFollowActivity.class);
                    intent.putExtra("concludeState", bean.getConcludeState());
                    intent.putExtra("workId", bean.getPkid());
                    intent.putExtra("expireFeedBackState",bean.getExpireFeedBackState());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
