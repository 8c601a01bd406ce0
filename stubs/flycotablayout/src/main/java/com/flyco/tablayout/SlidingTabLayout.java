/* Stand-in for the FlycoTabLayout library (com.flyco.tablayout), which no registry serves:
 * tabs bound to a ViewPager; a click pages the ViewPager and page changes move the selection. */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SlidingTabLayout extends TabRow {
    private ViewPager pager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Titles come from the adapter's getPageTitle. */
    public void setViewPager(ViewPager vp) {
        PagerAdapter a = vp.getAdapter();
        CharSequence[] titles = new CharSequence[a.getCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = a.getPageTitle(i);
        setViewPager(vp, titles);
    }

    public void setViewPager(ViewPager vp, CharSequence[] titles) {
        pager = vp;
        row.removeAllViews();
        for (CharSequence t : titles) addTab(t);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(vp.getCurrentItem());
    }

    /** Adds a tab that is not tied to a page. */
    public void addNewTab(String title) {
        addTab(title);
    }

    @Override
    public void setCurrentTab(int i) {
        select(i);
        if (pager != null) pager.setCurrentItem(i);
    }
}
