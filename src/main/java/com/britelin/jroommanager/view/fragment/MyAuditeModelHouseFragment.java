/*
 * Hosts two child list fragments in one frame and switches between them with a two-tab bar. The
 * child it leaves is hidden rather than removed, so each child keeps its state. After recreation,
 * init finds the existing children in the child fragment manager by their class-name tags;
 * otherwise it creates new ones. In both cases it shows the first child. showFragments adds a
 * child the first time it is shown, under the class-name tag that init looks up. It records the
 * visible child in cruFragment so the next switch can hide it.
 */
package com.britelin.jroommanager.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.corelibs.base.BaseFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.MyAuditeModelHouseView;
import com.britelin.jroommanager.moudle.bean.TabsBean;
import com.britelin.jroommanager.presenter.MyAuditeModelHousePresenter;

import java.util.ArrayList;

public class MyAuditeModelHouseFragment extends BaseFragment<MyAuditeModelHouseView, MyAuditeModelHousePresenter> implements MyAuditeModelHouseView{
    @Bind(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @Bind(R.id.fl_content)
    FrameLayout flContent;

    private MyAuditingModelHousesFragment myAuditingModelHousesFragment;
    private MyAuditedModelHousesFragment myAuditedModelHousesFragment;

    /**
     * The child currently visible. It is null until the first showFragments call, then always the
     * last non-null target passed in.
     */
    private Fragment cruFragment;
    /**
     * Order matters: onTabSelect maps index 0 to the auditing child and every other index to the
     * audited child.
     */
    private ArrayList<CustomTabEntity> tabs = new ArrayList<CustomTabEntity>() {
        {
            add(new TabsBean("待我审批的"));
            add(new TabsBean("我已审批的"));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_audite_model_house;
    }

    @Override
    protected MyAuditeModelHousePresenter createPresenter() {
        return new MyAuditeModelHousePresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The child manager restores previously added children itself, so creating new ones here
        // would add a second copy under the same tag.
        if (savedInstanceState != null) {
            FragmentManager fm = getChildFragmentManager();
            myAuditingModelHousesFragment = (MyAuditingModelHousesFragment) fm.findFragmentByTag(MyAuditingModelHousesFragment.class.getName());
            myAuditedModelHousesFragment = (MyAuditedModelHousesFragment) fm.findFragmentByTag(MyAuditedModelHousesFragment.class.getName());
        } else {
            myAuditingModelHousesFragment = new MyAuditingModelHousesFragment();
            myAuditedModelHousesFragment = new MyAuditedModelHousesFragment();
        }
        // The first tab's child is shown at start, matching the tab bar's initial selection.
        showFragments(R.id.fl_content, myAuditingModelHousesFragment, getChildFragmentManager());
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only position 0 picks the auditing child; any other position, here only 1, picks
                // the audited child.
                if (position == 0) {
                    showFragments(R.id.fl_content, myAuditingModelHousesFragment, getChildFragmentManager());
                } else {
                    showFragments(R.id.fl_content, myAuditedModelHousesFragment, getChildFragmentManager());
                }
            }

            // Reselecting the current tab is ignored, so the frame is left as is.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Shows targetFragment in container and hides the previous one in a single transaction. A null
     * target does nothing and leaves cruFragment unchanged.
     */
    public void showFragments(int container, Fragment targetFragment, FragmentManager fragmentManager) {
        if (targetFragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (targetFragment.isAdded()) {
                transaction.show(targetFragment);
            } else {
                // The tag is the class name, the same key init passes to findFragmentByTag after
                // recreation.
                transaction.add(container, targetFragment, targetFragment.getClass().getName()).show(targetFragment);
            }
            // Skipped on the very first call, when nothing has been shown yet.
            if (cruFragment != null) {
                transaction.hide(cruFragment);
            }
            cruFragment = targetFragment;
            transaction.commit();
        }
    }

    /**
     * Saves nothing of its own; the child fragments are restored through the child fragment
     * manager.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
