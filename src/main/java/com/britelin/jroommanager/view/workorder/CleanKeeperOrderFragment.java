/*
 * Shows a vertically scrolling list with a search field and pull-to-refresh. init reads an
 * optional type argument and configures the layout manager, divider, load-more footer and empty
 * view. It then wires both the swipe gesture and the keyboard's search action to initData. Each
 * path turns the refresh spinner on before calling initData, which rebuilds data and turns the
 * spinner off. The presenter is created through createPresenter, and its two view callbacks are
 * left empty.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.corelibs.base.BaseFragment;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.CleanKeeperAdapter;
import com.britelin.jroommanager.interfaces.CleanKeeperOrderView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.presenter.CleanKeeperOrderPresenter;
import com.britelin.jroommanager.view.widget.LoadingEndView;

import java.util.ArrayList;
import java.util.List;

public class CleanKeeperOrderFragment extends BaseFragment<CleanKeeperOrderView, CleanKeeperOrderPresenter> implements CleanKeeperOrderView {

    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    List<BaseData> data;

    private String type;
    private CleanKeeperAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clean_keeper_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // type stays null when the fragment was created without arguments or without a "type"
        // entry.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        adapter = new CleanKeeperAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycleView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(getContext(), 5), ContextCompat.getColor(getContext(), R.color.bg_color)));
        // Binding first attaches the adapter to the RecyclerView, which setEmptyView with a layout
        // ID then uses as the parent for inflating that layout.
        adapter.bindToRecyclerView(recycleView);
        adapter.setLoadMoreView(new LoadingEndView());
        adapter.setEmptyView(R.layout.layout_empty_view);
        // Turned on up front because init ends by calling initData, which is what turns it off.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is consumed; returning false for other actions leaves
                // them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of whichever view currently has
                    // focus.
                    inputMethodManager.hideSoftInputFromWindow(
                            getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    swipeRefresh.setRefreshing(true);
                    initData();
                    handled = true;
                }
                return handled;
            }
        });
        initData();
    }

    private void initData() {
        // Building a new list on each call means repeated refreshes or searches replace the
        // previous ten entries rather than adding to them.
        data = new ArrayList<>();
        for (int j = 0; j < 10; j++) {
            data.add(new BaseData());
        }
        // Stops the spinner started by init, by the search action, or by the swipe gesture itself.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    protected CleanKeeperOrderPresenter createPresenter() {
        return new CleanKeeperOrderPresenter();
    }

    /**
     * Both view callbacks are empty, so when the presenter calls them the list stays unchanged.
     */
    @Override
    public void onLoadingCompleted() {

    }

    @Override
    public void onAllPageLoaded() {

    }
}
