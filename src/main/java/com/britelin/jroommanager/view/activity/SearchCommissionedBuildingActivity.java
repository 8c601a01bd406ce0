/*
 * Searches commissioned buildings within one area and trading zone, keeps a persisted list of up
 * to ten past search words, and posts the chosen building over RxBus before closing. A search
 * starts from the search label, the keyboard's search action or a tapped history entry. Each of
 * these sets page to 1 and calls presenter.searchData, whose answer arrives in searchDataSuc. That
 * callback records history, switches from the history block to the result list, and pages through
 * results. page and searchWord are shared by every path, so loading more always continues with the
 * last word searched.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.rxbus.RxBus;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.HistorySearchAdapter;
import com.britelin.jroommanager.adapter.SearchCommissionedBuildingAdapter;
import com.britelin.jroommanager.interfaces.SearchCommissionedBuildingView;
import com.britelin.jroommanager.moudle.bean.SearchData;
import com.britelin.jroommanager.moudle.bean.TradingArea;
import com.britelin.jroommanager.presenter.SearchCommissionedBuildingPresenter;
import com.britelin.jroommanager.view.widget.LoadingEndView;

import java.util.ArrayList;
import java.util.List;

public class SearchCommissionedBuildingActivity
        extends BaseActivity<SearchCommissionedBuildingView, SearchCommissionedBuildingPresenter>
        implements SearchCommissionedBuildingView {

    @Bind(R.id.view_status)
    View viewStatus;
    @Bind(R.id.history_recycle_view)
    RecyclerView historyRecycleView;
    @Bind(R.id.ll_history_search)
    LinearLayout llHistorySearch;
    @Bind(R.id.result_recycle_view)
    RecyclerView resultRecycleView;
    @Bind(R.id.et_search) EditText etSearch;

    private HistorySearchAdapter historySearchAdapter;
    private String premisesAreaId, tradingId, searchWord;
    private List<TradingArea> historyList;
    private SearchCommissionedBuildingAdapter buildingAdapter;
    /**
     * pageSize is both the number of items requested per call and the threshold searchDataSuc uses
     * to detect the last page.
     */
    private int page = 1, pageSize = 10;

    /**
     * The two extra keys set here must match the keys read at the start of init.
     */
    public static Intent getLaunchIntent(Context context, String id, String tradingId) {
        Intent intent = new Intent(context, SearchCommissionedBuildingActivity.class);
        intent.putExtra("premisesAreaId", id);
        intent.putExtra("tradingId", tradingId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_commissioned_building;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        premisesAreaId = getIntent().getStringExtra("premisesAreaId");
        tradingId = getIntent().getStringExtra("tradingId");
        int statusHeight = DisplayUtil.initStatusBar(mContext);
        ViewGroup.LayoutParams layoutParams = viewStatus.getLayoutParams();
        layoutParams.height = statusHeight;
        viewStatus.setLayoutParams(layoutParams);
        viewStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        DisplayUtil.setStatusBarLightMode(mContext, true);
        historyList = PreferencesHelper.getData(List.class, TradingArea.class);
        // 初始化历史搜索列表
        if (historyList != null) {
            historySearchAdapter = new HistorySearchAdapter();
            historySearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Searches the tapped entry's name from the first page; the text field is
                    // left unchanged.
                    searchWord = historyList.get(position).premisesName;
                    page = 1;
                    presenter.searchData(premisesAreaId, tradingId, searchWord, page, pageSize);
                }
            });
            FlexboxLayoutManager mManager = new FlexboxLayoutManager(mContext);
            // 设置主轴排列方式
            mManager.setFlexDirection(FlexDirection.ROW);
            // 设置对齐方式与换行
            mManager.setJustifyContent(JustifyContent.FLEX_START);
            mManager.setFlexWrap(FlexWrap.WRAP);
            historyRecycleView.setLayoutManager(mManager);
            historyRecycleView.setAdapter(historySearchAdapter);
            historySearchAdapter.setNewData(historyList);
        } else {
            // When no stored history is found, the list starts empty so that isInHistory and
            // searchDataSuc can use it. historyRecycleView gets no adapter in that case, so words
            // recorded during this visit are saved but not shown here.
            historyList = new ArrayList<>();
            showToast("暂无历史搜索哟~");
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSearch = false;
                // Only the keyboard's search action is handled, and it is consumed by returning
                // true; other actions return false, so the EditText keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchWord = etSearch.getEditableText().toString().trim();
                    page = 1;
                    presenter.searchData(premisesAreaId, tradingId, searchWord, page, pageSize);
                    isSearch = true;
                }
                return isSearch;
            }
        });
    }

    @Override
    public void searchDataSuc(SearchData searchData) {
        // A null or empty result records no history; on page 1 it empties the list, and it stops
        // further loading.
        if (searchData.premisesInfoVOs != null && searchData.premisesInfoVOs.size() > 0) {
            // 添加或刷新历史搜索页面
            if (page == 1 && !isInHistory(searchWord)) {
                // Only the first page for a word not already in the list is recorded, so loading
                // more pages or repeating a word adds nothing. The list holds at most ten words:
                // when it already has ten, the oldest entry at index 0 is dropped before
                // appending. For example, an eleventh word leaves the former second to tenth
                // entries plus the new one, ten in all.
                if (historyList.size() < 10) {
                    historyList.add(new TradingArea(searchWord, searchWord));
                } else {
                    historyList.remove(0);
                    historyList.add(new TradingArea(searchWord, searchWord));
                }
            }
            // The history is written back on every non-empty answer, including later pages, even
            // when nothing changed.
            PreferencesHelper.saveData(historyList);
            llHistorySearch.setVisibility(View.GONE);
            resultRecycleView.setVisibility(View.VISIBLE);
            // The result adapter is created once, on the first non-empty answer; until then an
            // empty answer changes nothing and the history block stays visible. Its listeners read
            // the shared page and searchWord fields, so they act on the latest search.
            if (buildingAdapter == null) {
                buildingAdapter = new SearchCommissionedBuildingAdapter();
                buildingAdapter.setLoadMoreView(new LoadingEndView());
                buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped building is posted under the tag
                        // search_commissioned_building_suc, which subscribers must listen for; the
                        // screen then closes without setting an activity result.
                        RxBus.getDefault().send(buildingAdapter.getData().get(position), "search_commissioned_building_suc");
                        finish();
                    }
                });
                buildingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // page is advanced before the request, so searchDataSuc sees a page above
                        // 1 and appends to the list instead of replacing it.
                        page = page + 1;
                        presenter.searchData(premisesAreaId, tradingId, searchWord, page, pageSize);
                    }
                }, resultRecycleView);
                resultRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
                resultRecycleView.setAdapter(buildingAdapter);
            }
            if (page == 1) {
                // A first page replaces whatever an earlier word left in the list.
                buildingAdapter.setNewData(searchData.premisesInfoVOs);
                buildingAdapter.loadMoreComplete();
            } else {
                // A short page is treated as the last one. With pageSize 10, a page of 7 items
                // ends loading, while a full page of 10 lets the next scroll request page + 1.
                if (searchData.premisesInfoVOs.size() < pageSize){
                    buildingAdapter.loadMoreEnd();
                } else {
                    buildingAdapter.loadMoreComplete();
                }
                buildingAdapter.addData(searchData.premisesInfoVOs);
                // Re-enabling load more undoes the disabling done when an earlier answer came back
                // empty.
                buildingAdapter.setEnableLoadMore(true);
            }
        } else if (buildingAdapter != null) {
            if (page == 1) buildingAdapter.setNewData(null);
            buildingAdapter.loadMoreComplete();
            buildingAdapter.setEnableLoadMore(false);
        }

    }

    @OnClick({R.id.tv_search, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                searchWord = etSearch.getEditableText().toString().trim();
                // An empty or all-spaces entry only shows a toast; no request is made and page
                // keeps its value.
                if (TextUtils.isEmpty(searchWord)) {
                    showToast("搜索内容不难为空哟~");
                } else {
                    page = 1;
                    presenter.searchData(premisesAreaId, tradingId, searchWord, page, pageSize);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Compares against premisesName with TextUtils.equals, so two nulls count as equal; the match
     * is exact and case-sensitive, checking each entry in turn.
     */
    private boolean isInHistory(String word) {
        for (TradingArea area : historyList) {
            if (TextUtils.equals(area.premisesName, word)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected SearchCommissionedBuildingPresenter createPresenter() {
        return new SearchCommissionedBuildingPresenter();
    }
}
