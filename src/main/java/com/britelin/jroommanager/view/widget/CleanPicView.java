/*
 * A titled, horizontally scrolling strip of images for one image group of a cleaning order.
 * setData shows the group's name, feeds its URL list to the ImageAdapter and builds a parallel
 * list of preview entries. Tapping an item opens the full-screen preview at that position. The
 * view listens to its own adapter, so both lists must keep the same order for the tapped index to
 * match.
 */
package com.britelin.jroommanager.view.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ImageAdapter;
import com.britelin.jroommanager.bean.UserViewInfo;
import com.britelin.jroommanager.moudle.bean.CleanOrderInfo;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;

public class CleanPicView extends LinearLayout implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.title)
    TextView title;
    private Activity activity;
    private ImageAdapter adapter;
    /**
     * Holds one preview entry per URL, in the same order as the adapter's items, and stays null
     * until setData receives a non-null URL list.
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList;
    private CleanOrderInfo.ImgsBean data;

    public CleanPicView(Context context) {
        this(context, null);
    }

    public CleanPicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CleanPicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity, because the preview screen is launched from it.
        activity = (Activity) context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_clean_pic, this, true); ButterKnife.bind(this, inflate);
        adapter = new ImageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Adds a white 5dp gap, converted to pixels, between thumbnails.
        recyclerView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, DisplayUtil.dip2px(activity, 5), ContextCompat.getColor(activity, R.color.white)));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }
    private void initData(ArrayList<String> image) {
        mThumbViewInfoList = new ArrayList<>();
        for (int i = 0; i < image.size(); i++) {
            mThumbViewInfoList.add(new UserViewInfo(image.get(i)));
        }
    }
    public void setData(CleanOrderInfo.ImgsBean data) {
        this.data = data;
        title.setText(data.getName());
        // With no URLs, the adapter and the preview list keep whatever they held before; only the
        // title updates.
        if (data.getUrls() != null) {
            adapter.setNewData(data.getUrls());
            // This cast requires getUrls to return an ArrayList; any other List type throws
            // ClassCastException.
            initData((ArrayList<String>) data.getUrls());
        }
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores taps until a URL list has been set.
        if (mThumbViewInfoList != null) {
            GPreviewBuilder.from(activity)
                    .to(GPreviewActivity.class)
                    .setData(mThumbViewInfoList)
                    .setCurrentIndex(position)
                    .start();
        }
    }
}
