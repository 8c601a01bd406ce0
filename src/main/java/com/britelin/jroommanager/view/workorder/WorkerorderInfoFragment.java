/*
 * Shows the details of one work order. init reads the order key from the arguments, asks the
 * presenter for the detail, and prepares a horizontal image strip. The presenter answers through
 * getData, which fills the text fields and the strip. The image URLs are also kept as UserViewInfo
 * entries, so tapping a thumbnail opens a full-screen preview that starts at that image. Views are
 * bound in onCreateView and released in onDestroyView.
 */
package com.britelin.jroommanager.view.workorder;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseFragment;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ImageAdapter;
import com.britelin.jroommanager.bean.UserViewInfo;
import com.britelin.jroommanager.interfaces.WorkerorderInfoView;
import com.britelin.jroommanager.moudle.bean.WorkOrderDetail;
import com.britelin.jroommanager.presenter.WorkerorderInfoPresenter;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class WorkerorderInfoFragment extends BaseFragment<WorkerorderInfoView, WorkerorderInfoPresenter> implements WorkerorderInfoView {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_room_num)
    TextView tvRoomNum;
    @Bind(R.id.tv_phone_type)
    TextView tvPhoneType;
    @Bind(R.id.tv_provider)
    TextView tvProvider;
    @Bind(R.id.tv_people)
    TextView tvPeople;
    @Bind(R.id.tv_overtime)
    TextView tvOvertime;
    @Bind(R.id.tv_standard_time)
    TextView tvStandardTime;
    @Bind(R.id.tv_predict_time)
    TextView tvPredictTime;
    @Bind(R.id.tv_problem)
    TextView tvProblem;
    @Bind(R.id.tv_service_takeorder_time)
    TextView tvServiceTakeorderTime;
    @Bind(R.id.tv_service_time)
    TextView tvServiceTime;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.recyclerView)
    RecyclerView mRecycleView;
    @Bind(R.id.tv_client_name)
    TextView tvClientName;
    @Bind(R.id.tv_functionregion)
    TextView tvFunctionregion;

    /**
     * Work order key from the "key" argument; it stays null when no arguments were set and is
     * passed to the presenter as is.
     */
    private String key;
    private ImageAdapter adapter;
    /**
     * Preview entries built from the last non-null image list. It stays null until such a response
     * arrives, and while it is null, thumbnail taps do nothing.
     */
    private List<UserViewInfo> mThumbViewInfoList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workerorder_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            key = bundle.getString("key");
        }
        // The adapter is created before the detail request, so it already exists whenever getData
        // writes into it.
        adapter = new ImageAdapter();
        presenter.getDetial(key);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // A 5 dp gap, converted to pixels and drawn in white, separates neighbouring thumbnails in
        // the horizontal strip.
        mRecycleView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DisplayUtil.dip2px(getActivity(), 5), ContextCompat.getColor(getActivity(), R.color.white)));
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the tapped thumbnail's index in the adapter. It matches the index in
                // mThumbViewInfoList because both lists are built from the same image list in the
                // same order.
                if (mThumbViewInfoList != null) {
                    GPreviewBuilder.from(getActivity())
                            .to(GPreviewActivity.class)
                            .setData(mThumbViewInfoList)
                            .setCurrentIndex(position)
                            .start();
                }
            }
        });
    }

    @Override
    protected WorkerorderInfoPresenter createPresenter() {
        return new WorkerorderInfoPresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void getData(WorkOrderDetail detial) {
        // The four header rows print values as given, with no placeholder. The detail rows below
        // substitute "--" for null, and typename feeds both tvState and tvType.
        tvTitle.setText(detial.getWorkOrder().getAddress());
        tvStatus.setText(detial.getWorkOrder().getStatename());
        tvState.setText(detial.getWorkOrder().getTypename());
        tvNum.setText(detial.getWorkOrder().getOrdernumber());

        tvType.setText(detial.getWorkOrder().getTypename() == null ? "--" : detial.getWorkOrder().getTypename());
        tvAddress.setText(detial.getWorkOrder().getAddress() == null ? "--" : detial.getWorkOrder().getAddress());
        tvRoomNum.setText(detial.getWorkOrder().getBedroomnum() == null ? "--" : detial.getWorkOrder().getBedroomnum());
        tvPhoneType.setText(detial.getWorkOrder().getTelegram() == null ? "--" : detial.getWorkOrder().getTelegram());
        tvProvider.setText(detial.getWorkOrder().getSupplier() == null ? "--" : detial.getWorkOrder().getSupplier());
        tvPeople.setText(detial.getWorkOrder().getHandler() == null ? "--" : detial.getWorkOrder().getHandler());
        // Values that get a unit suffix receive it only when present. A postpone value of 3 shows
        // as 3 followed by the suffix, a planned hour value of 2 shows as "2h", and null shows
        // "--".
        tvOvertime.setText(detial.getWorkOrder().getPostponeday() == null ? "--" : detial.getWorkOrder().getPostponeday() + "天");
        tvStandardTime.setText(detial.getWorkOrder().getStandardcompletedtime() == null ? "--" : detial.getWorkOrder().getStandardcompletedtime());
        tvPredictTime.setText(detial.getWorkOrder().getPlancompletedhour() == null ? "--" : detial.getWorkOrder().getPlancompletedhour() + "h");
        tvProblem.setText(detial.getWorkOrder().getContent() == null ? "--" : detial.getWorkOrder().getContent());
        tvServiceTakeorderTime.setText(detial.getWorkOrder().getSupportaccepttime() == null ? "--" : detial.getWorkOrder().getSupportaccepttime());
        tvServiceTime.setText(detial.getWorkOrder().getSupportdistributetime() == null ? "--" : detial.getWorkOrder().getSupportdistributetime());
        // Concatenating an empty string turns the completed-hour value into text whatever its
        // type, and null still yields "--".
        tvOrderTime.setText(detial.getWorkOrder().getCompletedhour() == null ? "--" : detial.getWorkOrder().getCompletedhour() + "");
        tvDate.setText(detial.getWorkOrder().getAppointmentdate() == null ? "--" : detial.getWorkOrder().getAppointmentdate());
        tvTime.setText(detial.getWorkOrder().getAppointmenttime() == null ? "--" : detial.getWorkOrder().getAppointmenttime());
        tvClientName.setText(detial.getWorkOrder().getCidname() == null ? "--" : detial.getWorkOrder().getCidname());
        tvFunctionregion.setText(detial.getWorkOrder().getFunctionregion() == null ? "--" : detial.getWorkOrder().getFunctionregion());

        // The adapter receives the image list even when it is null, but the preview entries are
        // rebuilt only for a non-null list.
        adapter.setNewData(detial.getWorkOrder().getImgList());
        if (detial.getWorkOrder().getImgList() != null) {
            initPicList(detial.getWorkOrder().getImgList());
        }
    }

    private void initPicList(List<String> imgList) {
        // Each URL is wrapped in order; for example, two URLs give entries at indexes 0 and 1, the
        // same positions the adapter uses for the thumbnails.
        mThumbViewInfoList = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            mThumbViewInfoList.add(new UserViewInfo(imgList.get(i)));
        }
    }

    /**
     * ****************************统一师傅接单部分*************************************
     */
    @Override
    public void accept(boolean b) {

    }

}
