/*
 * Shows the cleaning history of one work order. init reads the order id from the fragment
 * arguments and asks the presenter for the history, and the presenter answers through getData,
 * which fills the header texts and both list adapters. A radio group switches the single
 * RecyclerView between the feedback-record adapter and the operation-log adapter. An RxBus
 * subscription on the refresh tag repeats the request with the same id, and onDestroyView ends
 * that subscription before releasing the bound views.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseFragment;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.CleanOperationAdapter;
import com.britelin.jroommanager.adapter.CleanRecodeAdapter;
import com.britelin.jroommanager.interfaces.CleanStepView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CleanStepBean;
import com.britelin.jroommanager.presenter.CleanStepPresenter;
import com.britelin.jroommanager.view.widget.StepItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class CleanStepFragment extends BaseFragment<CleanStepView, CleanStepPresenter>
        implements CleanStepView {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_overtime)
    TextView tvOvertime;
    @Bind(R.id.rb_recode)
    RadioButton rbRecode;
    @Bind(R.id.rb_log)
    RadioButton rbLog;
    @Bind(R.id.rg_select)
    RadioGroup rgSelect;
    @Bind(R.id.rv_recycler)
    RecyclerView rvRecycler;
    @Bind(R.id.tv_back)
    TextView tvBack;
    private CleanOperationAdapter operationAdapter;
    private CleanRecodeAdapter recodeAdapter;
    /**
     * Order id from the "id" argument; it stays null when no arguments were supplied, and that
     * null is still passed to the presenter.
     */
    private String id;
    /**
     * Kept so onDestroyView can unsubscribe; otherwise the bus would keep calling the presenter
     * after the views are gone.
     */
    private Subscription refreshSubscription;
    List<BaseData> list;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clean_step;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
        }
        presenter.cleanOrderHistory(id);
        operationAdapter = new CleanOperationAdapter();
        recodeAdapter = new CleanRecodeAdapter();
        recodeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only recodeAdapter has this listener, so the cast matches the feedback beans
                // getData passes to it, and position indexes that adapter's current data.
                CleanStepBean.FeedbackInfoVoListBean cleanStepBean = (CleanStepBean.FeedbackInfoVoListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_pic:
                        // The cast assumes getImages returns an ArrayList, because
                        // putStringArrayListExtra accepts only that type.
                        ArrayList<String> images = (ArrayList<String>) cleanStepBean.getImages();
                        Intent intent = new Intent(getActivity(), WorkOrderPicActivity.class);
                        intent.putStringArrayListExtra("image", images);
                        intent.putExtra("title", "反馈图片");
                        getActivity().startActivity(intent);
                        break;
                }
            }
        });
        rvRecycler.addItemDecoration(new StepItemDecoration(getActivity()));
        rvRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The record adapter is attached first; the log adapter appears only after rb_log is
        // checked.
        rvRecycler.setAdapter(recodeAdapter);
        rgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Swapping adapters keeps both data sets loaded, so switching tabs needs no new
                // request.
                switch (checkedId) {
                    case R.id.rb_recode:
                        rvRecycler.setAdapter(recodeAdapter);
                        break;
                    case R.id.rb_log:
                        rvRecycler.setAdapter(operationAdapter);
                        break;
                }
            }
        });

        // Any Integer sent with this tag triggers a reload; the value itself is ignored.
        refreshSubscription = RxBus.getDefault().toObservable(Integer.class, "event_refresh_clean_order_detial")
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        presenter.cleanOrderHistory(id);
                    }
                });
    }

    @Override
    protected CleanStepPresenter createPresenter() {
        return new CleanStepPresenter();
    }

    @Override
    public void getData(CleanStepBean cleanStepBean) {
        // A null bean leaves the screen unchanged.
        if (cleanStepBean != null) {
            tvStatus.setText(cleanStepBean.getCleanStateName());
            recodeAdapter.setNewData(cleanStepBean.getFeedbackInfoVoList());
            operationAdapter.setNewData(cleanStepBean.getOperateLogVoList());
            if (cleanStepBean.isRework()) {
                tvBack.setVisibility(View.VISIBLE);
                // For rework orders the address gets a fixed two-character prefix, and the span
                // over indexes 0 to 2 covers exactly that prefix with colour value 0. For example,
                // address "A1" yields a four-character text whose first two characters carry the
                // span.
                SpannableStringBuilder ssb = new SpannableStringBuilder("缩a" + cleanStepBean.getAddress());
                ssb.setSpan(new ForegroundColorSpan(0), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvName.setText(ssb);
            } else {
                tvName.setText(cleanStepBean.getAddress());
            }
            // GONE rather than INVISIBLE, so the overtime label takes no space when the order has
            // no timeout.
            tvOvertime.setVisibility(cleanStepBean.isHasTimeout() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the inflated view; ButterKnife.unbind in onDestroyView
        // reverses it.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        // Unsubscribing before super and unbind stops a refresh event from reaching the presenter
        // during teardown, and the null check makes a second call harmless.
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
            refreshSubscription = null;
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
