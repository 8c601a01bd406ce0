/*
 * Shows the owner contract bills of one steward as a paged list placed inside a drop-down filter
 * menu, with a search box above it. init reads the steward number from the launch intent and
 * builds the RecyclerView, swipe-refresh and adapter from a separately inflated layout. It hands
 * that layout to the menu as its content and starts the first load through refresh(). The
 * presenter fetches the rows and answers through the OwnerBillListView callbacks: getData replaces
 * the rows, getMoreData appends a page, and onLoadingCompleted or onAllPageLoaded settle the
 * load-more footer. Filter picks, search text and the steward number reach the presenter as query
 * settings.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.OwnerBillAdapter;
import com.britelin.jroommanager.customview.DropDownMenu;
import com.britelin.jroommanager.interfaces.DropRankingSelectCallBack;
import com.britelin.jroommanager.moudle.bean.BedroomStockParmam;
import com.britelin.jroommanager.moudle.bean.OwnerContractBaseInfoBean;
import com.britelin.jroommanager.moudle.bean.ProprietorTelParmam;
import com.britelin.jroommanager.presenter.OwnerBillListPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.activity.BillDetailsActivityActivity;
import com.britelin.jroommanager.view.interfaces.OwnerBillListView;
import com.britelin.jroommanager.view.widget.DropRankingView;
import com.britelin.jroommanager.view.widget.LoadingEndView;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单列表
 */
public class OwnerBillListActivity extends BaseActivity<OwnerBillListView, OwnerBillListPresenter> implements OwnerBillListView, DropRankingSelectCallBack {

    /**
     * These fields are filled in by the matching ViewBinder in the same package, which is why they
     * cannot be private.
     */
    @Bind(R.id.nav_bar)
    NavBar navBar;

    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;

    /**
     * Inflated in init and given to the drop-down menu as the content under its tabs. It holds
     * both the list and the swipe-refresh layout.
     */
    private View billListView;
    private RecyclerView mRecycleView;
    private SwipeRefreshLayout mSwipeRefresh;
    private OwnerBillAdapter adapter;

    /**
     * Tab titles. Their order must match the filter views added to viewList in initView: the type
     * 6 view first, the type 7 view second.
     */
    private List<String> tabTexts = new ArrayList<>();
    private List<View> viewList = new ArrayList<>();
    /**
     * Row list handed to the adapter when the adapter is created.
     */
    private List<OwnerContractBaseInfoBean.GatherContractBaseInfoVOsBean> list = new ArrayList<>();
    /**
     * Set back to 1 by refresh().
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Replaced in init by the intent extra of the same name, then passed to the presenter before
     * the first load.
     */
    private String belongsStewardNo = "27000284";


