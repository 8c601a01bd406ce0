/*
 * Shows the details of a single complaint work order. init reads the "key" argument, asks the
 * presenter to load the order for it, and sets up a horizontal image list. The presenter hands the
 * result back through the ComplainOrderInfoView method getOrderInfo. That method fills the text
 * fields and shows either the llHandle section or the llOver section, depending on the order's
 * state. It also inflates one row per assisting handler and one penalty card per complained person
 * through handleComplaint. View fields are bound in onCreateView and released in onDestroyView, so
 * they are non-null only between those calls.
 */
package com.britelin.jroommanager.view.workorder;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.corelibs.base.BaseFragment;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ImageAdapter;
import com.britelin.jroommanager.interfaces.ComplainOrderInfoView;
import com.britelin.jroommanager.moudle.bean.WorkOrderDetailComplaintResponseParam;
import com.britelin.jroommanager.presenter.ComplainOrderInfoPresenter;

/**
 * Implementing ComplainOrderInfoView is what lets the presenter built in createPresenter call
 * getOrderInfo on this fragment.
 */
public class ComplainOrderInfoFragment extends BaseFragment<ComplainOrderInfoView, ComplainOrderInfoPresenter>
        implements ComplainOrderInfoView {
    /**
     * The bound fields are not private because the binder assigns them directly from the same
     * package. Making one private would stop binding from compiling.
     */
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
    @Bind(R.id.tv_complain_people)
    TextView tvComplainPeople;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_people_type)
    TextView tvPeopleType;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_complain_date)
    TextView tvComplainDate;
    @Bind(R.id.tv_complained_people)
    TextView tvComplainedPeople;
    @Bind(R.id.tv_problem)
    TextView tvProblem;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.tv_main_people)
    TextView tvMainPeople;
    @Bind(R.id.tv_validity)
    TextView tvValidity;
    @Bind(R.id.tv_complain_type)
    TextView tvComplainType;
    @Bind(R.id.tv_handle_people)
    TextView tvHandlePeople;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.ll_penalty)
    LinearLayout llPenalty;
    @Bind(R.id.ll_over)
    LinearLayout llOver;
    @Bind(R.id.tv_penalty_time)
    TextView tvPenaltyTime;
    @Bind(R.id.ll_handle_people)
    LinearLayout llHandlePeople;
    @Bind(R.id.ll_handle)
    LinearLayout llHandle;
    /**
     * This is the order key taken from the fragment arguments. It stays null when no arguments
     * were supplied.
     */
    private String key;
    @Bind(R.id.recyclerView)
    RecyclerView mRecycleView;
    /**
     * The adapter receives the order's image list, which replaces its data on each getOrderInfo
     * call.
     */
    private ImageAdapter adapter;

    /**
     * This layout must contain every id listed in the bind annotations, or binding throws for the
     * first id it cannot find.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complain_order_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // getArguments returns null when the fragment was created without a Bundle. In that case
        // key keeps its null value and is passed on unchanged.
        if (null != bundle) {
            key = bundle.getString("key");
        }
        presenter.getOrderInfo(key);
        adapter = new ImageAdapter();
        // The list scrolls horizontally and is not reversed, so images run left to right in list
        // order.
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The gap between images is 5dp converted to pixels for the screen density, for example
        // 10px at density 2. It is painted white.
        mRecycleView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DisplayUtil.dip2px(getActivity(), 5), ContextCompat.getColor(getActivity(), R.color.white)));
        mRecycleView.setAdapter(adapter);
    }

    @Override
    protected ComplainOrderInfoPresenter createPresenter() {
        return new ComplainOrderInfoPresenter();
    }

    /**
     * This is the callback with the loaded order. detailComplaint and its getWorkOrder() must be
     * non-null, because every line dereferences them without a check.
     */
    @Override
    public void getOrderInfo(WorkOrderDetailComplaintResponseParam detailComplaint) {
        tvTitle.setText(detailComplaint.getWorkOrder().getAddress());
        tvStatus.setText(detailComplaint.getWorkOrder().getStateName());
        // The state label is hidden every time, whatever the order contains.
        tvState.setVisibility(View.GONE);
        adapter.setNewData(detailComplaint.getWorkOrder().getImgList());
        // The null check comes first because comparing the state to 3 unboxes it, and unboxing
        // null would throw. State 3 shows llOver and hides llHandle. Any other value, or null,
        // does the reverse.
        if (null != detailComplaint.getWorkOrder().getState() && detailComplaint.getWorkOrder().getState() == 3) {
            llHandle.setVisibility(View.GONE);
            llOver.setVisibility(View.VISIBLE);
        } else {
            llHandle.setVisibility(View.VISIBLE);
            llOver.setVisibility(View.GONE);
        }
        // Each text field shows "--" when its value is null. An empty string is shown as it is.
        tvNum.setText(detailComplaint.getWorkOrder().getNumber() == null ? "--" : detailComplaint.getWorkOrder().getNumber());
        tvType.setText(detailComplaint.getWorkOrder().getSourcename() == null ? "--" : detailComplaint.getWorkOrder().getSourcename());
        tvComplainPeople.setText(detailComplaint.getWorkOrder().getComplainPeople() == null ? "--" : detailComplaint.getWorkOrder().getComplainPeople());
        tvAddress.setText(detailComplaint.getWorkOrder().getAddress() == null ? "--" : detailComplaint.getWorkOrder().getAddress());
        tvPeopleType.setText(detailComplaint.getWorkOrder().getTypeOf() == null ? "--" : detailComplaint.getWorkOrder().getTypeOf());
        tvComplainedPeople.setText(detailComplaint.getWorkOrder().getComplainPeople() == null ? "--" : detailComplaint.getWorkOrder().getComplainPeople());
        tvComplainDate.setText(detailComplaint.getWorkOrder().getDate() == null ? "--" : detailComplaint.getWorkOrder().getDate());
        tvComplainedPeople.setText(detailComplaint.getWorkOrder().getComplainedMan() == null ? "--" : detailComplaint.getWorkOrder().getComplainedMan());
        tvPhone.setText(detailComplaint.getWorkOrder().getComplainPhone() == null ? "--" : detailComplaint.getWorkOrder().getComplainPhone());
        tvProblem.setText(detailComplaint.getWorkOrder().getRemark() == null ? "--" : detailComplaint.getWorkOrder().getRemark());
        tvDate.setText(detailComplaint.getWorkOrder().getEventDate() == null ? "--" : detailComplaint.getWorkOrder().getEventDate());
        tvDescribe.setText(detailComplaint.getWorkOrder().getDescribe() == null ? "--" : detailComplaint.getWorkOrder().getDescribe());
        // tvMainPeople and tvHandlePeople both display getManHandler, so they always show the same
        // text.
        tvMainPeople.setText(detailComplaint.getWorkOrder().getManHandler() == null ? "--" : detailComplaint.getWorkOrder().getManHandler());
        tvPenaltyTime.setText(detailComplaint.getWorkOrder().getPunishDate() == null ? "--" : detailComplaint.getWorkOrder().getPunishDate());
        tvComplainType.setText(detailComplaint.getWorkOrder().getType() == null ? "--" : detailComplaint.getWorkOrder().getType());
        tvValidity.setText(detailComplaint.getWorkOrder().getEffective() == null ? "--" : detailComplaint.getWorkOrder().getEffective());
        tvReason.setText(detailComplaint.getWorkOrder().getPunishReason() == null ? "--" : detailComplaint.getWorkOrder().getPunishReason());
        tvHandlePeople.setText(detailComplaint.getWorkOrder().getManHandler() == null ? "--" : detailComplaint.getWorkOrder().getManHandler());
        // One row is added per assisting handler name. Rows are appended after whatever
        // llHandlePeople already contains; nothing is removed first.
        if (null != detailComplaint.getWorkOrder().getSynergyHandler()
                && detailComplaint.getWorkOrder().getSynergyHandler().size() > 0) {
            for (int i = 0; i < detailComplaint.getWorkOrder().getSynergyHandler().size(); i++) {
                // The row is inflated with no parent, so it is not attached here. It gets its
                // layout parameters from llHandlePeople when addView adds it.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_handle_people, null, false);
                TextView tvPeople = (TextView) view.findViewById(R.id.tv_people);
                tvPeople.setText(detailComplaint.getWorkOrder().getSynergyHandler().get(i));
                llHandlePeople.addView(view);
            }
        }
        // Each complained person becomes its own penalty card, added in list order. A null or
        // empty list adds nothing.
        if (null != detailComplaint.getWorkOrder().getComplainPeopleList()
                && detailComplaint.getWorkOrder().getComplainPeopleList().size() > 0) {
            for (int i = 0; i < detailComplaint.getWorkOrder().getComplainPeopleList().size(); i++) {
                handleComplaint(detailComplaint.getWorkOrder().getComplainPeopleList().get(i));
            }
        }
    }

    /**
     * Builds one penalty card for a punished person and appends it to llPenalty. Only the two
     * superior fields fall back to a placeholder, "**" here rather than "--". The punished man,
     * department and level name are set exactly as returned.
     */
    private void handleComplaint(WorkOrderDetailComplaintResponseParam.ComplainPeopleListBean complainPeopleListBean) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_complain_penalty, null, false);
        TextView tvPenalizedPeople = (TextView) view.findViewById(R.id.tv_penalized_people);
        TextView tvDepartments = (TextView) view.findViewById(R.id.tv_departments);
        TextView tvSuperiors1 = (TextView) view.findViewById(R.id.tv_superiors1);
        TextView tvSuperiors2 = (TextView) view.findViewById(R.id.tv_superiors2);
        TextView tvPenalizedRank = (TextView) view.findViewById(R.id.tv_penalized_rank);
        tvPenalizedPeople.setText(complainPeopleListBean.getPunishedMan());
        tvDepartments.setText(complainPeopleListBean.getDepartment());
        tvSuperiors1.setText(complainPeopleListBean.getSuperiorOne() == null ? "**" : complainPeopleListBean.getSuperiorOne());
        tvSuperiors2.setText(complainPeopleListBean.getSuperiorTwo() == null ? "**" : complainPeopleListBean.getSuperiorTwo());
        tvPenalizedRank.setText(complainPeopleListBean.getPunishLevelName());
        llPenalty.addView(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view first, so the ids can only be looked up once super
        // returns. Binding then fills every view field before init or any presenter callback uses
        // them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // After the base class tears down the view, unbind nulls the view fields so this fragment
        // holds no reference to the discarded views.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
