/*
 * Holds a search box with a history list and a result list, whose views are bound by
 * NewAppointSearchActivity$$ViewBinder and whose presenter comes from createPresenter. Edits to
 * the search box reach onTextChanged through the TEXT_CHANGED callback, which receives the field's
 * text as an Editable after each change.
 */
package com.britelin.jroommanager.view.appointment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnTextChanged;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.NewAppointSearchView;
import com.britelin.jroommanager.presenter.NewAppointSearchPresenter;

public class NewAppointSearchActivity extends BaseActivity<NewAppointSearchView, NewAppointSearchPresenter> implements NewAppointSearchView{

    @Bind(R.id.view_status)
    View viewStatus;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.history_recycle_view)
    RecyclerView historyRecycleView;
    @Bind(R.id.ll_history_search)
    LinearLayout llHistorySearch;
    @Bind(R.id.result_recycle_view)
    RecyclerView resultRecycleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newappoint_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected NewAppointSearchPresenter createPresenter() {
        return new NewAppointSearchPresenter();
    }

    /**
     * Runs on every text change, deletions included, with the whole current content; the length
     * check separates an empty box from one that holds text.
     */
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable editable) {
        if (editable.length() != 0) {

        }
    }
}
