/*
 * Binds nine views of the follow-detail screen into fields of the target activity and attaches
 * their listeners. The content box gets a text watcher that forwards each finished edit to
 * afterTextChange. The age-limit, rent-type and time fields each get a debounced click listener
 * that calls the shared onViewClicked handler. The unbind method nulls the nine fields only; the
 * listeners stay on their views.
 */
package com.britelin.jroommanager.view.activity;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.SwitchButton;

public class EditFollowDetailActivity$$ViewBinder<T extends EditFollowDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    // The label names both the field and the method, because this view carries a binding for each.
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'afterTextChange'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable editable) {
        // The target is captured from the bind call, so the watcher keeps calling the same
        // activity for as long as the view lives.
        target.afterTextChange(editable);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.ll_owner, "field 'llOwner'");
    target.llOwner = finder.castView(view, R.id.ll_owner, "field 'llOwner'");
    view = finder.findRequiredView(source, R.id.tv_age_limit, "field 'tvAgeLimit' and method 'onViewClicked'");
    target.tvAgeLimit = finder.castView(view, R.id.tv_age_limit, "field 'tvAgeLimit'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap opens the
    // picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This uses the same forwarding as the age-limit field; the handler tells the fields apart by
    // view id.
    view = finder.findRequiredView(source, R.id.tv_rent_type, "field 'tvRentType' and method 'onViewClicked'");
    target.tvRentType = finder.castView(view, R.id.tv_rent_type, "field 'tvRentType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the third view sent to onViewClicked; the handler uses this id to open the date
    // picker.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field mRecycleView is bound to the rent-reasons list id, not to a generic recycler id.
    view = finder.findRequiredView(source, R.id.rent_reasons_recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.rent_reasons_recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.sb_to_see, "field 'sbToSee'");
    target.sbToSee = finder.castView(view, R.id.sb_to_see, "field 'sbToSee'");
  }

  /**
   * Only the field references are cleared; the watcher and click listeners added in bind are not
   * removed.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.etContent = null;
    target.tvNum = null;
    target.llOwner = null;
    target.tvAgeLimit = null;
    target.tvRentType = null;
    target.tvTime = null;
    target.mRecycleView = null;
    target.sbToSee = null;
  }
}
