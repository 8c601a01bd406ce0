/*
 * The adapter starts empty. Each onResume asks MsgPresenter for the groups, and getMsgDataSuc
 * replaces the adapter's whole list with the result. A tap reads the tapped row's MsgData from the
 * adapter and passes its msgGroup and groupName on.
 */
package com.britelin.jroommanager.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.MsgView;
import com.britelin.jroommanager.moudle.bean.MsgData;
import com.britelin.jroommanager.presenter.MsgPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.List;

/**
 * 消息中心: one row per message group with its newest message and unread count; a tap opens the
 * group's MsgListActivity. Counts are reloaded whenever the screen shows again (after reading).
 */
public class MsgActivity extends BaseActivity<MsgView, MsgPresenter> implements MsgView {

    /**
     * Set in init, which runs before onResume triggers any load.
     */
    private BaseQuickAdapter<MsgData, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        NavBar navBar = findViewById(R.id.nav_bar);
        navBar.showBack();
        navBar.setTitle("消息中心");
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));

        adapter = new BaseQuickAdapter<MsgData, BaseViewHolder>(R.layout.item_msg_group) {
            @Override
            protected void convert(BaseViewHolder helper, MsgData item) {
                // count is a string, and the badge shows only when it is neither empty nor "0".
                // For example, "3" shows it, while "" or "0" hides it.
                boolean unread = !TextUtils.isEmpty(item.count) && !"0".equals(item.count);
                helper.setText(R.id.tv_group_name, item.groupName)
                        .setText(R.id.tv_new_msg, item.newMsg)
                        .setText(R.id.tv_count, item.count)
                        .setVisible(R.id.tv_count, unread);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // Reads from the adapter's data at click time, so the row matches the latest list set
            // by getMsgDataSuc.
            MsgData item = adapter.getData().get(position);
            startActivity(MsgListActivity.getLaunchIntent(mContext, item.msgGroup, item.groupName));
        });
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on the first show, so init does not need a separate load.
        presenter.getMsgData();
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    public void getMsgDataSuc(List<MsgData> data) {
        // setNewData replaces the list rather than appending to it, so repeated reloads do not
        // duplicate rows.
        adapter.setNewData(data);
    }
}
