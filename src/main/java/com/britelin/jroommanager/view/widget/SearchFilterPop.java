/*
 * Popup that lists search-field choices and reports the tapped one. The list starts with five
 * fixed options with codes 0 to 4, and setData can replace them. A tap marks the option as
 * current, passes the chosen FilterBean to the callback under the tv_filter_classify id and
 * dismisses the popup.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BackCall;
import com.corelibs.base.BasePopWindow;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.SearchFilterAdapter;
import com.britelin.jroommanager.moudle.bean.FilterBean;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterPop extends BasePopWindow {

    @Bind(R.id.filter_recycle_view)
    RecyclerView mRecycleView;

    private SearchFilterAdapter adapter;
    /**
     * Anonymous list subclass whose initializer adds the five default options, each paired with
     * its code.
     */
    private List<FilterBean> list = new ArrayList<FilterBean>() {
        {
            add(new FilterBean("房源编号", 0));
            add(new FilterBean("业主姓名", 1));
            add(new FilterBean("业主电话", 2));
            add(new FilterBean("楼盘名称", 3));
            add(new FilterBean("行政地址", 4));
        }
    };
    private BackCall mBackCall;

    public SearchFilterPop(Context mContext, BackCall backCall) {
        super(mContext);
        mBackCall = backCall;
        setOnTouchListener(R.id.filter_recycle_view);
        // init needs mRecycleView non-null, so it runs after the superclass constructor.
        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_search_pop;
    }

    private void init() {
        adapter = new SearchFilterAdapter();
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position is set before the refresh so rebinding shows the new choice.
                adapter.currPos = i;
                adapter.notifyDataSetChanged();
                if (null != mBackCall) {
                    // Reads from the adapter's current data, so after setData the pick comes from
                    // the replaced list.
                    mBackCall.backCall(R.id.tv_filter_classify, adapter.getData().get(i));
                }
                dismiss();
            }
        });

        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleView.setAdapter(adapter);
    }

    public void setData(List<FilterBean> list) {
        // Replaces the options but keeps the current position value as it was.
        adapter.setNewData(list);
    }

}
