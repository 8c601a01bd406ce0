/*
 * Connects the search screen's layout to the activity's fields. bind looks up and casts each
 * required view and stores it on the target. It also forwards text changes in the search box, and
 * clicks on the clear icon, to the activity's onTextChanged and onClick methods. unbind sets all
 * nine fields back to null but does not remove the text watcher or the click listener.
 */
package com.britelin.jroommanager.view.houseresource;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class HouseSearchActivity$$ViewBinder<T extends HouseSearchActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if this id is missing from the
        // layout.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'mSearchEditText' and method 'onTextChanged'");
        target.mSearchEditText = finder.castView(view, R.id.et_search, "field 'mSearchEditText'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // The four arguments are passed straight through: the new text, the start of the
                // change, the number of characters replaced, and the number added.
                target.onTextChanged(p0, p1, p2, p3);
            }

            // Only onTextChanged is forwarded; the before and after callbacks do nothing.
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        });
        view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
        target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
        view = finder.findRequiredView(source, R.id.rv_search_history, "field 'mHistoryRecyerView'");
        target.mHistoryRecyerView = finder.castView(view, R.id.rv_search_history, "field 'mHistoryRecyerView'");
        view = finder.findRequiredView(source, R.id.rv_house_search, "field 'mHouseRecycler'");
        target.mHouseRecycler = finder.castView(view, R.id.rv_house_search, "field 'mHouseRecycler'");
        view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        // No cast is needed here because the field is declared as a plain View.
        target.titlebar = view;
        view = finder.findRequiredView(source, R.id.iv_cannel, "field 'ivCannel' and method 'onClick'");
        target.ivCannel = finder.castView(view, R.id.iv_cannel, "field 'ivCannel'");
        // The debouncing listener lets only one clear action through until the main thread
        // re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.type_one, "field 'typeOne'");
        target.typeOne = finder.castView(view, R.id.type_one, "field 'typeOne'");
        view = finder.findRequiredView(source, R.id.rl_search_history, "field 'rlSearchHistory'");
        target.rlSearchHistory = finder.castView(view, R.id.rl_search_history, "field 'rlSearchHistory'");
    }

    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.mSearchEditText = null;
        target.mTvSearch = null;
        target.mHistoryRecyerView = null;
        target.mHouseRecycler = null;
        target.titlebar = null;
        target.ivCannel = null;
        target.typeOne = null;
        target.rlSearchHistory = null;
    }
}
