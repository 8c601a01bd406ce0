/*
 * Lets the user tick business groups in a list and continue with the ticked ones. init builds the
 * adapter, asks the presenter for data, whose answer arrives in getDataSuc, and subscribes to an
 * RxBus "event_refresh_group" stream that changes tick state from outside. A tap on a row and a
 * bus event both rebuild the same two summary strings from the adapter's isCheck flags, and the
 * confirm click reads those same flags to build the list it passes on.
 */
package com.britelin.jroommanager.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseFragment;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.GroupAdapter;
import com.britelin.jroommanager.interfaces.MineGroupView;
import com.britelin.jroommanager.moudle.bean.WorkBean;
import com.britelin.jroommanager.moudle.bean.WorkerData;
import com.britelin.jroommanager.presenter.MineGroupPresenter;
import com.britelin.jroommanager.view.activity.ChoosedManagerActivity;
import com.britelin.jroommanager.view.widget.LoadingEndView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class MineGroupFragment extends BaseFragment<MineGroupView, MineGroupPresenter> implements MineGroupView {

    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.tv_selected)
    TextView tvSelected;
    private GroupAdapter adapter;

    /**
     * Rebuilt from scratch on every change: ticked ids each followed by "," and ticked names each
     * followed by "/". With ids 3 and 7 named A and B ticked, this holds "3,7," and the label
     * shows "A/B/".
     */
    private String managerGroupIds = "";
    private String managerGroupsName = "";
    /**
     * Kept so onDestroyView can end the bus subscription.
     */
    private Subscription refreshSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_group;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        adapter = new GroupAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both strings are cleared before the loop, so they show the current ticks rather
                // than piling up past ones.
                managerGroupIds = "";
                managerGroupsName = "";
                List<WorkBean> groups = adapter.getData();
                WorkBean bean = groups.get(position);
                // A tap toggles only this row; notifyItemChanged redraws just that row.
                bean.isCheck = !bean.isCheck;
                adapter.notifyItemChanged(position);

                for (WorkBean usersBean : groups) {
                    if (usersBean.isCheck) {
                        managerGroupIds +=  usersBean.id+ ",";
                        managerGroupsName+=usersBean.departmentName+"/";
                    }

                }
                tvSelected.setText(managerGroupsName);

            }
        });
        // The presenter fills the whole list in one go, so after loading the list goes straight to
        // its end view.
        adapter.setLoadMoreView(new LoadingEndView());
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(adapter);
        presenter.getData();
        initRxBus();
    }

    private void initRxBus() {
        // Events carry a WorkBean; each row with an equal id takes that event's isCheck, after
        // which the summary is rebuilt the same way as for a tap. An id matching no row changes no
        // flag.
        refreshSubscription = RxBus.getDefault().toObservable(WorkBean.class, "event_refresh_group")
                .subscribe(new RxBusSubscriber<WorkBean>() {
                    @Override
                    public void receive(WorkBean data) {
                        managerGroupsName="";
                        managerGroupIds="";
                        List<WorkBean> groups = adapter.getData();
                        for (int i =0;i<groups.size();i++){
                            if (groups.get(i).id.equals(data.id)) {
                                groups.get(i).isCheck = data.isCheck;
                                adapter.notifyItemChanged(i);

                            }

                        }
                        for (int i = 0;i<groups.size();i++){
                            if (groups.get(i).isCheck) {
                                managerGroupsName += groups.get(i).departmentName + "/" ;
                                managerGroupIds += groups.get(i).id + ",";

                            }

                        }
                        tvSelected.setText(managerGroupsName);

                    }
                });
    }


    @Override
    public void getDataSuc(WorkerData data) {
        // Replaces any earlier rows, which also drops their tick state.
        adapter.setNewData(data.departments);
        adapter.loadMoreEnd();
    }

    @Override
    protected MineGroupPresenter createPresenter() {
        return new MineGroupPresenter();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before super stops later bus events from touching an adapter and label
        // whose view is gone; onDestroyView may run more than once, hence the null check.
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // An empty id string means nothing is ticked, so only a toast is shown and the next screen
        // does not open.
        if (TextUtils.isEmpty(managerGroupIds)){
            showToastMessage("您未选择任何业务组哟~");
        }else{
            // The reused list is cleared first, so repeated confirms do not pile up duplicates. It
            // is filled from the isCheck flags, sent on as Gson JSON, and passed with mode 1.
            selectList.clear();
            for (int i =0;i<adapter.getData().size();i++){
                WorkBean bean=adapter.getData().get(i);
                if (bean.isCheck){
                    selectList.add(bean);
                }
            }

            startActivity(ChoosedManagerActivity.getLaunchIntent(getContext(),new Gson().toJson(selectList),1));
        }
    }
    private List<WorkBean> selectList=new ArrayList<>();
}
