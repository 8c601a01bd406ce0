/*
 * A translucent navigation bar with a back icon and a SlidingTabLayout of five fixed tabs. The
 * base class supplies the layout through getLayoutId, and the constructor then binds the fields
 * and adds the tabs.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.corelibs.views.navigation.TranslucentNavBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;

public class ManagerAppraiseNavBar extends TranslucentNavBar {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tl_tab)
    SlidingTabLayout tabLayout;
    Context context;

    public ManagerAppraiseNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }
    public  void init(){
        // Binding must come before initViews, since tabLayout stays null until ButterKnife fills
        // it.
        ButterKnife.bind(this, this);
        initViews();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.item_managerappraise_navbar;
    }

    @Override
    protected void initView() {

    }

    protected void initViews() {
        // Tabs are added in this order, so they take positions 0 to 4 in the tab layout.
        tabLayout.addNewTab("带看");
        tabLayout.addNewTab("7天");
        tabLayout.addNewTab("30天");
        tabLayout.addNewTab("三个月");
        tabLayout.addNewTab("解约");
    }

    /**
     * The listener goes straight to the bound back icon and replaces any listener set earlier.
     */
    public void setBackOnClickListen(View.OnClickListener listen){
        ivBack.setOnClickListener(listen);
    }
}