    public OwnerBillListActivity() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_owner_bill_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            belongsStewardNo = intent.getStringExtra("belongsStewardNo");
        }

        navBar.showBack();
        navBar.setTitle(getString(R.string.title_owner_bill_list));
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);

        tabTexts.add("付款方式");
        tabTexts.add("冻结状态");

        // Inflated with a null parent because this layout goes into the drop-down menu in
        // initView, not directly into the activity.
        billListView = LayoutInflater.from(this).inflate(R.layout.layout_owner_bill_foot, null);

        mRecycleView = (RecyclerView) billListView.findViewById(R.id.recycle_view);
        mSwipeRefresh = (SwipeRefreshLayout) billListView.findViewById(R.id.swipe_refresh);
        // Shows the spinner at once. refresh() below sets it again, and getData clears it when the
        // first page arrives.
        mSwipeRefresh.setRefreshing(true);
        // SwipeRefreshLayout keeps only one listener, so the later setOnRefreshListener call,
        // which routes pulls to refresh(), replaces this one.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.loadMoreEnd();
                mSwipeRefresh.setRefreshing(false);
            }
        });

        adapter = new OwnerBillAdapter(list);
        adapter.setEnableLoadMore(true);
        // Passing mRecycleView lets the adapter track scrolling and ask for the next page when the
        // footer comes into view. The request goes to the presenter, which replies with
        // getMoreData and then onLoadingCompleted or onAllPageLoaded.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                presenter.getMoreData();
            }
        }, mRecycleView);

        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // Draws a 5 dp divider in the background colour between rows.
        mRecycleView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL,
                DisplayUtil.dip2px(mContext, 5), ContextCompat.getColor(mContext, R.color.bg_color)));
        mRecycleView.setAdapter(adapter);

        // Shown whenever the adapter has no rows, for example after a search with no match.
        adapter.setEmptyView(R.layout.layout_empty_view);
        adapter.setLoadMoreView(new LoadingEndView());

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // The two phone controls in a row both open the call dialog: the owner button dials the
        // owner's number and the manager icon dials the steward's number. Clicks on any other
        // child view are ignored.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.btn_owner_phone) {
                    OwnerContractBaseInfoBean.GatherContractBaseInfoVOsBean info =
                            (OwnerContractBaseInfoBean.GatherContractBaseInfoVOsBean) baseQuickAdapter.getData().get(position);
                    String personNameTel = info.getPersonNameTel();
                    Utils.showCallPhoneDialog(OwnerBillListActivity.this, personNameTel);
                } else if (view.getId() == R.id.iv_manager) {
                    OwnerContractBaseInfoBean.GatherContractBaseInfoVOsBean info =
                            (OwnerContractBaseInfoBean.GatherContractBaseInfoVOsBean) baseQuickAdapter.getData().get(position);
                    String personNameTel = info.getBelongToTel();
                    Utils.showCallPhoneDialog(OwnerBillListActivity.this, personNameTel);
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the bill details screen with the row's house name, payment method, steward
                // name and both phone numbers as strings, plus the contract id as an int.
                OwnerContractBaseInfoBean.GatherContractBaseInfoVOsBean item =
                        (OwnerContractBaseInfoBean.GatherContractBaseInfoVOsBean) adapter.getData().get(position);
                String houseName = item.getHouseName();
                String payMethod = item.getPayMethod();
                String belongTo = item.getBelongTo();
                String belongToTel = item.getBelongToTel();
                String personNameTel = item.getPersonNameTel();
                int contractId = item.getGatherContractId();

                Intent intent = new Intent(OwnerBillListActivity.this, BillDetailsActivityActivity.class);
                intent.putExtra("houseName", houseName);//房屋名称
                intent.putExtra("payMethod", payMethod);//付款方式
                intent.putExtra("belongTo", belongTo);//服务管家
                intent.putExtra("belongToTel", belongToTel);//管家电话
                intent.putExtra("personNameTel", personNameTel);//业主电话
                intent.putExtra("gatherContractId", contractId);//合同ID
                OwnerBillListActivity.this.startActivity(intent);

            }
        });


        // Set before refresh() so the presenter already has the steward number when getData first
        // runs.
        presenter.setBelongsStewardNo(belongsStewardNo);

        refresh();

        // Builds the two filter views and mounts billListView under the menu tabs.
        initView();


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. It hides the keyboard and then
                // sends the trimmed text to the presenter, or null when the box is empty. Text
                // made only of spaces passes the emptiness check and becomes an empty string after
                // trimming. Returning true consumes the action; any other action returns false so
                // the EditText handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(OwnerBillListActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    String userInput = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(userInput)) {
                        userInput = userInput.trim();
                        presenter.setQueryString(userInput);
                    } else {
                        presenter.setQueryString(null);
                    }
                    return true;
                }
                return false;
            }
        });

    }


    private void initView() {

        // Types 6 and 7 are the codes these views report back through onSelect, so they must match
        // the branches there.
        DropRankingView typeView = new DropRankingView(this);
        typeView.setType(6, this);
        DropRankingView rankings = new DropRankingView(this);
        rankings.setType(7, this);


        viewList.add(typeView);
        viewList.add(rankings);

        mDropDownMenu.setDropDownMenu(tabTexts, viewList, billListView);
    }


    /**
     * Starts over from page 1. Load-more is switched off so scrolling cannot request a next page
     * while the first one loads. The spinner is then shown and the presenter reloads. getData
     * turns load-more back on because the spinner is still showing when the reply arrives.
     */
    private void refresh() {
        page = 1;
        adapter.setEnableLoadMore(false);
        mSwipeRefresh.setRefreshing(true);
        presenter.getData();
    }

    @Override
    protected OwnerBillListPresenter createPresenter() {
        return new OwnerBillListPresenter();
    }

    @Override
    public void onSelect(int type, int select) {
        mDropDownMenu.closeMenu();
        if (type == 6) {
            presenter.setPayMethod((select + 1) + "");
        } else if (type == 7) {

            if (select == 0) {
                presenter.setFStatus("1");
            } else if (select == 1) {
                presenter.setFStatus("0");
            }
        }
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void onLoadingCompleted() {
        // A page load finished and more pages remain, so the footer can ask again.
        adapter.loadMoreComplete();
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void onAllPageLoaded() {
        // No pages remain: the footer switches to its end state and stops requesting.
        adapter.loadMoreEnd();
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void getData(OwnerContractBaseInfoBean data) {
        // Replaces all rows with the first page. Load-more is re-enabled only while the spinner is
        // on, which refresh() and onSelect both ensure. A reply that arrives with the spinner off
        // leaves load-more as it was.
        adapter.setNewData(data.getGatherContractBaseInfoVOs());
        if (mSwipeRefresh.isRefreshing()) {
            adapter.setEnableLoadMore(true);
            mSwipeRefresh.setRefreshing(false);
        }

    }

    @Override
    public void getMoreData(OwnerContractBaseInfoBean data) {
        // A null page list is ignored, so the rows already shown stay as they are.
        if (data.getGatherContractBaseInfoVOs() != null)
            adapter.addData(data.getGatherContractBaseInfoVOs());
    }

    /**
     * The remaining DropRankingSelectCallBack overloads do nothing on this screen.
     */
    @Override
    public void onSelect(ProprietorTelParmam parmam) {

    }

    @Override
    public void onSelect(BedroomStockParmam parmam) {

    }

    @Override
    public void onSelect() {

    }

    @Override
    public void onSelect(List<String> list) {

    }
}
