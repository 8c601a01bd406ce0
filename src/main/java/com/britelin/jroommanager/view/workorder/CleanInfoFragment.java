/*
 * Shows one cleaning work order and offers only the actions its type, its state and the user's
 * role allow. init reads the order id from the arguments and requests the details. It also sets up
 * the remark dialog, the reassign panel and an RxBus subscription that reloads the order on
 * "event_refresh_clean_order_detial". getInfo fills the labels and the rework list, and sets up to
 * three action buttons whose text doubles as the command; OnClick passes that text to operate,
 * which calls the presenter or opens a dialog or activity. Every success callback shows a toast
 * and posts the refresh event, so the screen reloads through that same subscription.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.corelibs.base.BackCall;
import com.corelibs.base.BaseFragment;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.ToastMgr;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.CleanInfoView;
import com.britelin.jroommanager.moudle.bean.CleanOrderInfo;
import com.britelin.jroommanager.presenter.CleanInfoPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.CleanOrderDesignateDialog;
import com.britelin.jroommanager.view.widget.CleanOrderRemarkDialog;
import com.britelin.jroommanager.view.widget.CleanReworkInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 清洁单工单信息
 */
public class CleanInfoFragment extends BaseFragment<CleanInfoView, CleanInfoPresenter> implements CleanInfoView {

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_overtime)
    TextView tvOvertime;
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_remake)
    TextView tvRemake;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_predict_time)
    TextView tvPredictTime;
    @Bind(R.id.tv_actual_time)
    TextView tvActualTime;
    @Bind(R.id.tv_complete_time)
    TextView tvCompleteTime;
    @Bind(R.id.tv_provider)
    TextView tvProvider;
    @Bind(R.id.tv_cleaner)
    TextView tvCleaner;
    @Bind(R.id.tv_pic)
    TextView tvPic;
    @Bind(R.id.rv_back_clean)
    LinearLayout rvBackClean;
    @Bind(R.id.threell_bt1)
    Button threellBt1;
    @Bind(R.id.threell_bt2)
    Button threellBt2;
    @Bind(R.id.threell_bt3)
    Button threellBt3;
    @Bind(R.id.dialog_clean_designate)
    CleanOrderDesignateDialog dialogCleanDesignate;
    @Bind(R.id.tv_back)
    TextView tvBack;

    /**
     * Key passed to the detail request and to cancel, rework-cancel, reject, confirm and remark;
     * stays null when the fragment has no arguments.
     */
    private String id;
    private CleanOrderRemarkDialog remarkDialog;
    /**
     * Set from the order's own pkId in getInfo and sent only with the rework screen; null until
     * the first getInfo.
     */
    String cleanOrderId;//当前清洁单id
    /**
     * Taken from the purify info in getInfo and used only for reassigning, so reassign relies on a
     * loaded order.
     */
    private String pkId;//清洁单服务Id

    /**
     * Handed to the picture screen; null until getInfo has run.
     */
    private ArrayList<CleanOrderInfo.ImgsBean> imgs;

    /**
     * Held so onDestroyView can unsubscribe it.
     */
    private RxBusSubscriber<Integer> refreshSubscriber;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clean_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle data = getArguments();
        if (data != null) {
            id = data.getString("id");
        }

        presenter.cleanOrderInfo(id);

        //备注弹框
        remarkDialog = new CleanOrderRemarkDialog(getActivity(), new BackCall() {
            @Override
            public void backCall(int tag, Object... object) {
                // Only tag 100 submits a remark, with the text as the first argument; other tags
                // are ignored.
                if (tag == 100) {
                    String content = (String) object[0];
                    presenter.cleanOrderRemark(id, content);
                }
            }
        });

        //重新指派
        dialogCleanDesignate.setBackCall(new BackCall() {
            @Override
            public void backCall(int tag, Object... object) {
                // Tag 101 carries the chosen assignee text; it is sent with pkId, not id, so it
                // depends on getInfo having stored pkId.
                if (tag == 101) {
                    String content = (String) object[0];
                    presenter.cleanOrderDesignate(pkId, content);
                }
            }
        });

        //工单刷新
        RxBus.getDefault().toObservable(Integer.class, "event_refresh_clean_order_detial")
                .subscribe(refreshSubscriber = new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        presenter.cleanOrderInfo(id);
                    }
                });

    }

    @Override
    protected CleanInfoPresenter createPresenter() {
        return new CleanInfoPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // init dereferences dialogCleanDesignate, so this binding has to be done before init runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing first stops a later refresh from loading data into fields that unbind is
        // about to clear.
        if (refreshSubscriber != null) {
            refreshSubscriber.unsubscribe();
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void getInfo(final CleanOrderInfo info) {
        // Without purify info nothing is updated, and the screen keeps whatever the previous load
        // showed.
        if (info == null || info.getPurifyInfoVo() == null)
            return;
        cleanOrderId = info.getPkId();
        pkId = info.getPurifyInfoVo().getPkId();
        // The cast requires the list to be an ArrayList, because putParcelableArrayListExtra in
        // OnClick only accepts that type.
        imgs = (ArrayList<CleanOrderInfo.ImgsBean>) info.getPurifyInfoVo().getImgs();

        tvStatus.setText(info.getCleanStateName());
        // Only the number falls back to "--"; the other labels show whatever the getters return.
        tvNum.setText(info.getCleanNumber() == null ? "--" : info.getCleanNumber());
        tvType.setText(info.getCleanTypeName());
        tvArea.setText(info.getCleanAreasStr());
        tvTime.setText(info.getPurifyInfoVo().getVisitTime());
        tvPredictTime.setText(info.getPurifyInfoVo().getExpectVisitTime());
        tvActualTime.setText(info.getPurifyInfoVo().getActualVisitTime());
        tvCompleteTime.setText(info.getPurifyInfoVo().getEndTime());
        tvProvider.setText(info.getPurifyInfoVo().getProviderName());
        tvCleaner.setText(info.getPurifyInfoVo().getCleanerName());
        // The listener is replaced on every reload and dials the phone number of the order
        // captured at that reload.
        tvCleaner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showCallPhoneDialog(getActivity(), info.getPurifyInfoVo().getCleanerPhone());
            }
        });
        //工单是否超时
        tvOvertime.setVisibility(info.isHasTimeout() ? View.VISIBLE : View.GONE);

        //如果是返工订单，就有返工标签，反之对返工标签进行隐藏
        if (info.getPurifyInfoVo().isRework()) {
            tvBack.setVisibility(View.VISIBLE);
            //前两个字符透明，为返工标签留出位置
            SpannableStringBuilder builder = new SpannableStringBuilder("缩a" + info.getAddress());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
            builder.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.setText(builder);
        } else {
            tvBack.setVisibility(View.GONE);
            tvName.setText(info.getAddress());
        }


        initReworker(info.getReworkInfoVoList());

        //根据清洁单类型和状态显示操作按钮
        threellBt1.setVisibility(View.GONE);
        threellBt2.setVisibility(View.GONE);
        threellBt3.setVisibility(View.GONE);
        // Types 1, 4 and 64 share one rule set and 8, 16 and 32 another; any other type keeps all
        // buttons hidden. For example, type 16, state 2 and no rework gives "取消", "备注" and "重新指派".
        switch (info.getCleanType()) {
            case 1:
            case 4:
            case 64:
                //根据单据状态
                if (info.getCleanState() == 1 || info.getCleanState() == 2
                        || info.getCleanState() == 3 || info.getCleanState() == 4) {
                    if (info.getPurifyInfoVo().isRework()) {
                        //是返工：返工取消、备注
                        threellBt1.setVisibility(View.VISIBLE);
                        threellBt2.setVisibility(View.GONE);
                        threellBt3.setVisibility(View.VISIBLE);
                        threellBt1.setText("返工取消");
                        threellBt3.setText("备注");
                    } else {
                        //不是返工：备注
                        threellBt1.setVisibility(View.GONE);
                        threellBt2.setVisibility(View.GONE);
                        threellBt3.setVisibility(View.VISIBLE);
                        threellBt3.setText("备注");
                    }
                } else if (info.getCleanState() == 5) {
                    threellBt1.setVisibility(View.GONE);
                    threellBt2.setVisibility(View.GONE);
                    threellBt3.setVisibility(View.VISIBLE);
                    threellBt3.setText("返工");
                }
                break;
            case 8:
            case 16:
            case 32:
                //驳回、确认
                if (info.getCleanState() == 0 && info.getCleanType() == 32) {
                    threellBt1.setVisibility(View.VISIBLE);
                    threellBt2.setVisibility(View.GONE);
                    threellBt3.setVisibility(View.VISIBLE);
                    threellBt1.setText("驳回");
                    threellBt3.setText("确认");
                }
                //取消、备注、重新指派
                if (info.getCleanState() == 1 || info.getCleanState() == 2) {
                    threellBt1.setVisibility(View.VISIBLE);
                    threellBt2.setVisibility(View.VISIBLE);
                    threellBt3.setVisibility(View.VISIBLE);

                    threellBt2.setText("备注");
                    threellBt3.setText("重新指派");
                    if (info.getPurifyInfoVo().isRework()) {
                        threellBt1.setText("返工取消");
                    } else {
                        threellBt1.setText("取消");
                    }
                }
                if (info.getCleanState() == 3 || info.getCleanState() == 4) {
                    //返工取消或取消、备注
                    threellBt1.setVisibility(View.VISIBLE);
                    threellBt2.setVisibility(View.VISIBLE);
                    threellBt3.setVisibility(View.GONE);
                    threellBt2.setText("备注");
                    if (info.getPurifyInfoVo().isRework()) {
                        threellBt1.setText("返工取消");
                    } else {
                        threellBt1.setText("取消");
                    }
                }
                //返工
                if (info.getCleanState() == 5) {
                    threellBt1.setVisibility(View.GONE);
                    threellBt2.setVisibility(View.GONE);
                    threellBt3.setVisibility(View.VISIBLE);
                    threellBt3.setText("返工");
                }
                break;
        }

        //只有角色4可以操作
        if (!App.getRoleCode().equals("4")) {
            threellBt1.setVisibility(View.GONE);
            threellBt2.setVisibility(View.GONE);
            threellBt3.setVisibility(View.GONE);
        }
    }

    @Override
    public void remark(boolean b) {
        // On false nothing happens and the remark dialog stays open for another try.
        if (b) {
            ToastMgr.show("操作成功");
            remarkDialog.dismiss();
            RxBus.getDefault().send(0, "event_refresh_clean_order_detial");
        }
    }

    @Override
    public void cleanOrderDesignate(boolean b) {
        if (b) {
            ToastMgr.show("操作成功");
            // The reassign panel is an inline view, so closing it means hiding it.
            dialogCleanDesignate.setVisibility(View.GONE);
            RxBus.getDefault().send(0, "event_refresh_clean_order_detial");
        }
    }

    @Override
    public void cleanOrderConfirm(boolean b) {
        if (b) {
            ToastMgr.show("操作成功");
            RxBus.getDefault().send(0, "event_refresh_clean_order_detial");
        }
    }

    @Override
    public void cleanOrderReject(boolean b) {
        if (b) {
            ToastMgr.show("操作成功");
            RxBus.getDefault().send(0, "event_refresh_clean_order_detial");
        }
    }

    @Override
    public void cleanOderCancel(boolean b) {
        if (b) {
            ToastMgr.show("操作成功");
            RxBus.getDefault().send(0, "event_refresh_clean_order_detial");
        }
    }

    @Override
    public void cancelRework(boolean b) {
        if (b) {
            ToastMgr.show("操作成功");
            RxBus.getDefault().send(0, "event_refresh_clean_order_detial");
        }
    }

    //添加返工数据
    private void initReworker(List<CleanOrderInfo.ReworkInfoVoListBean> list) {
        // Old rows are cleared first so each reload does not add duplicates; an empty or null list
        // leaves the container empty.
        rvBackClean.removeAllViews();
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            CleanReworkInfoView reworkInfoView = new CleanReworkInfoView(this.getActivity());
            reworkInfoView.setData(list.get(i));
            rvBackClean.addView(reworkInfoView);
        }
    }

    @OnClick({R.id.threell_bt1, R.id.threell_bt2, R.id.tv_pic, R.id.threell_bt3})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pic:
                Intent intent = new Intent(getActivity(), CleanOrderPicActivity.class);
                // imgs is null if this is tapped before any order has loaded.
                intent.putParcelableArrayListExtra("image", imgs);
                getActivity().startActivity(intent);
                break;
            case R.id.threell_bt1:
                operate(threellBt1.getText().toString());
                break;
            case R.id.threell_bt2:
                operate(threellBt2.getText().toString());
                break;
            case R.id.threell_bt3:
                operate(threellBt3.getText().toString());
                break;
        }
    }


    //按按钮文字执行对应操作
    private void operate(String name) {
        // The cases must match the exact button texts set in getInfo; any other text falls to
        // default and does nothing.
        switch (name) {
            case "取消"://取消
                presenter.cleanOderCancel(id);
                break;
            case "返工取消"://返工取消
                presenter.cancelRework(id);
                break;
            case "驳回"://驳回
                presenter.cleanOrderReject(id);
                break;
            case "确认"://确认
                presenter.cleanOrderConfirm(id);
                break;
            case "返工"://返工
                Intent intent = new Intent(getActivity(), CleanReworkActivity.class);
                intent.putExtra("cleanOrderId", cleanOrderId);
                startActivity(intent);
                break;
            case "备注"://备注
                // The remark is submitted through the tag 100 callback set up in init.
                remarkDialog.show();
                break;
            case "重新指派"://重新指派
                // Submitting the panel goes through the tag 101 callback, which sends pkId to the
                // presenter.
                dialogCleanDesignate.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
