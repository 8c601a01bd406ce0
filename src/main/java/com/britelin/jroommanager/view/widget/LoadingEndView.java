package com.britelin.jroommanager.view.widget;

import com.britelin.jroommanager.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/** Load-more row of the lists: "正在加载..." while loading, "没有更多了" at the end. */
public class LoadingEndView extends LoadMoreView {
    @Override
    protected int getLayoutId() {
        return R.layout.layout_loading_end;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.tv_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.tv_load_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.tv_load_end;
    }
}
