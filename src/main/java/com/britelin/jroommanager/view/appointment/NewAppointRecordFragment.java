/*
 * Shows a list of follow-up records in a vertical RecyclerView. The records come only from the
 * "record" parcelable list in the fragment arguments, which init reads once and hands to
 * NewAppointRecordAdapter.
 */
package com.britelin.jroommanager.view.appointment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.NewAppointRecordAdapter;
import com.britelin.jroommanager.interfaces.NewAppointRecordView;
import com.britelin.jroommanager.moudle.bean.BespeakRenterInfoResponseParam;
import com.britelin.jroommanager.presenter.NewAppointRecordPresenter;

import java.util.ArrayList;

public class NewAppointRecordFragment extends BaseFragment<NewAppointRecordView, NewAppointRecordPresenter> implements  NewAppointRecordView{

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;

    private NewAppointRecordAdapter adapter;
    private ArrayList<BespeakRenterInfoResponseParam.FollowsBean> record;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newappoint_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        // Without arguments, record stays null, and that null is what setNewData receives.
        if (bundle != null){
            record = bundle.getParcelableArrayList("record");
        }

        // The layout is vertical and not reversed, so the first record in the list is drawn at the
        // top.
        LinearLayoutManager mManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new NewAppointRecordAdapter();
        recycleView.setLayoutManager(mManager);
        recycleView.setAdapter(adapter);
        // The adapter is attached before its data is set, and the list fills once setNewData
        // supplies the records.
        adapter.setNewData(record);
    }

    @Override
    protected NewAppointRecordPresenter createPresenter() {
        return new NewAppointRecordPresenter();
    }
}
