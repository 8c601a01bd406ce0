/*
 * Holds a caller-built fragment list and a title array that are read by the same index. The page
 * count comes from the list only, so the title array needs at least as many entries; otherwise
 * getPageTitle throws ArrayIndexOutOfBoundsException for the extra pages.
 */
package com.britelin.jroommanager.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.corelibs.base.BaseFragment;

import java.util.List;

/**
 * Pages of the check-out order detail: one fragment per tab, titled by the same index in titles.
 */
public class BackHouseDetialPagerAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragments;
    private final String[] titles;

    public BackHouseDetialPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm);
        // Both are kept by reference, so later changes to the caller's list show up after
        // notifyDataSetChanged.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
