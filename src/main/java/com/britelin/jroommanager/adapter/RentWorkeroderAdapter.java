package com.britelin.jroommanager.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the work order screens, one fragment per tab; the tab titles are given to the tab
 * layout by the caller.
 */
public class RentWorkeroderAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public RentWorkeroderAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
