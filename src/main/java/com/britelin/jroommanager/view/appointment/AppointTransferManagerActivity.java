/*
 * Lists the housekeepers a record can be handed over to and submits the handover once the user
 * confirms it. The record is identified by the id passed in the Intent. Loading and submitting go
 * through the presenter, which calls back renterHousekeeper with the list and transferSubmit with
 * the result. The search box and pull-to-refresh share the trim field as the current keyword. The
 * name/phone spinner sets the key type on the presenter, so later queries search by the chosen
 * field. On success the screen returns to NewRenterAppointmentActivity and closes itself.
 */
package com.britelin.jroommanager.view.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.BMapManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.AppointHouseKeeperAdapter;
import com.britelin.jroommanager.interfaces.AppointTransferManagerView;
import com.britelin.jroommanager.moudle.bean.HouseKeeper;
import com.britelin.jroommanager.presenter.AppointTransferManagerPresenter;
import com.britelin.jroommanager.utils.ScreenUtils;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class AppointTransferManagerActivity extends BaseActivity<AppointTransferManagerView, AppointTransferManagerPresenter> implements AppointTransferManagerView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    AppointHouseKeeperAdapter adapter;
    @Bind(R.id.tv_search)
    Spinner spSearch;

    /**
     * Id of the record being transferred, read from the "id" extra in init. It stays 0 when the
     * Intent carries no such extra.
     */
    private long id;
    private ArrayAdapter<String> arr_adapter;
    @Bind(R.id.tv_sp)
    TextView tvSp;
    /**
     * Current search keyword, or null for no filter. Both the search key and pull-to-refresh send
     * it to the presenter.
     */
    private String trim;
    private ArrayList<String> data_list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appoint_transfer_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("转让跟进人");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);

        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getLongExtra("id", 0);
        }

        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AppointHouseKeeperAdapter();
        // Binding to the RecyclerView first gives the layout-id form of setEmptyView a parent to
        // inflate the empty view into.
        adapter.bindToRecyclerView(recycleView);
        adapter.setEmptyView(R.layout.layout_empty_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped HouseKeeper is held in a final local so the dialog's confirm callback
                // can use it.
                final HouseKeeper houseKeeper = (HouseKeeper) adapter.getData().get(position);
                new MaterialDialog.Builder(mContext)
                        .content("确定转让?")
                        .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                        .positiveText(R.string.confirm)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Sends the record id and the chosen housekeeper's id. The outcome
                                // arrives in transferSubmit.
                                presenter.transferSubmit(id, houseKeeper.getHousekeeperId());
                            }
                        })
                        .negativeColor(ContextCompat.getColor(BMapManager.getContext(), R.color.color_999))
                        .negativeText(R.string.text_cancel)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show();
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads with the current keyword, so a refresh after a search keeps the filter.
                presenter.renterHousekeeper(trim);
            }
        });

        //设置软键盘的搜索按钮事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否为搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String userInput = etSearch.getText().toString();
                    // An empty box only resets trim to null and does not reload, so the unfiltered
                    // list comes back on the next pull-to-refresh. Other input is trimmed before
                    // the search, so "  abc " is searched as "abc".
                    if (TextUtils.isEmpty(userInput)) {
                        trim = null;
                    } else {
                        trim = userInput.trim();
                        if(trim == null || trim.equals("")){
                            presenter.renterHousekeeper(trim);
                        }else {
                            presenter.renterHousekeeper(trim);
                        }
                    }
                    // Returning true marks the search action as handled. Any other action returns
                    // false and falls through to default handling.
                    return true;
                }
                return false;
            }
        });

        // 数据
        data_list = new ArrayList<String>();
        // The order matters: position 0 is the name and position 1 is the phone. That index is
        // what the selection listener passes on as the key type.
        data_list.add("姓名");
        data_list.add("手机号");

        // 适配器
        arr_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list);
        // 设置样式
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // 加载适配器
        spSearch.setAdapter(arr_adapter);
        // Shifts the dropdown 20dp down, converted to pixels for this screen's density.
        spSearch.setDropDownVerticalOffset(ScreenUtils.dip2px(this, 20f));
        spSearch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // position+"" turns the index into the string "0" or "1" that the presenter receives.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // type = 0为按姓名搜索,type = 1为按手机号搜索
                presenter.setKeyType(position+"");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // First load, with no keyword.
        presenter.renterHousekeeper(null);
    }

    @Override
    protected AppointTransferManagerPresenter createPresenter() {
        return new AppointTransferManagerPresenter();
    }

    @Override
    public void renterHousekeeper(List<HouseKeeper> houseKeepers) {
        // Replaces the whole list with the presenter's result.
        adapter.setNewData(houseKeepers);
    }

    @Override
    public void transferSubmit(boolean success) {
        // A failed transfer leaves the screen open and unchanged.
        if (success) {
            Intent intent = new Intent(this, NewRenterAppointmentActivity.class);
            // CLEAR_TOP removes any activities stacked above an existing
            // NewRenterAppointmentActivity and brings it forward. finish then closes this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showEmptyHint() {
        super.showEmptyHint();
        // adapter is only created in init, hence the null check. Passing null empties the rows so
        // the empty view shows.
        if (adapter != null)
            adapter.setNewData(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the matching ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stops the pull-to-refresh indicator whenever a load ends, whether or not a swipe started
        // it.
        swipeRefresh.setRefreshing(false);
    }
}
