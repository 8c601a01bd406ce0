/*
 * Shows a horizontal strip of follow-up images and opens a full-screen preview when one is tapped.
 * init sets up the white navigation bar and reads the "image" list and optional "title" from the
 * intent. It fills an ImageAdapter with the list and builds a matching UserViewInfo list from it.
 * Taps reach onItemClick, which starts GPreviewActivity on that list at the tapped index.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ImageAdapter;
import com.britelin.jroommanager.bean.UserViewInfo;
import com.britelin.jroommanager.interfaces.WorkOrderPicView;
import com.britelin.jroommanager.presenter.WorkOrderPicPresenter;
import com.britelin.jroommanager.view.widget.NavBar;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class WorkOrderPicActivity extends BaseActivity<WorkOrderPicView, WorkOrderPicPresenter> implements WorkOrderPicView, BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.nav_bar)
    NavBar navBar;

    private ImageAdapter adapter;
    /**
     * Strings from the "image" extra; null when the extra is missing.
     */
    private ArrayList<String> image;
    private String title;
    /**
     * Built in the same order as image, so an adapter position is also an index into this list; it
     * stays null when no images were passed.
     */
    private List<UserViewInfo> mThumbViewInfoList;
    @Bind(R.id.recyclerView)
    RecyclerView mRecycleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_order_pic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("跟进图片");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);

        Intent intent = getIntent();
        if (intent != null) {
            image = intent.getStringArrayListExtra("image");
            title = intent.getStringExtra("title");
        }
        // A non-empty title extra replaces the default title; a null or empty one keeps it.
        if (title != null && !title.equals("")) {
            navBar.setTitle(title);
        }
        adapter = new ImageAdapter();
        mRecycleView.setLayoutManager(new LinearLayoutManager(WorkOrderPicActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // Items are separated by 5dp white dividers along the horizontal axis.
        mRecycleView.addItemDecoration(new RecycleViewDivider(
                WorkOrderPicActivity.this, LinearLayoutManager.HORIZONTAL, DisplayUtil.dip2px(this, 5),
                ContextCompat.getColor(this, R.color.white)));
        mRecycleView.setAdapter(adapter);
        // Without an "image" extra, neither the adapter data nor the preview list is set.
        if (image != null) {
            adapter.setNewData(image);
            initData(image);
        }
        adapter.setOnItemClickListener(this);

    }

    private void initData(ArrayList<String> image) {
        mThumbViewInfoList = new ArrayList<>();
        // Example: three strings give three UserViewInfo entries at indices 0 to 2, matching the
        // three adapter rows.
        for (int i = 0; i < image.size(); i++) {
            mThumbViewInfoList.add(new UserViewInfo(image.get(i)));
        }
    }


    @Override
    protected WorkOrderPicPresenter createPresenter() {
        return new WorkOrderPicPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Skips the preview when no images were passed. Tapping the second of three images gives
        // position 1, and the preview opens on the second entry.
        if (mThumbViewInfoList != null) {
            GPreviewBuilder.from(this)
                    .to(GPreviewActivity.class)
                    .setData(mThumbViewInfoList)
                    .setCurrentIndex(position)
                    .start();
        }
    }
}
