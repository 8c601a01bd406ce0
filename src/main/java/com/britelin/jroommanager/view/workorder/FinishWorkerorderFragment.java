/*
 * Shows a paged, searchable list of work orders split into six state tabs whose titles carry
 * per-state counts, and routes user actions to FinishWorkerorderPresenter. init reads the partner
 * flag and passes the matching top value to the presenter. It then builds the tabs, wires the
 * adapter, swipe refresh and search, loads data, and selects the host activity's tab. The
 * presenter answers through the view callbacks: rows are replaced or appended, the spinner and
 * load-more footer are settled, tab titles are rewritten with counts, and take-order results are
 * reported. Tab position, the tab label array, nums and the presenter's state index must keep one
 * order.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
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
import com.flyco.tablayout.listener.CustomTabEntity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.FinishWorkerorderAdapter;
import com.britelin.jroommanager.interfaces.FinishWorkerorderView;
import com.britelin.jroommanager.moudle.bean.TabsBean;
import com.britelin.jroommanager.moudle.bean.WorkOrderList;
import com.britelin.jroommanager.moudle.bean.WorkOrderStatecountResponseParam;
import com.britelin.jroommanager.presenter.FinishWorkerorderPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.LoadingEndView;

import java.util.ArrayList;
import java.util.List;

public class FinishWorkerorderFragment extends BaseFragment<FinishWorkerorderView, FinishWorkerorderPresenter> implements FinishWorkerorderView, BaseQuickAdapter.OnItemChildClickListener {

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Bound to R.id.tab; initTab fills it with six custom-view tabs.
     */
    @Bind(R.id.tab)
    TabLayout layout;
    private FinishWorkerorderAdapter adapter;
    private boolean isEvaluateTypeFirstSelect;
    /**
     * Copied from the host RentworkorderActivity in init and selected once the tabs exist.
     */
    private int currentTab;
    @Bind(R.id.et_search)
    EditText etSearch;

    /**
     * Read from the isMyPartner argument, and false when no arguments were set. It picks the
     * presenter's top value and is forwarded to the adapter and to the detail screen.
     */
    private boolean isMyPartner;


    private ArrayList<CustomTabEntity> tabs = new ArrayList<CustomTabEntity>() {{
        add(new TabsBean("待接单"));
        add(new TabsBean("处理中"));
        add(new TabsBean("一次升级"));
        add(new TabsBean("升级投诉"));
        add(new TabsBean("已办结"));
        add(new TabsBean("已取消"));
    }};

    /**
     * Base tab titles. Entry i labels tab i and is paired with nums.get(i) in getStatecount, so
     * this order must match both.
     */
    private String[] tab = {"待接单", "处理中", "一次升级", "升级投诉", "已办结", "已取消",};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finish_workerorder;
    }

    /**
     * Latest six state counts in tab order, cleared and rebuilt on each getStatecount call.
     */
    public List<Integer> nums = new ArrayList<>();



    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle!=null){
            isMyPartner = bundle.getBoolean("isMyPartner");
        }
        // Partner mode sets the presenter's top to 3, otherwise 2.
        if (isMyPartner) {
            presenter.setTop(3);
        } else {
            presenter.setTop(2);
        }
        // The cast requires the host to be RentworkorderActivity; any other host throws
        // ClassCastException here.
        currentTab = ((RentworkorderActivity) getActivity()).currentTab;
        initTab();

        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new FinishWorkerorderAdapter();
        adapter.setMyPartner(isMyPartner);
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
        // setEmptyView by layout id inflates against the RecyclerView, so it has to come after
        // bindToRecyclerView.
        adapter.setEmptyView(R.layout.layout_empty_view);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                WorkOrderList.ItemsBean bean = (WorkOrderList.ItemsBean) baseQuickAdapter.getData().get(i);
                // The fourth argument is false here, while LaunchWorkerorderFragment passes true.
                WorkerorderDetialActivity.lunchWorkerorderDetial(getActivity(), bean.getPkid(), bean.getState(), false, isMyPartner);
            }
        });
        adapter.setOnItemChildClickListener(this);
        // refresh loads counts and the first page. Selecting currentTab afterwards runs switchTab,
        // which sets the presenter's state. If currentTab is already the selected tab, TabLayout
        // calls the empty onTabReselected instead, so no state change happens.
        refresh();
        layout.getTabAt(currentTab).select();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent keyEvent) {
                // Returning true marks the search action as handled. Any other editor action
                // returns false and is left to the default handling.
                boolean isSearch = false;
                // 当按了搜索之后关闭软键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String userInput = etSearch.getText().toString();

                    // Whitespace-only input passes this check and trims to an empty string, so a
                    // query of two spaces is sent as "". Only truly empty input clears the word
                    // with null.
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
     * Shows the spinner, then requests both the tab counts and the first page. onLoadingCompleted
     * or onAllPageLoaded turns the spinner off again.
     */
    private void refresh() {
        swipeRefresh.setRefreshing(true);
        presenter.getStatecount();
        presenter.getData();
    }

    /**
     * The listener is registered before the tabs are added. TabLayout selects the first tab added
     * to an empty layout, so that selection already reaches switchTab(0).
     */
    private void initTab() {
        layout.setTabMode(TabLayout.MODE_SCROLLABLE);
        layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab gets its custom view from item_tab_layout_v2 in the loop below; a tab
                // without one would fail on this lookup.
                View view = tab.getCustomView();
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                TextView tvIndication = (TextView) view.findViewById(R.id.tv_indication);
                tvTitle.setTextColor(getResources().getColor(R.color.color_4C87FF));
                tvIndication.setVisibility(View.VISIBLE);
                if (isEvaluateTypeFirstSelect) {
                    isEvaluateTypeFirstSelect = false;
                }
                switchTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                TextView tvIndication = (TextView) view.findViewById(R.id.tv_indication);
                tvTitle.setTextColor(getResources().getColor(R.color.hit_text_color));
                tvIndication.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // One tab per entry of tab. Each title starts as label(0) until getStatecount writes real
        // counts.
        for (int i = 0; i < 6; i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_layout_v2, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setText(tab[i] + "(" + 0 + ")");
            TextView tvIndication = (TextView) view.findViewById(R.id.tv_indication);
            tvIndication.setVisibility(View.INVISIBLE);

            TabLayout.Tab tab = layout.newTab().setCustomView(view);
            layout.addTab(tab);
        }


    }

    /**
     * The tab position becomes the presenter's state index, so position 0 is the first label in
     * tab.
     */
    private void switchTab(int position) {
        swipeRefresh.setRefreshing(true);
        presenter.setState(position);



    }

    @Override
    protected FinishWorkerorderPresenter createPresenter() {
        return new FinishWorkerorderPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields against the root view returned by BaseFragment.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on the bound view fields are null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadingCompleted() {
        swipeRefresh.setRefreshing(false);
        adapter.loadMoreComplete();
        // Turns paging back on, after an earlier loadMoreEnd had closed it.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void onAllPageLoaded() {
        // Ends paging so the LoadingEndView end state shows and no further load-more requests fire
        // until onLoadingCompleted re-enables them.
        adapter.loadMoreEnd();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The row at position i of the adapter's data supplies the phone numbers, state and id
        // used below.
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
                // State 2 takes the order, and the result comes back through accept. State 3 opens
                // AddNewFollowActivity. A null or any other state does nothing, and the null
                // checks keep the Integer from unboxing into a NullPointerException.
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

    @Override
    public void getData(List<WorkOrderList.ItemsBean> data) {
        // Replaces all rows, used for a first page.
        adapter.setNewData(data);
    }

    @Override
    public void getMoreData(List<WorkOrderList.ItemsBean> data) {
        // Appends a further page to the current rows.
        adapter.addData(data);
    }

    @Override
    public void accept(boolean isSuccess) {

        // On success, repeats refresh's steps so the counts and the list are requested again.
        if (isSuccess) {
            ToastMgr.show("接单成功");
            swipeRefresh.setRefreshing(true);
            presenter.getStatecount();
            presenter.getData();
        } else {
            ToastMgr.show("操作失败");
        }

    }

    @Override
    public void getStatecount(WorkOrderStatecountResponseParam statecount) {
        // Order follows the tabs: waiting, doing, first upgrade, second upgrade, finished,
        // canceled.
        nums.clear();
        nums.add(statecount.getWaitAcceptCount());
        nums.add(statecount.getDoingCount());
        nums.add(statecount.getUpgrade1Count());
        nums.add(statecount.getUpgrade2Count());
        nums.add(statecount.getFinishedCount());
        nums.add(statecount.getCanceledCount());
        for (int i = 0; i < 6; i++) {
            TabLayout.Tab layoutTabAt = layout.getTabAt(i);
            TextView tvTitle = (TextView) layoutTabAt.getCustomView().findViewById(R.id.tv_title);
            // A count of 42 shows as label(42), and 150 shows as label(99+).
            tvTitle.setText(tab[i] + "(" + getNum(nums.get(i)) + ")");
        }


    }

    /**
     * Caps the shown count at two digits: 99 gives "99" and 100 gives "99+". Negative values pass
     * through unchanged.
     */
    public String getNum(int num) {
        if (num < 100) {
            return num + "";
        } else {
            return 99 + "+";
        }
    }


}
