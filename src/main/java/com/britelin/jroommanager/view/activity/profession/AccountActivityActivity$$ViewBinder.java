/*
 * Fills AccountActivityActivity's view fields. bind finds the nav bar and the four text views by
 * id and casts each into its matching field, and unbind sets all five back to null. No click
 * listeners are attached here.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class AccountActivityActivity$$ViewBinder<T extends AccountActivityActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails the whole bind if its id is missing from the layout; the quoted text
        // names the field in that failure, and castView converts the found view to the field's
        // type.
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");

        view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'");
        target.tvAccountName = finder.castView(view, R.id.tv_account_name, "field 'tvAccountName'");

        view = finder.findRequiredView(source, R.id.tv_bank_num, "field 'tvBankNum'");
        target.tvBankNum = finder.castView(view, R.id.tv_bank_num, "field 'tvBankNum'");

        view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
        target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");

        view = finder.findRequiredView(source, R.id.tv_bank_sub_name, "field 'tvBankSubName'");
        target.tvBankSubName = finder.castView(view, R.id.tv_bank_sub_name, "field 'tvBankSubName'");
    }

    @Override public void unbind(T target) {
        target.navBar = null;
        target.tvAccountName = null;
        target.tvBankNum = null;
        target.tvBankName = null;
        target.tvBankSubName = null;
    }
}
