/*
 * ButterKnife view binder for the return-house order detail screen: bind looks up the navigation
 * bar, tab strip and pager by id in the given source and assigns them to the activity's fields,
 * and unbind clears the same three fields.
 */
package com.britelin.jroommanager.view.houseresource;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class BackHouseDetialActivity$$ViewBinder<T extends com.britelin.jroommanager.view.houseresource.BackHouseDetialActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * findRequiredView fails with an error naming the field if the id is absent from the layout, so
   * a renamed id breaks here at bind time.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.navBar = ((NavBar)finder.castView((View)finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'"), R.id.nav_bar, "field 'navBar'"));
    target.tabLayout = ((SlidingTabLayout)finder.castView((View)finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'"));
    target.viewPager = ((ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'"));
  }
  
  public void unbind(T target)
  {
    target.navBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
