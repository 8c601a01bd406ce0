/*
 * Connects OwnerBillListActivity to its layout. bind looks up the navigation bar, search box and
 * drop-down menu by view id, casts each one to its field type and stores it on the target. unbind
 * sets the same three fields back to null so the activity no longer holds the views.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.customview.DropDownMenu;
import com.britelin.jroommanager.view.widget.NavBar;

public class OwnerBillListActivity$$ViewBinder<T extends com.britelin.jroommanager.view.activity.profession.OwnerBillListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with the quoted field name when the id is missing from the
        // layout, so a renamed id shows up as soon as bind runs, not later as a null field.
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");

        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");

        view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'mDropDownMenu'");
        target.mDropDownMenu = (DropDownMenu) finder.castView(view, R.id.dropDownMenu, "field 'mDropDownMenu'");

    }

    @Override
    public void unbind(T target) {
        target.navBar=null;
        target.etSearch=null;
        target.mDropDownMenu=null;
    }
}
