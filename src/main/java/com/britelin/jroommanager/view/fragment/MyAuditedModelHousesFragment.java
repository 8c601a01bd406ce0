/*
 * Shows a searchable, pull-to-refresh, paged list of audit items and opens ModelDetailActivity
 * with type "2" for a tapped item. init wires the search box, the adapter, paging, item taps and
 * the refresh gesture, then loads the first page. The presenter reports back through the view
 * methods: getData replaces the list and getMoreData appends to it. onLoadingCompleted stops the
 * spinner and re-arms paging, and onAllPageLoaded marks the end of the data. All of these
 * callbacks use adapter, so they rely on init having run.
 */
package com.britelin.jroommanager.view.fragment;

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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseFragment;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.BackHouseCheckAdapter;
import com.britelin.jroommanager.interfaces.MyAuditedModelHousesFragmentView;
import com.britelin.jroommanager.moudle.bean.AuditListMyAuditingModelHouses;
import com.britelin.jroommanager.presenter.MyAuditedModelHousesFragmentPresenter;
import com.britelin.jroommanager.view.activity.profession.ModelDetailActivity;
import com.britelin.jroommanager.view.widget.LoadingEndView;

import java.util.List;

public class MyAuditedModelHousesFragment extends BaseFragment<MyAuditedModelHousesFragmentView, MyAuditedModelHousesFragmentPresenter> implements MyAuditedModelHousesFragmentView, BaseQuickAdapter.OnItemChildClickListener {

    @Bind(R.id.recyclerView)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.et_search)
    EditText etSearch;

    /**
     * Created in init and used by every presenter callback below.
     */
    BackHouseCheckAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_audite_model_house;
    }

    @Override
    protected MyAuditedModelHousesFragmentPresenter createPresenter() {
        return new MyAuditedModelHousesFragmentPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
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
    protected void init(Bundle savedInstanceState) {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchTxt = etSearch.getText().toString();
                    // Text is trimmed only after the emptiness check. For example, "  a " becomes
                    // "a", while "   " is not empty and is passed on as "". Truly empty text is
                    // passed as null.
                    if (!TextUtils.isEmpty(searchTxt)) {
                        searchTxt = searchTxt.trim();
                        presenter.setHouseName(searchTxt);
                    }else {
                        presenter.setHouseName(null);
                    }
                    return true;
                }
                return false;
            }
        });
        adapter = new BackHouseCheckAdapter();
        // Fires when the list scrolls near its end and asks the presenter for the next page, which
        // comes back through getMoreData.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getMoreData();
            }
        }, mRecycleView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Shown by the adapter whenever its data list is empty.
        adapter.setEmptyView(R.layout.layout_empty_view);
        // A vertical divider 5 dp high, converted to pixels for the device, drawn in the
        // background colour between rows.
        mRecycleView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(getContext(), 5), ContextCompat.getColor(getContext(), R.color.bg_color)));
        mRecycleView.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadingEndView());
        adapter.setOnItemChildClickListener(this);
        // position indexes the adapter's data list, and each item is cast to
        // AuditListMyAuditingModelHouses.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AuditListMyAuditingModelHouses item = (AuditListMyAuditingModelHouses) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), ModelDetailActivity.class);
                intent.putExtra("id",item.getId());
                // The detail screen receives "2" here, while the auditing list sends "1" for the
                // same activity.
                intent.putExtra("type","2");
                startActivity(intent);
            }
        });

        mSwipeRefresh.setColorSchemeResources(R.color.color_4C87FF);
        // The spinner shows at once, before the first load below starts.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Loads the first page as soon as the view is set up.
        refresh();
    }

    /**
     * Both the pull gesture and init use this path: show the spinner, then ask the presenter for
     * the first page.
     */
    private void refresh() {
        mSwipeRefresh.setRefreshing(true);
        presenter.getData();
    }

    @Override
    public void onLoadingCompleted() {
        mSwipeRefresh.setRefreshing(false);
        // Ends the current load-more cycle. Re-enabling paging also undoes an earlier loadMoreEnd,
        // so a fresh first page can page again.
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void onAllPageLoaded() {
        // Puts the footer in its end state so no further load-more requests fire until
        // onLoadingCompleted re-enables paging.
        adapter.loadMoreEnd();
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void getData(List<AuditListMyAuditingModelHouses> data) {
        // Replaces the whole list, as a first page or a refresh needs.
        adapter.setNewData(data);
    }

    @Override
    public void getMoreData(List<AuditListMyAuditingModelHouses> data) {
        // Appends a page after the existing rows.
        adapter.addData(data);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
