/*
 * Lists items in a pull-to-refresh, load-more RecyclerView with a keyword search box, and lets
 * each row be opened, edited, cancelled or voided. init sets up the nav bar, search action,
 * adapter callbacks and divider, then calls refresh, which asks the presenter for the list. The
 * presenter answers through the ModelListView methods: getData replaces the rows and getMoreData
 * appends to them. onLoadingCompleted or onAllPageLoaded then stops the spinner and settles the
 * load-more footer. Cancel and void requests go out from a confirmation dialog, and their
 * callbacks reload the whole list.
 */
package com.britelin.jroommanager.view.activity.profession;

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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.BMapManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ModelListAdapter;
import com.britelin.jroommanager.interfaces.ModelListView;
import com.britelin.jroommanager.moudle.bean.ModelBean;
import com.britelin.jroommanager.moudle.bean.ModelHousesResponseParam;
import com.britelin.jroommanager.presenter.ModelListPresenter;
import com.britelin.jroommanager.view.widget.LoadingEndView;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class ModelListActivity extends BaseActivity<ModelListView, ModelListPresenter> implements ModelListView, BaseQuickAdapter.OnItemChildClickListener {
    @Bind(R.id.nav_bar)
    NavBar navBar;

    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.et_search)
    EditText etSearch;
    private ModelListAdapter adapter;
    private int page =1;
    private int pageSize = 10;
    private List<ModelBean> list = new ArrayList<ModelBean>() {
        {
            add(new ModelBean());
            add(new ModelBean());
            add(new ModelBean());
            add(new ModelBean());
            add(new ModelBean());
        }
    };
    private List<ModelHousesResponseParam> paramList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_model_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_model_list));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key is handled here. Returning false for other
                // actions leaves them to the EditText's normal handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ModelListActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyStr = etSearch.getText().toString();
                    // A non-empty field is trimmed and passed as the house name, for example "  a
                    // b  " becomes "a b". An empty field passes null instead of an empty string. A
                    // field of only spaces passes the check and is sent as an empty string.
                    // Nothing here reloads the list, so running the new query is left to the
                    // presenter.
                    if (!TextUtils.isEmpty(keyStr)) {
                        keyStr = keyStr.trim();
                        presenter.setHouseName(keyStr);
                    }
                    else {
                        presenter.setHouseName(null);
                    }
                    return true;
                }
                return false;
            }
        });
        adapter = new ModelListAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Rows are read from the adapter's own data, so position refers to the list last
                // given by getData or getMoreData. The detail screen opens for that row's id with
                // type "0".
                ModelHousesResponseParam param = (ModelHousesResponseParam) baseQuickAdapter.getData().get(position);
                Long id = param.getId();
                Intent intent = new Intent(mContext,ModelDetailActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("type","0");
                startActivity(intent);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The adapter fires this when the list is scrolled to its end. Results come back
                // through getMoreData, followed by onLoadingCompleted or onAllPageLoaded.
                presenter.getMoreList();
            }
        }, mRecycleView);

        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setEmptyView(R.layout.layout_empty_view);
        adapter.setEnableLoadMore(true);
        mRecycleView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(mContext, 5), ContextCompat.getColor(mContext, R.color.bg_color)));
        mRecycleView.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadingEndView());
        adapter.setOnItemChildClickListener(this);
        mSwipeRefresh.setColorSchemeResources(R.color.color_4C87FF);

        // The spinner shows at once, and refresh below sets it again. Only onLoadingCompleted or
        // onAllPageLoaded clears it.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });


        refresh();

    }

    private void refresh(){
        // Every full reload sets page back to 1 and shows the spinner before asking the presenter.
        // The presenter's reply replaces the rows through getData.
        page = 1;
        mSwipeRefresh.setRefreshing(true);
        presenter.getList();
    }


    @Override
    protected ModelListPresenter createPresenter() {
        return new ModelListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(ModelListActivity.this);
    }

    @Override
    public void onLoadingCompleted() {
        mSwipeRefresh.setRefreshing(false);
        // Ends the current load-more round so that scrolling to the end again can request the next
        // page.
        adapter.loadMoreComplete();
    }

    @Override
    public void onAllPageLoaded() {
        // Marks that no pages remain, so scrolling to the end no longer triggers getMoreList.
        adapter.loadMoreEnd();
        mSwipeRefresh.setRefreshing(false);
    }

    //get data
    @Override
    public void getData(List<ModelHousesResponseParam> param) {
        // Replaces every row with the given list. With an empty list the adapter shows
        // layout_empty_view.
        adapter.setNewData(param);
    }

    @Override
    public void getMoreData(List<ModelHousesResponseParam> params) {
        // Appends after the existing rows, so positions already shown keep pointing at the same
        // records.
        adapter.addData(params);
    }

    //cancle modelhouse
    @Override
    public void cancelModelHouse(int pos) {
        // Instead of updating the row at pos, the whole list is reloaded so every row shows its
        // current status.
        refresh();
    }

    //invalid modelhouse
    @Override
    public void invalidModelHouse(int pos) {
        refresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ModelHousesResponseParam param = (ModelHousesResponseParam) baseQuickAdapter.getData().get(position);
        // The row is fetched before switching on the clicked view, so the edit button and the
        // cancel button both act on the same record.
        switch (view.getId()) {
            //if editor
            case R.id.tv_editor:
                String status = param.getStatus();
                // The status decides what the edit button does. "1" opens step one with type "0".
                // "3", "5" and "6" open step one with type "1". "2" asks to cancel and "4" asks to
                // void, both through the dialog. Any other status does nothing.
                switch (status) {
                    case "1":
                        if(param != null){
                            Intent intent = new Intent(this,PriceModelStep1Activity.class);
                            intent.putExtra("id",param.getId());
                            intent.putExtra("type","0");
                            startActivity(intent);
                        }
                        break;
                    case "2"://cancel
                        showcancleDialog("撤销",param,position);
                        break;
                    case "3"://resubmit
                        if(param != null){
                            Intent intent = new Intent(this,PriceModelStep1Activity.class);
                            intent.putExtra("id",param.getId());
                            intent.putExtra("type","1");
                            startActivity(intent);
                        }
                        break;
                    case "4"://作废
                        showcancleDialog("作废",param,position);
                        break;
                    //重新提交
                    case "5":
                        if(param != null){
                            Intent intent = new Intent(this,PriceModelStep1Activity.class);
                            intent.putExtra("id",param.getId());
                            intent.putExtra("type","1");
                            startActivity(intent);
                        }
                        break;
                    //重新提交
                    case "6":
                        if(param != null){
                            Intent intent = new Intent(this,PriceModelStep1Activity.class);
                            intent.putExtra("id",param.getId());
                            intent.putExtra("type","1");
                            startActivity(intent);
                        }
                        break;
                }
                break;
            //cancel
            case R.id.tv_cancel:
                // The separate cancel button always asks to cancel, whatever the row's status.
                showcancleDialog("撤销",param,position);
                break;
        }
    }

    /**
     * text is both the prompt wording and the switch for the confirm action. "撤销" calls
     * presenter.cancelModelHouse, "作废" calls presenter.invalidModelHouse, and any other text
     * confirms without sending a request. The prompt is text placed between 确定 and a question
     * mark.
     */
    private void showcancleDialog(final String text, final ModelHousesResponseParam param, final int position){
        new MaterialDialog.Builder(mContext)
                .content("确定"+text+"?")
                .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .positiveText(R.string.confirm)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if(text.equals("撤销")){
                            presenter.cancelModelHouse(param.getId(),position);
                        }else if(text.equals("作废")){
                            presenter.invalidModelHouse(param.getId(),position);
                        }
                    }
                })
                .negativeColor(ContextCompat.getColor(BMapManager.getContext(), R.color.color_999))
                .negativeText(R.string.text_cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).build().show();
    }
}
