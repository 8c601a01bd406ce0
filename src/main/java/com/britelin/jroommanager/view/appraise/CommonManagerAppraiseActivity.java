/*
 * Activity for an appraisal screen that reuses the activity_manager_appraise layout and binds its
 * ten views, but fills none of them with data. Its init sizes a spacer view to the status bar
 * height, paints it white, switches the status bar to light mode and hides the header tab row. The
 * presenter is created but init never calls it.
 */
package com.britelin.jroommanager.view.appraise;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.CommonManagerAppraiseView;
import com.britelin.jroommanager.presenter.CommonManagerAppraisePresenter;

public class CommonManagerAppraiseActivity extends BaseActivity<CommonManagerAppraiseView, CommonManagerAppraisePresenter> implements CommonManagerAppraiseView {


    @Bind(R.id.view)
    View mView;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tt_tab)
    TabLayout ttTab;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rb_ranking)
    RatingBar rbRanking;
    @Bind(R.id.tv_ranking)
    TextView tvRanking;
    @Bind(R.id.iv_portrait)
    ImageView ivPortrait;
    @Bind(R.id.rl_curmouth_hit)
    RelativeLayout rlCurmouthHit;
    @Bind(R.id.tt_contain)
    TabLayout ttContain;
    @Bind(R.id.rv_contain)
    RecyclerView rvContain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_appraise;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The returned height becomes the spacer's height, so the layout's content starts just
        // below the status bar.
        int statusBarHeight = DisplayUtil.initStatusBar(this);

        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mView.setLayoutParams(layoutParams);
        // White spacer behind a light status bar.
        mView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        //浅色状态栏
        DisplayUtil.setStatusBarLightMode(mContext, true);

        // Only the header tabs are hidden; tvTitle keeps whatever visibility the layout gives it.
        ttTab.setVisibility(View.GONE);
    }

    @Override
    protected CommonManagerAppraisePresenter createPresenter() {
        return new CommonManagerAppraisePresenter();
    }


}
