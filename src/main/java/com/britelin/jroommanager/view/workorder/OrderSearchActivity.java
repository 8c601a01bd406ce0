/*
 * Search screen for choosing what a new work order is about. tv_search opens a filter dropdown,
 * onSelect records the chosen category in index, and the keyboard's search action sends the
 * entered text to the presenter. Category 4 asks for a single house, which comes back through
 * getData(WorkOrderSearchHouseResponseParam) and is shown in the llHistorySearch2 row. Any other
 * category asks for a list, which comes back through getData(List) and fills the RecyclerView.
 * Tapping a list row or the house row starts AddNewWorkerorderActivity with the chosen object and
 * the incoming type, then finishes this screen.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.OrderSearchAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.DropRankingSelectCallBack;
import com.britelin.jroommanager.interfaces.OrderSearchView;
import com.britelin.jroommanager.moudle.bean.BedroomStockParmam;
import com.britelin.jroommanager.moudle.bean.ProprietorTelParmam;
import com.britelin.jroommanager.moudle.bean.WorkOrderSearchContractResponseParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderSearchHouseResponseParam;
import com.britelin.jroommanager.presenter.OrderSearchPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.DropRankingView;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.List;

public class OrderSearchActivity extends BaseActivity<OrderSearchView, OrderSearchPresenter> implements OrderSearchView, DropRankingSelectCallBack {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.tv_sp)
    TextView tvSp;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.history_recycle_view)
    RecyclerView resultRecycleView;
    @Bind(R.id.mask)
    View mask;
    @Bind(R.id.dd_search)
    DropRankingView ddSearch;
    @Bind(R.id.ll_history_search)
    LinearLayout llHistorySearch;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_history_search2)
    LinearLayout llHistorySearch2;
    /**
     * True while the mask and dropdown are shown. Only the open branch of OnSearchClick sets it,
     * and only closeMenu clears it.
     */
    private boolean isOpen;
    /**
     * Search category chosen in the dropdown. It is 0 until onSelect receives code 8, and the
     * value 4 selects the house search path.
     */
    private int index;
    /**
     * The "type" extra of the launching intent, 0 if absent, passed unchanged to
     * AddNewWorkerorderActivity. RentworkorderActivity sends 1.
     */
    private int type;
    private OrderSearchAdapter buildingAdapter;
    /**
     * Last house result from the presenter. It is null until the house overload of getData runs,
     * and ll_history_search2 clicks do nothing while it is null.
     */
    private WorkOrderSearchHouseResponseParam data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
        }
        navBar.showBack();
        navBar.setTitle("新增工单");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        // Registers this activity as the dropdown callback under code 8. onSelect(int, int)
        // ignores any other code.
        ddSearch.setType(8, this);
        resultRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
        buildingAdapter = new OrderSearchAdapter();
        resultRecycleView.setAdapter(buildingAdapter);
        buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The cast holds because only getData(List<WorkOrderSearchContractResponseParam>)
                // fills this adapter.
                WorkOrderSearchContractResponseParam param = (WorkOrderSearchContractResponseParam) baseQuickAdapter.getData().get(position);
                Intent intent = new Intent(OrderSearchActivity.this, AddNewWorkerorderActivity.class);
                intent.putExtra("param", param);
                intent.putExtra("type", type);
                startActivity(intent);
                // Finishing takes this screen off the back stack, so leaving the new work order
                // screen does not return to the search.
                finish();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed by returning true. Other actions return
                // false and get the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(OrderSearchActivity.this.getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // With index 4 the text goes to getOrderSearchHouse and the house row replaces
                    // the list panel. With the default 0, the text and index go to getOrderSearch
                    // and the list panel shows. The panels switch before any result arrives.
                    if (index == 4) {
                        presenter.getOrderSearchHouse(etSearch.getText().toString());
                        llHistorySearch2.setVisibility(View.VISIBLE);
                        llHistorySearch.setVisibility(View.GONE);
                    } else {
                        presenter.getOrderSearch(index, etSearch.getText().toString());
                        llHistorySearch2.setVisibility(View.GONE);
                        llHistorySearch.setVisibility(View.VISIBLE);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_search, R.id.ll_history_search2})
    public void OnSearchClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                if (isOpen) {
                    closeMenu();
                } else {
                    // Open branch: shows the mask and dropdown, highlights tvSearch with the
                    // selected icon, and plays the in animation.
                    mask.setVisibility(View.VISIBLE);
                    ddSearch.setVisibility(View.VISIBLE);
                    tvSearch.setTextColor(getResources().getColor(R.color.color_4C87FF));
                    tvSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_filter_selected), null);
                    ddSearch.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_menu_in));
                    isOpen = true;
                }
                break;
            case R.id.ll_history_search2:
                if (data != null) {
                    Intent intent = new Intent(this, AddNewWorkerorderActivity.class);
                    intent.putExtra("param", data);
                    intent.putExtra("type", type);
                    // Sent only on this path, which marks the param as the house result rather
                    // than a contract item from the list.
                    intent.putExtra("isHouseNum", true);
                    startActivity(intent);
                    finish();
                }
                break;
        }
        // Runs after either branch, including a house row click while data is still null.
        Utils.hideKeyboard(this);

    }

    /**
     * Undoes the open branch of OnSearchClick: hides the mask and dropdown, restores tvSearch's
     * colour and icon, plays the out animation and clears isOpen. Both the tv_search toggle and
     * onSelect call it.
     */
    private void closeMenu() {
        mask.setVisibility(View.GONE);
        ddSearch.setVisibility(View.GONE);
        tvSearch.setTextColor(getResources().getColor(R.color.text_black));
        tvSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_filter_default), null);
        ddSearch.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_menu_out));
        isOpen = false;
    }

    @Override
    protected OrderSearchPresenter createPresenter() {
        return new OrderSearchPresenter();
    }

    /**
     * Called by the binder on each edit of etSearch. The body does nothing, so only the keyboard
     * search action starts a search.
     */
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable s) {

    }

    @Override
    public void getData(List<WorkOrderSearchContractResponseParam> data) {
        // Replaces the whole list with the presenter's result.
        buildingAdapter.setNewData(data);
    }

    @Override
    public void getData(WorkOrderSearchHouseResponseParam data) {
        // Shows the house address in the row and keeps the object for the ll_history_search2
        // click.
        tvName.setText(data.getAddress());
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the click and text handlers through
        // OrderSearchActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    public void onSelect(int type, int select) {
        // Example: picking entry 4 sets index to 4, closes the menu and shows
        // Constants.getGetOrderSearchType.get(4) as the tvSearch label.
        if (type == 8) {
            this.index = select;
            closeMenu();
            tvSearch.setText(Constants.getGetOrderSearchType.get(select));
        }
    }

    /**
     * The other DropRankingSelectCallBack overloads have no effect on this screen.
     */
    @Override
    public void onSelect(BedroomStockParmam parmam) {

    }

    @Override
    public void onSelect(ProprietorTelParmam parmam) {

    }

    @Override
    public void onSelect() {

    }

    @Override
    public void onSelect(List<String> list) {

    }
}
