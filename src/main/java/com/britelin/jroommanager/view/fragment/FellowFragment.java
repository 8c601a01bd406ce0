/*
 * Shows the housekeepers fetched by the presenter as a multi-select list, keeping a comma-joined
 * id string and a slash-joined name string in step with each row's isCheck flag. Row taps and bus
 * events from other screens both change flags and rebuild those strings, and the label shows the
 * names. Confirm collects the checked rows, serializes them to JSON with Gson and opens the
 * chosen-managers screen; with nothing selected it only shows a toast. The bus subscription is
 * kept in a field and released in onDestroyView.
 */
package com.britelin.jroommanager.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseFragment;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.SelectManagerAdapter;
import com.britelin.jroommanager.interfaces.FellowView;
import com.britelin.jroommanager.moudle.bean.WorkBean;
import com.britelin.jroommanager.moudle.bean.WorkerData;
import com.britelin.jroommanager.presenter.FellowPresenter;
import com.britelin.jroommanager.view.activity.ChoosedManagerActivity;
import com.britelin.jroommanager.view.widget.LoadingEndView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class FellowFragment extends BaseFragment<FellowView, FellowPresenter> implements FellowView {
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.tv_selected)
    TextView tvSelected;
    @Bind(R.id.et_search)
    EditText etSearch;
    private SelectManagerAdapter adapter;
    StringBuilder builder;
    /**
     * Checked user ids, each followed by a comma, e.g. ids 7 and 9 give "7,9,"; empty means
     * nothing is checked and blocks confirm.
     */
    String selectors = "";
    /**
     * Checked user names, each followed by a slash, e.g. "A/B/", shown in tvSelected.
     */
    String selectorsName = "";
    private List<WorkBean> selectList = new ArrayList<>();
    private Subscription refreshSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fellow;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The same 0 is passed to ChoosedManagerActivity on confirm.
        adapter = new SelectManagerAdapter(0);
        adapter.setLoadMoreView(new LoadingEndView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Both strings are rebuilt from scratch after each toggle, so their order follows
                // list order, not tap order.
                selectors = "";
                selectorsName = "";
                List<WorkBean> dataBean = FellowFragment.this.adapter.getData();
                WorkBean bean = dataBean.get(position);
                bean.isCheck = !bean.isCheck;
                FellowFragment.this.adapter.notifyItemChanged(position);
                for (WorkBean xiangbean : dataBean) {
                    if (xiangbean.isCheck) {
                        builder = new StringBuilder();
                        // builder is new and holds only ",", so each checked row adds its id plus
                        // one comma.
                        selectors = selectors + xiangbean.userId + builder.append(",");
                        selectorsName = selectorsName + xiangbean.userName + "/";
                    }
                }

                tvSelected.setText(selectorsName);

            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(adapter);
        // getDataSuc fills the list in one page and calls loadMoreEnd, so no further pages are
        // requested.
        presenter.getData();

        initRxBus();
    }

    private void initRxBus() {
        // Another screen can change a worker's check state. Every row with that userId is updated,
        // and both selectors and selectorsName are rebuilt from the current isCheck flags.
        refreshSubscription = RxBus.getDefault().toObservable(WorkBean.class, "event_refresh_fellow")
                .subscribe(new RxBusSubscriber<WorkBean>() {
                    @Override
                    public void receive(WorkBean event) {
                        selectors = "";
                        selectorsName = "";
                        List<WorkBean> dataBean = adapter.getData();
                        for (int i = 0; i < dataBean.size(); i++) {

                            if (dataBean.get(i).userId.equals(event.userId)) {
                                dataBean.get(i).isCheck = event.isCheck;
                                adapter.notifyItemChanged(i);
                            }
                        }
                        for (int i = 0; i < dataBean.size(); i++) {

                            if( dataBean.get(i).isCheck)
                            {
                                selectors = selectors + dataBean.get(i).userId + ",";
                                selectorsName = selectorsName + dataBean.get(i).userName + "/";
                            }

                        }

                        tvSelected.setText(selectorsName);
                    }


                });
    }


    @Override
    public void getDataSuc(WorkerData data) {
        adapter.setNewData(data.houseKeepers);
        adapter.loadMoreEnd();
    }

    @OnClick(R.id.btn_confirm)
    void onClick() {

        // selectors is empty only when the last rebuild found no checked row.
        if (TextUtils.isEmpty((selectors))) {
            showToastMessage("您未选择任何同事哟~");
        } else {
            selectList.clear();

            // The selection is re-read from isCheck flags rather than from selectors, so the JSON
            // carries whole WorkBean objects.
            for (int i = 0; i < adapter.getData().size(); i++) {
                WorkBean itemBean = adapter.getData().get(i);
                if (itemBean.isCheck) {
                    selectList.add(itemBean);
                }
            }

            startActivity(ChoosedManagerActivity.getLaunchIntent(getContext(), new Gson().toJson(selectList), 0));
        }

    }

    @Override
    public void onDestroyView() {
        // The subscription is not bound to the lifecycle, so it is released here; otherwise it
        // would outlive the view and set text on tvSelected after unbinding.
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    protected FellowPresenter createPresenter() {
        return new FellowPresenter();
    }
}
