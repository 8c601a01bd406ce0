/*
 * A house search screen that switches between a search-history panel and a results list depending
 * on what is in the search box. init sizes a white status-bar spacer, reads an int "type" extra,
 * and fills both lists with ten placeholder items each: the history list in wrapping flexbox rows,
 * the results list as a vertical list. Each text change shows or hides the clear icon. Any
 * non-empty text swaps in the results list and refills it. Clearing the box brings the history
 * panel back.
 */
package com.britelin.jroommanager.view.houseresource;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.HouseSearchHistoryAdapter;
import com.britelin.jroommanager.adapter.SearchResultAdapter;
import com.britelin.jroommanager.interfaces.HouseSearchView;
import com.britelin.jroommanager.moudle.bean.Modle;
import com.britelin.jroommanager.presenter.HouseSearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class HouseSearchActivity extends BaseActivity<HouseSearchView, HouseSearchPresenter> implements HouseSearchView {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.et_search)
    EditText mSearchEditText;
    @Bind(R.id.tv_search)
    TextView mTvSearch;
    @Bind(R.id.rv_search_history)
    RecyclerView mHistoryRecyerView;
    @Bind(R.id.rv_house_search)
    RecyclerView mHouseRecycler;
    @Bind(R.id.titlebar)
    View titlebar;
    @Bind(R.id.iv_cannel)
    ImageView ivCannel;
    @Bind(R.id.type_one)
    RelativeLayout typeOne;
    @Bind(R.id.rl_search_history)
    RelativeLayout rlSearchHistory;
    /**
     * Backs the history adapter and is filled once in init.
     */
    List<Modle> list = new ArrayList<>();
    /**
     * Backs resultAdapter, which holds a reference to it, so the list is cleared and refilled in
     * place rather than replaced, keeping the adapter's view in sync.
     */
    List<Modle> resultList = new ArrayList<>();
    private int type = 0;
    private SearchResultAdapter resultAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        int statusBarHeight = DisplayUtil.initStatusBar(this);//获取状态栏高度
        ViewGroup.LayoutParams layoutParams = titlebar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        titlebar.setLayoutParams(layoutParams);
        titlebar.setBackgroundColor(getResources().getColor(R.color.white));
        DisplayUtil.setStatusBarLightMode(mContext, true);

        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 0 when the intent has no "type" extra.
            type = intent.getIntExtra("type", 0);
        }

        showSearchHeadByType(type);

        for (int j = 0; j < 10; j++) {
            list.add(new Modle());
        }
        com.google.android.flexbox.FlexboxLayoutManager layoutManager = new com.google.android.flexbox.FlexboxLayoutManager(this);
        // WRAP together with ROW lays the history items out left to right and starts a new row
        // when one is full.
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mHistoryRecyerView.setLayoutManager(layoutManager);
        HouseSearchHistoryAdapter adapter = new HouseSearchHistoryAdapter(R.layout.item_house_search_history, list);
        mHistoryRecyerView.setAdapter(adapter);

        mHouseRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        resultAdapter = new SearchResultAdapter(R.layout.item_search_result, resultList);
        mHouseRecycler.setAdapter(resultAdapter);
    }

    private void showSearchHeadByType(int type) {
    }

    @Override
    protected HouseSearchPresenter createPresenter() {
        return new HouseSearchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnTextChanged(R.id.et_search)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            ivCannel.setVisibility(View.VISIBLE);
        } else {
            ivCannel.setVisibility(View.GONE);
        }

        //搜索
        if (mSearchEditText.getText().length() != 0 && !mSearchEditText.getText().equals("")) {
            initSearchData();
        }
    }

    /**
     * Clears the results and adds exactly ten placeholders, so repeated keystrokes never push the
     * count past ten.
     */
    private void initSearchData() {
        showHistory(false);
        resultList.clear();
        for (int i = 0; i < 10; i++) {
            resultList.add(new Modle());
        }
        resultAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_cannel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cannel:
                // setText("") fires onTextChanged with empty text, which hides this icon and
                // starts no search; the history panel is shown afterwards.
                mSearchEditText.setText("");
                showHistory(true);
                break;
        }
    }

    /**
     * Exactly one of the history panel and the results list is visible after each call.
     */
    private void showHistory(boolean isShowHistory) {
        if (isShowHistory) {
            rlSearchHistory.setVisibility(View.VISIBLE);
            mHouseRecycler.setVisibility(View.GONE);
        } else {
            rlSearchHistory.setVisibility(View.GONE);
            mHouseRecycler.setVisibility(View.VISIBLE);
        }
    }
}
