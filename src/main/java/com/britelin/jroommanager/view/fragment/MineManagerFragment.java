/*
 * Offers a choice between the user's own scope and their underlings'. init asks the presenter for
 * data; getDataSuc fills in the user's own avatar, name and department from preferences and joins
 * the returned housekeepers' userIds into builder. A click on either row swaps the two check icons
 * and sends the chosen id string on the RxBus tag "event_select_manager".
 */
package com.britelin.jroommanager.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.corelibs.base.BaseFragment;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.image.ImageOptions;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.MineManagerView;
import com.britelin.jroommanager.moudle.bean.PressionsData;
import com.britelin.jroommanager.moudle.bean.WorkerData;
import com.britelin.jroommanager.presenter.MineManagerPresenter;

public class MineManagerFragment extends BaseFragment<MineManagerView, MineManagerPresenter> implements MineManagerView {


    @Bind(R.id.iv_mine)
    ImageView ivMine;
    @Bind(R.id.iv_mine_underling)
    ImageView ivMineUnderling;
    /**
     * Value last sent on the bus: empty for the user's own scope, otherwise the joined underling
     * ids or ",".
     */
    String managerIds;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_group)
    TextView tvGroup;
    /**
     * Null until getDataSuc runs; afterwards it holds each housekeeper userId followed by a comma.
     */
    private StringBuilder builder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        presenter.getData();
    }

    @Override
    protected MineManagerPresenter createPresenter() {
        return new MineManagerPresenter();
    }

    @Override
    public void getDataSuc(WorkerData data) {
        // Profile fields come from saved preferences; only the housekeeper list is taken from
        // data.
        App.imageLoader.apply(new ImageOptions().setPlaceResId(R.mipmap.ic_manager_default))
                .load(getContext(), PreferencesHelper.getData(PressionsData.class).profilePic, ivHead);
        tvName.setText(PreferencesHelper.getData(PressionsData.class).userName);
        tvGroup.setText(PreferencesHelper.getData(PressionsData.class).departmentNm);
        // A new builder on each load, so ids are not appended twice. For userIds 5 and 9 it holds
        // "5,9,", and an empty list leaves it empty.
        builder=new StringBuilder();
        for (int i=0;i<data.houseKeepers.size();i++){
            builder.append(data.houseKeepers.get(i).userId);
            builder.append(",");

        }
    }

    @OnClick({R.id.ll_mine, R.id.ll_mine_underling})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_mine:
                // The empty string marks the user's own scope.
                managerIds = "";
                ivMine.setImageResource(R.mipmap.ic_check_selected);
                ivMineUnderling.setImageResource(R.mipmap.ic_check_normal);
                break;
            case R.id.ll_mine_underling:
                // builder is still null while the housekeeper list has not been loaded
                managerIds = builder == null ? "" : builder.toString();
                if (TextUtils.isEmpty(managerIds)){
                    // With no underlings the value becomes "," rather than empty, so it still
                    // differs from the empty string sent for ll_mine.
                    managerIds=",";
                }
                ivMineUnderling.setImageResource(R.mipmap.ic_check_selected);
                ivMine.setImageResource(R.mipmap.ic_check_normal);
                break;
        }
        // Sent from both branches, so every click passes the current choice to whatever listens on
        // this tag.
        RxBus.getDefault().send(managerIds, "event_select_manager");

    }
}
