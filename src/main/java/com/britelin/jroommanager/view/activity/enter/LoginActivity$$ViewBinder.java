/*
 * Connects the login screen's views to LoginActivity. bind finds each view by id, casts it into
 * the matching field and attaches listeners that call into the activity; unbind clears all ten
 * fields. Clicks on the username, password, login, clear, eye and refresh views all reach the
 * single onViewClicked, which tells them apart by view id. Text changes in the username, password
 * and code fields each go to their own after-change method, so every edit reruns the activity's
 * check for enabling the login button.
 */
package com.britelin.jroommanager.view.activity.enter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names every binding for this id, so a missing et_username is reported
        // with the field and both methods.
        view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername', method 'onViewClicked', and method 'nameAfterTextChanged'");
        target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
        // DebouncingOnClickListener drops any click that arrives before the main thread has
        // finished with the previous one, so a quick double tap makes a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override public void afterTextChanged(Editable p0) {
                target.nameAfterTextChanged(p0);
            }
        });
        // The password field gets the same click listener plus text watcher as the username field,
        // with edits sent to passwordAfterTextChanged.
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword', method 'onViewClicked', and method 'passwordAfterTextChanged'");
        target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override public void afterTextChanged(Editable p0) {
                target.passwordAfterTextChanged(p0);
            }
        });
        // The login button, clear icon and eye icon get click listeners only, and all of them
        // route to onViewClicked.
        view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
        target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onViewClicked'");
        target.clearIv = finder.castView(view, R.id.clear_iv, "field 'clearIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
        target.closeIv = finder.castView(view, R.id.close_iv, "field 'closeIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The code field gets a text watcher but no click listener.
        view = finder.findRequiredView(source, R.id.yanzhengma_et, "field 'yanzhengmaEt' and method 'codeAfterTextChanged'");
        target.yanzhengmaEt = finder.castView(view, R.id.yanzhengma_et, "field 'yanzhengmaEt'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override public void afterTextChanged(Editable p0) {
                target.codeAfterTextChanged(p0);
            }
        });
        // ivCode is bound only so its image can be set and has no listener; ivRefresh, bound next,
        // is clickable.
        view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'");
        target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'");
        view = finder.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onViewClicked'");
        target.ivRefresh = finder.castView(view, R.id.iv_refresh, "field 'ivRefresh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The container and the code row are bound only as fields. The activity reads the code
        // row's visibility to decide whether a code is required.
        view = finder.findRequiredView(source, R.id.content_ll, "field 'contentLl'");
        target.contentLl = finder.castView(view, R.id.content_ll, "field 'contentLl'");
        view = finder.findRequiredView(source, R.id.yanzhengma_rl, "field 'yanzhengmaRl'");
        target.yanzhengmaRl = finder.castView(view, R.id.yanzhengma_rl, "field 'yanzhengmaRl'");
    }

    /**
     * Nulls all ten fields that bind filled.
     */
    @Override public void unbind(T target) {
        target.etUsername = null;
        target.etPassword = null;
        target.btLogin = null;
        target.clearIv = null;
        target.closeIv = null;
        target.yanzhengmaEt = null;
        target.ivCode = null;
        target.ivRefresh = null;
        target.contentLl = null;
        target.yanzhengmaRl = null;
    }
}
