/*
 * Shows a renewal report for a chosen month. init labels tvTime with the current month and
 * requests that month's report, and each month picked later triggers another request. Results come
 * back through getData, which fills four parallel lists. notifyData then rebuilds the pie chart,
 * the table rows and the colored legend from those lists, so all three stay aligned by index. A
 * null or empty answer shows a toast and leaves the widgets as they were.
 */
package com.britelin.jroommanager.view.forms;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.ToastMgr;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.ContractFormsView;
import com.britelin.jroommanager.moudle.bean.ReportFormsRenewContractScaleReportResponseParam;
import com.britelin.jroommanager.moudle.bean.SimplePie;
import com.britelin.jroommanager.presenter.ContractFormsPresenter;
import com.britelin.jroommanager.view.widget.MyLabelView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig;
import com.razerdp.widget.animatedpieview.callback.OnPieSelectListener;
import com.razerdp.widget.animatedpieview.data.IPieInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContractFormsActivity extends BaseActivity<ContractFormsView, ContractFormsPresenter> implements ContractFormsView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rv_status)
    TagFlowLayout rvStatus;
    @Bind(R.id.apv_payway)
    AnimatedPieView apvPayway;
    @Bind(R.id.tv_total_num)
    TextView tvTotalNum;
    @Bind(R.id.tv_total_percent)
    TextView tvTotalPercent;
    @Bind(R.id.content_container)
    LinearLayout contentContainer;
    /**
     * Built by initDialog and shown by onClick for the rest of the activity's life.
     */
    private TimePickerView timePickerView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_forms;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("续约报表");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        navBar.showRightText(R.string.title_right_explain, ContextCompat.getColor(this, R.color.color_4C87FF), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(ContractFormsActivity.this)
                        .title("说明")
                        .titleGravity(GravityEnum.CENTER)
                        .content("1. 按出房合同到期日统计 \n" +
                                "2.统计范围为所有付完全款的有效合同（含解约中和已解约） \n" +
                                "3.合同归属：根据房源判断")
                        .positiveText("知道了")
                        .btnStackedGravity(GravityEnum.CENTER)
                        .positiveColor(ContextCompat.getColor(ContractFormsActivity.this, R.color.color_4C87FF))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });

        // The picker is built before the first request, so the label's click handler has something
        // to show.
        initDialog();
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM");
        String time = simpleDateFormat.format(date);
        tvTime.setText(time);
        // The request takes the same yyyy/MM text that onTimeSelect writes later, so every request
        // sends a month in one format.
        presenter.renewContractScaleReport(time);
    }

    @OnClick(R.id.tv_time)
    public void onClick(View view) {
        timePickerView.show(view);
    }

    public void initDialog() {
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (v.getId()) {
                    case R.id.tv_time:
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy/MM");
                        String time = simpleDateFormat2.format(date);
                        tvTime.setText(time);
                        // The label is updated before the reload, so it shows the chosen month
                        // even when that month's answer is empty.
                        presenter.renewContractScaleReport(time);
                        break;
                }
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .build();
    }

    public void addViews() {
        // Rows are cleared first because getData can run once for every month picked. Without
        // this, each reload would stack another set of rows under the old ones.
        contentContainer.removeAllViews();
        for (int i = 0; i < strings.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_payway, null, false);
            TextView textView1 = (TextView) view.findViewById(R.id.tv_text_1);
            TextView textView2 = (TextView) view.findViewById(R.id.tv_text_2);
            TextView textView3 = (TextView) view.findViewById(R.id.tv_text_3);

            textView1.setText(strings.get(i));
            textView2.setText(nums.get(i) + "");
            textView3.setText(percents.get(i));

            contentContainer.addView(view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected ContractFormsPresenter createPresenter() {
        return new ContractFormsPresenter();
    }

    private String payMethodString;
    /**
     * Count of the summary entry; a null value is shown as --.
     */
    private BigDecimal totalCount;
    /**
     * These parallel lists are rebuilt by getData with one entry per category: labels, colors as
     * #-prefixed strings, percent text, and counts with null turned into 0.
     */
    List<String> strings = new ArrayList<String>();
    List<String> colors = new ArrayList<>();
    List<Integer> nums = new ArrayList<Integer>();
    List<String> percents = new ArrayList<>();

    private void notifyData() {
        AnimatedPieViewConfig config = new AnimatedPieViewConfig();
        config.startAngle(-90);// 起始角度

        // Adds one slice per percents entry, reading nums, colors and strings at the same index.
        // Color.parseColor throws IllegalArgumentException for text that is not a valid color, and
        // a null color field arrives here as "#null".
        for (int i = 0; i < percents.size(); i++) {
            // Slice size comes from the count, so counts 6 and 4 take 60% and 40% of the ring. The
            // percent text is drawn beside the slice, and the category name is carried along for
            // the toast.
            config.addData(new SimplePie(nums.get(i), Color.parseColor(colors.get(i)), percents.get(i), strings.get(i)));// 添加数据
        }

        config.drawText(true)
                .strokeWidth(ScreenUtil.dip2px(this, 40))
                .textSize(22)
                .guideLineMarginStart(0)// 多长之后出现拐点
                .splitAngle(1)// 饼状图之间的间隙
                .guidePointRadius(0)
                .textGravity(34)
                .selectListener(new OnPieSelectListener<IPieInfo>() {
                    // The cast holds because every slice added above is a SimplePie. The toast
                    // shows the name, the count truncated to an int and the percent text.
                    @Override
                    public void onSelectPie(@NonNull IPieInfo mPieInfo, boolean isFloatUp) {
                        SimplePie pieInfo = (SimplePie) mPieInfo;
                        ToastMgr.show(pieInfo.getName() + ":" + (int) pieInfo.getValue() + "  占比：" + pieInfo.getDesc());
                    }
                })
                .canTouch(true)
                .duration(1000);// 绘制时间
        // Applies the freshly built config, then start replays the one-second animation with this
        // month's slices.
        apvPayway.applyConfig(config);
        apvPayway.start();

        addViews();

        // A new adapter is set on each call so the legend follows the rebuilt lists. Position i
        // takes the #-prefixed colors.get(i) and strings.get(i).
        rvStatus.setAdapter(new TagAdapter(strings) {
            @Override
            public View getView(FlowLayout flowLayout, int i, Object o) {
                MyLabelView myLabelView = new MyLabelView(ContractFormsActivity.this);
                myLabelView.setShapeAndText(colors.get(i), strings.get(i));
                return myLabelView;
            }
        });
    }

    @Override
    public void getData(ReportFormsRenewContractScaleReportResponseParam responseParam) {
        // A null response, a null list or an empty list all stop here with a toast. This happens
        // before the lists are cleared, so the previous month's figures stay on screen.
        if (responseParam == null || responseParam.getRenewContractScaleReportVOs() == null || responseParam.getRenewContractScaleReportVOs().size() == 0) {
            ToastMgr.show("暂无数据");
            return;
        }
        // The four lists are cleared together so they keep the same length and order.
        strings.clear();
        colors.clear();
        percents.clear();
        nums.clear();

        // 第一条为汇总数据，其余为各分类
        List<ReportFormsRenewContractScaleReportResponseParam.RenewContractScaleReportVOsBean> list = responseParam.getRenewContractScaleReportVOs();
        // list.get(0) cannot fail here because the guard above rejects an empty list.
        totalCount = list.get(0).getCount();
        payMethodString = list.get(0).getType();
        // intValue drops any fraction, so a total of 12.7 shows as 12.
        tvTotalNum.setText(totalCount == null ? "--" : totalCount.intValue() + "");
        tvTotalPercent.setText(list.get(0).getPercent() == null ? "--" : list.get(0).getPercent());

        // Starting at 1 skips the summary entry. For entries [total 10, A 6, B 4], this gives
        // strings [A, B] and nums [6, 4]. If only the summary entry is present, the lists stay
        // empty, and the pie, rows and legend all come out empty.
        for (int i = 1; i < list.size(); i++) {
            strings.add(list.get(i).getType());
            // The color field is prefixed with # so Color.parseColor in notifyData can read it.
            colors.add("#" + list.get(i).getColor());
            percents.add(list.get(i).getPercent());
            // A null count becomes 0 so nums keeps exactly one value per category.
            nums.add(list.get(i).getCount() == null ? 0 : list.get(i).getCount().intValue());
        }

        // Redraws the pie, the rows and the legend from the rebuilt lists.
        notifyData();
    }
}
