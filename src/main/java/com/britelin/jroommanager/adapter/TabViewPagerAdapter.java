package com.britelin.jroommanager.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One page per title; subclasses supply the fragment of each page through getFragment, which is
 * asked only when the pager has no fragment for that page yet.
 */
public abstract class TabViewPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final String[] titles;

    public TabViewPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    protected abstract T getFragment(int pos);

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
