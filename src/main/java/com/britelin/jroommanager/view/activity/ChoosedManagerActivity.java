/*
 * Shows a list of people or departments passed in as JSON and lets the user toggle each row. On
 * confirm it broadcasts the checked ids and names over RxBus and closes. flag picks the mode: 0
 * means people, using userId and userName, and any other value means departments, using id and
 * departmentName. It also picks the event tags. Each toggle is broadcast at once, while the joined
 * ids and names are sent only on confirm.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.SelectManagerAdapter;
import com.britelin.jroommanager.interfaces.ChoosedManagerView;
import com.britelin.jroommanager.moudle.bean.WorkBean;
import com.britelin.jroommanager.presenter.ChoosedManagerPresenter;
import com.britelin.jroommanager.view.widget.LoadingEndView;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.List;

public class ChoosedManagerActivity extends BaseActivity<ChoosedManagerView, ChoosedManagerPresenter> implements ChoosedManagerView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    private String json;
    /**
     * 0 for people, anything else for departments; it is 0 when the extra is missing.
     */
    private int flag;
    private List<WorkBean> list;
    private SelectManagerAdapter adapter;
    private String managerIds = "";                //选择的id
    private String managerNames = "";                //选择的名字
    StringBuilder builder;

    /**
     * Packs a JSON array of WorkBean and the mode flag into the extras that init reads.
     */
    public static Intent getLaunchIntent(Context mContext, String json, int flag) {
        Intent intent = new Intent(mContext, ChoosedManagerActivity.class);
        intent.putExtra("json", json);
        intent.putExtra("flag", flag);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choosed_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        json = getIntent().getStringExtra("json");
        flag = getIntent().getIntExtra("flag", 0);
        Gson gson = new Gson();
        list = gson.fromJson(json, new TypeToken<List<WorkBean>>() {
        }.getType());
        navBar.showBack();
        navBar.setTitle("已选择");
        navBar.showRightText(R.string.confirm, ContextCompat.getColor(mContext,
                R.color.color_ff4c87ff), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both strings are reset on each tap so repeated confirms do not accumulate.
                managerIds = "";
                managerNames = "";
                builder = new StringBuilder();
                for (WorkBean bean : list) {
                    if (bean.isCheck) {
                        if (flag == 0) {
                            // Each id gets a trailing comma and each name a trailing slash. For
                            // example, checked ids 3 and 7 with names n1 and n2 give "3,7," and
                            // "n1/n2/".
                            managerIds += bean.userId + ",";
                            managerNames += bean.userName + "/";
                        } else {
                            managerIds += bean.id + ",";
                            managerNames += bean.departmentName + "/";
                        }
                    }
                }
                // Empty names means no row was checked, so a toast is shown and the screen stays
                // open.
                if (TextUtils.isEmpty(managerNames)) {
                    showToast("已选择不能为空哟~");
                } else {
                    // Only the names lose their trailing slash, so "n1/n2/" becomes "n1/n2". The
                    // ids keep their trailing comma and "3,7," is sent as it is.
                    if (managerNames.endsWith("/")) {
                        managerNames = managerNames.substring(0, managerNames.length() - 1);
                    }
                    RxBus.getDefault().send(managerIds, flag == 0 ? "event_select_manager" : "event_select_group");
                    RxBus.getDefault().send(managerNames, "event_refresh_name");
                    finish();
                }
            }
        });
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        adapter = new SelectManagerAdapter(flag);
        adapter.setNewData(list);
        adapter.setLoadMoreView(new LoadingEndView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                List<WorkBean> list = adapter.getData();
                WorkBean bean = list.get(position);
                // Flips the row's check state in place, redraws only that row and sends the bean
                // with the mode's tag.
                bean.isCheck = !bean.isCheck;
                adapter.notifyItemChanged(position);
                RxBus.getDefault().send(bean, flag == 0 ? "event_refresh_fellow" : "event_refresh_group");
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleView.setAdapter(adapter);
    }

    @Override
    protected ChoosedManagerPresenter createPresenter() {
        return new ChoosedManagerPresenter();
    }
}
