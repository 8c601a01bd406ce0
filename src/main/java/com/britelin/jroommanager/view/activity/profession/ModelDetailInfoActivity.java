/*
 * Shows one item's detail as four swipeable tab pages inside a titled screen. init reads the item
 * id from the launching Intent and builds four step fragments for that id. It then sets up the
 * back button, title and white light-mode status bar. Last, it attaches a pager adapter that
 * serves the prebuilt fragments, with tab titles from Constants.modelDetailTabs, and links the tab
 * strip to that pager.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.corelibs.base.BaseActivity;
import com.corelibs.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.TabViewPagerAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.ModelDetailInfoView;
import com.britelin.jroommanager.presenter.ModelDetailInfoPresenter;
import com.britelin.jroommanager.view.fragment.PriceModelStep1Fragment;
import com.britelin.jroommanager.view.fragment.PriceModelStep2Fragment;
import com.britelin.jroommanager.view.fragment.PriceModelStep3Fragment;
import com.britelin.jroommanager.view.fragment.PriceModelStep4Fragment;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class ModelDetailInfoActivity extends BaseActivity<ModelDetailInfoView,ModelDetailInfoPresenter> implements ModelDetailInfoView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Item id from the Intent extra "id". It stays 0 when the extra or the Intent is missing, and
     * that 0 is then passed to every fragment.
     */
    private long id;
    /**
     * Filled once by initFragment in step order, so page positions 0 to 3 index straight into it.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_model_detail_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if(intent != null){
            id = intent.getLongExtra("id",0);
        }
        // Must run after id is read, since each fragment receives id when it is created. It must
        // also run before the adapter is set, since getFragment reads this list.
        initFragment();
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_model_detail_info));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));

        mViewPager.setAdapter(new TabViewPagerAdapter<BaseFragment>(getSupportFragmentManager(), Constants.modelDetailTabs) {
            @Override
            protected BaseFragment getFragment(int pos) {
                // Positions must stay below the list size of four, so the tab title array must not
                // hold more than four entries.
                return fragments.get(pos);
            }
        });
        mTabLayout.setViewPager(mViewPager, Constants.modelDetailTabs);
    }

    private void initFragment(){
        fragments.add(PriceModelStep1Fragment.newInstance(id));
        fragments.add(PriceModelStep2Fragment.newInstance(id));
        fragments.add(PriceModelStep3Fragment.newInstance(id));
        fragments.add(PriceModelStep4Fragment.newInstance(id));
    }
    @Override
    protected ModelDetailInfoPresenter createPresenter() {
        return new ModelDetailInfoPresenter();
    }


}
