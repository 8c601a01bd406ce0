/*
 * Lists housekeepers so that the appointments whose ids arrive in the intent's "ids" extra can be
 * reassigned to one of them. init loads the list through presenter.renterHousekeeper, first with
 * no filter. It loads again on pull-to-refresh or a keyboard search, filtering by name or phone
 * number as chosen in the spinner. Tapping a housekeeper asks for confirmation and then calls
 * presenter.allocateSubmit. The presenter answers through renterHousekeeper and allocateSubmit,
 * and on success the latter sends a refresh event over RxBus and closes the screen. The trim and
 * type fields keep the last search so that a refresh can repeat it.
 */
package com.britelin.jroommanager.view.appointment;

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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.BMapManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.AppointHouseKeeperAdapter;
import com.britelin.jroommanager.interfaces.AllocationHouseKeeperView;
import com.britelin.jroommanager.moudle.bean.BespeakRenterListResponseParam;
import com.britelin.jroommanager.moudle.bean.HouseKeeper;
import com.britelin.jroommanager.presenter.AllocationHouseKeeperPresenter;
import com.britelin.jroommanager.utils.ScreenUtils;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class AllocationHouseKeeperActivity extends BaseActivity<AllocationHouseKeeperView, AllocationHouseKeeperPresenter> implements AllocationHouseKeeperView {

    AppointHouseKeeperAdapter adapter;
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Null when the intent has no "ids" extra; it is passed unchanged to allocateSubmit.
     */
    private String bespeakIds;
    ArrayList<BespeakRenterListResponseParam.BespeaksBean> ids;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.tv_search)
    Spinner spSearch;
    @Bind(R.id.tv_sp)
    TextView tvSp;
    private ArrayList<String> data_list;
    private ArrayAdapter<String> arr_adapter;
    String type; // 查询类型  0 姓名 1 手机号
    /**
     * Last trimmed search text. Null after a search with an empty box and "" after whitespace-only
     * input; refresh treats both as no filter.
     */
    String trim;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appoint_transfer_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("重新分配");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));//设置状态栏的颜色
        navBar.setStatusBarLightMode(true);
        Intent intent = getIntent();
        if (intent != null) {
            bespeakIds = intent.getStringExtra("ids");
        }
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AppointHouseKeeperAdapter();
        adapter.bindToRecyclerView(recycleView);
        adapter.setEmptyView(R.layout.layout_empty_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Reads the item at the tapped position and casts it, assuming the adapter holds
                // only HouseKeeper items; it is final so the dialog callback can reach it.
                final HouseKeeper houseKeeper = (HouseKeeper) baseQuickAdapter.getData().get(i);
                new MaterialDialog.Builder(mContext)
                        .content("确定分配?")
                        .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                        .positiveText(R.string.confirm)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Sends the appointment ids with the chosen housekeeper's id; the
                                // result comes back through allocateSubmit(boolean) below.
                                presenter.allocateSubmit(bespeakIds,houseKeeper.getHousekeeperId());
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
                swipeRefresh.setRefreshing(true);
                // Refresh repeats the last search: with trim "abc" and type "1" it asks for phone
                // matches on "abc", while a null or empty trim loads the unfiltered list.
                if (trim != null && !trim.equals("")) {
                    presenter.renterHousekeeper(trim, type);
                } else {
                    presenter.renterHousekeeper(null, null);
                }
            }
        });
        data_list = new ArrayList<String>();
        data_list.add("姓名");
        data_list.add("手机号");
        //适配器
        arr_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list);
        //设置样式
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        spSearch.setAdapter(arr_adapter);
        // Moves the dropdown down by 20dp, converted to pixels for this screen.
        spSearch.setDropDownVerticalOffset(ScreenUtils.dip2px(this,20));
        spSearch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the first entry added to data_list and maps to "0"; the only other
                // entry maps to "1".
                if (position == 0) {
                    type = "0";
                } else {
                    type = "1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the keyboard's search action is handled, and returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(AllocationHouseKeeperActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String userInput = etSearch.getText().toString();
                    // An empty box clears trim without querying, so the current list stays until
                    // the next refresh, which then loads unfiltered.
                    if (!TextUtils.isEmpty(userInput)) {
                        trim = userInput.trim();
                        // Whitespace-only input trims to "" and falls through to the unfiltered
                        // query.
                        if (trim != null && !trim.equals("")) {
                            presenter.renterHousekeeper(trim, type);
                        } else {
                            presenter.renterHousekeeper(null, null);
                        }
                    } else {
                        trim = null;
                    }


                    flag = true;
                }
                return flag;
            }
        });
        // First load with no filter; the list arrives later through renterHousekeeper(list).
        presenter.renterHousekeeper(null, null);
    }


    @Override
    public void showEmptyHint() {
        super.showEmptyHint();
        if (adapter != null) {
            adapter.setNewData(null);
        }
    }

    @Override
    protected AllocationHouseKeeperPresenter createPresenter() {
        return new AllocationHouseKeeperPresenter();
    }

    @Override
    public void renterHousekeeper(List<HouseKeeper> responseParam) {
        // Stops the refresh indicator whether the load came from a pull, a search or the first
        // load.
        swipeRefresh.setRefreshing(false);
        adapter.setNewData(responseParam);
    }

    @Override
    public void allocateSubmit(boolean flag) {
        // On false nothing happens and the screen stays open for another choice.
        if (flag){
            // 通知预约列表刷新
            RxBus.getDefault().send("1","event_refresh_allocation");
            finish();
        }
    }
}
