/*
 * Connects the room-detail screen's layout to the activity's fields. bind looks up each required
 * view by resource id, casts it to the field's type and stores it on the target. It also gives the
 * adjust-price text and the password button a debouncing click listener, and both listeners call
 * the same target.onClick, which tells them apart by view id. unbind sets the same seven fields
 * back to null but leaves the listeners in place.
 */
package com.britelin.jroommanager.view.houseresource;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class HouseResouceDetialActivity$$ViewBinder<T extends HouseResouceDetialActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the layout has no view with
        // this id, so every id here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view = finder.findRequiredView(source, R.id.tv_share, "field 'mTvShare'");
        target.mTvShare = finder.castView(view, R.id.tv_share, "field 'mTvShare'");
        view = finder.findRequiredView(source, R.id.tv_adjust_price, "field 'mTvAdjustPrice' and method 'onClick'");
        target.mTvAdjustPrice = finder.castView(view, R.id.tv_adjust_price, "field 'mTvAdjustPrice'");
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables
        // clicking, so a fast double tap opens the price screen or the dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_password, "field 'mBtnPassword' and method 'onClick'");
        target.mBtnPassword = finder.castView(view, R.id.btn_password, "field 'mBtnPassword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rv_cotain, "field 'mRecyerView'");
        target.mRecyerView = finder.castView(view, R.id.rv_cotain, "field 'mRecyerView'");
        view = finder.findRequiredView(source, R.id.rl_toolbar, "field 'rlToolBar'");
        target.rlToolBar = finder.castView(view, R.id.rl_toolbar, "field 'rlToolBar'");
        view = finder.findRequiredView(source, R.id.titlebar, "field 'titleBar'");
        // No cast is needed here because the field is declared as a plain View.
        target.titleBar = view;
    }

    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.mTvShare = null;
        target.mTvAdjustPrice = null;
        target.mBtnPassword = null;
        target.mRecyerView = null;
        target.rlToolBar = null;
        target.titleBar = null;
    }
}
