/*
 * Shows a monthly report of rooms let out or taken in. The activity picks its labels from the type
 * extra, asks the presenter for the current month's report, and lets the user choose another month
 * from a year/month picker that requests the report again. The presenter answers through getData.
 * getData splits the response into a totals row and per-category rows, fills the number labels and
 * progress bar, and keeps the categories in four parallel lists before calling notifyData.
 * notifyData turns those lists into pie slices, table rows and colored tags, all read by the same
 * index.
 */
package com.britelin.jroommanager.view.forms;

import android.content.Intent;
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
import com.britelin.jroommanager.interfaces.OutHouseFormsView;
import com.britelin.jroommanager.moudle.bean.ReportFormsOutOrCollectRoomReportResponseParam;
import com.britelin.jroommanager.moudle.bean.SimplePie;
import com.britelin.jroommanager.presenter.OutHouseFormsPresenter;
import com.britelin.jroommanager.view.widget.MyLabelView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.ProgressBarView;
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

public class OutHouseFormsActivity extends BaseActivity<OutHouseFormsView, OutHouseFormsPresenter> implements OutHouseFormsView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_time)
    TextView tvTime;

    @Bind(R.id.progress)
    ProgressBarView progress;
    @Bind(R.id.tv_target_num)
    TextView tvTargetNum;
    @Bind(R.id.tv_target)
    TextView tvTarget;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_target_num_hv)
    TextView tvTargetNumHv;
    @Bind(R.id.tv_num)
    TextView tvNum;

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
     * Built by initDialog and used by OnClick; it must exist before the time label can be clicked.
     */
    private TimePickerView timePickerView;


    /**
     * strings, colors, nums and percents are parallel: index i in each describes the same
     * category. getData clears and refills all four together, and notifyData, addViews and the tag
     * adapter rely on their sizes matching.
     */
    List<String> strings = new ArrayList<>();
    List<String> colors = new ArrayList<>();
    List<Integer> nums = new ArrayList<>();
    List<String> percents = new ArrayList<>();

    private String payMethodString;
    private BigDecimal totalCount;
    /**
     * Report kind from the intent. It is sent to the presenter as a string ("0" or another number)
     * on every request and decides which labels are shown.
     */
    private int type = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_outhouse_forms;
    }

    @Override
    protected OutHouseFormsPresenter createPresenter() {
        return new OutHouseFormsPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra or a missing intent leaves type at 0, so the screen falls back to
            // the let-out variant.
            type = intent.getIntExtra("type", 0);
        }
        // Only 0 selects the let-out titles; any other value selects the taken-in titles.
        if (type == 0) {
            navBar.setTitle("出房占比");
            tvTarget.setText("出房目标");
            tvNumber.setText("出房量");
        } else {
            navBar.setTitle("收房占比");
            tvTarget.setText("收房目标");
            tvNumber.setText("收房量");
        }
        navBar.showBack();
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        // The right-hand text opens a dialog explaining how the figures are counted. Its only
        // button just dismisses it.
        navBar.showRightText(R.string.title_right_explain, ContextCompat.getColor(this, R.color.color_4C87FF), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(OutHouseFormsActivity.this)
                        .title("说明")
                        .titleGravity(GravityEnum.CENTER)
                        .content("1. 按合同签署日期统计该周期的出房合同的出房价 \n2.统计范围为有效收房合同（待审核、审核通过、审核驳回） \n3.合同归属：根据收房管家判断")
                        .positiveText("知道了").btnStackedGravity(GravityEnum.CENTER)
                        .positiveColor(ContextCompat.getColor(OutHouseFormsActivity.this, R.color.color_4C87FF))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
        initDialog();

        Date date = new Date();
        // The pattern gives a four-digit year and a two-digit month joined by a slash. The same
        // pattern is used in the picker callback, so the label and the request always have the
        // same shape.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM");
        String s = simpleDateFormat.format(date);
        tvTime.setText(s);

        // The initial load asks for the current month. The reply arrives later through getData.
        presenter.outOrCollectRoomReport(type + "", s);
        initDialog();

    }

    /**
     * The clicked view is passed to show, and the picker hands that same view back to
     * onTimeSelect, where its id decides what to update.
     */
    @OnClick({R.id.tv_time})
    public void OnClick(View view) {
        timePickerView.show(view);
    }
    public void initDialog() {
        // Only the first two of the picker's six fields are enabled, matching the year/month
        // format sent to the presenter.
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only a selection started from tv_time updates the label and reloads the report;
                // a view with any other id is ignored.
                switch (v.getId()) {
                    case R.id.tv_time:
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM");
                        String s = simpleDateFormat.format(date);
                        tvTime.setText(s);
                        presenter.outOrCollectRoomReport(type + "", s);
                        break;
                }
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .build();
    }


    /**
     * Builds one row per category showing its name, count and percent, in list order.
     */
    public void addViews() {
        // Clearing first keeps a reload for a new month from stacking the new rows under the old
        // ones.
        contentContainer.removeAllViews();
        for (int i = 0; i < strings.size(); i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_payway, null, false);
            TextView tv1 = (TextView) inflate.findViewById(R.id.tv_text_1);
            TextView tv2 = (TextView) inflate.findViewById(R.id.tv_text_2);
            TextView tv3 = (TextView) inflate.findViewById(R.id.tv_text_3);
            tv1.setText(strings.get(i));
            // Concatenating with an empty string turns the Integer count into its decimal text, so
            // a count of 12 shows as "12".
            tv2.setText(nums.get(i) + "");
            tv3.setText(percents.get(i));

            contentContainer.addView(inflate);
        }
    }

    /**
     * Rebuilds the pie, the table rows and the tags from the parallel lists, so it must run only
     * after getData has filled them.
     */
    private void notifyData() {
        AnimatedPieViewConfig config = new AnimatedPieViewConfig();
        config.startAngle(-90);
        // The loop is bounded by percents.size() but also indexes nums, colors and strings, so the
        // four lists must be the same length.
        for (int i = 0; i < percents.size(); i++) {
            // colors entries already carry a "#" prefix added in getData. Color.parseColor throws
            // IllegalArgumentException if the rest is not a color it accepts.
            config.addData(new SimplePie(nums.get(i), Color.parseColor(colors.get(i)), percents.get(i), strings.get(i)));
        }

        config.strokeWidth(ScreenUtil.dip2px(this,40))
                .drawText(true)
                .textSize(22)
                .guideLineMarginStart(0)
                .splitAngle(1)
                .guidePointRadius(0)
                .textGravity(34)
                .selectListener(new OnPieSelectListener<IPieInfo>() {
                    @Override
                    public void onSelectPie(@NonNull IPieInfo pieInfo, boolean isFloatUp) {
                        // The cast holds because every slice added to this config is a SimplePie.
                        SimplePie simplePie = (SimplePie) pieInfo;

                        // The value is truncated to int for display, so 7.9 shows as 7.
                        ToastMgr.show(simplePie.getName() + ":" + (int) simplePie.getValue() + "  占比：" + simplePie.getDesc());
                    }
                })
                .canTouch(true)
                .duration(1000);
        // A new config replaces the previous month's slices, and start runs the 1000 ms animation
        // again.
        apvPayway.applyConfig(config);
        apvPayway.start();
        addViews();
        // Position indexes colors and strings in parallel, giving each tag the same color and name
        // as its pie slice.
        rvStatus.setAdapter(new TagAdapter(strings) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {

                MyLabelView myLabelView = new MyLabelView(OutHouseFormsActivity.this);
                myLabelView.setShapeAndText(colors.get(position), strings.get(position));

                return myLabelView;
            }
        });
    }

    @Override
    public void getData(ReportFormsOutOrCollectRoomReportResponseParam param) {
        // A null response or a null list leaves the previous month's figures on screen unchanged.
        if (param == null || param.getOutOrCollectRoomReportVOs() == null) {
            return;
        } else {
            // All four lists are cleared together so that they stay parallel.
            strings.clear();
            colors.clear();
            percents.clear();
            nums.clear();
            // The list must have at least one entry, because index 0 is read right away.
            List<ReportFormsOutOrCollectRoomReportResponseParam.OutOrCollectRoomReportVOsBean> list = param.getOutOrCollectRoomReportVOs();

            // the first entry holds the totals, the rest are the individual categories
            totalCount = list.get(0).getCount();

            payMethodString = list.get(0).getType();
            // A null count shows "--". Otherwise intValue truncates, so 12.7 shows as 12.
            tvTotalNum.setText(totalCount == null ? "--" : totalCount.intValue() + "");
            tvTotalPercent.setText(list.get(0).getPercent() == null ? "--" : list.get(0).getPercent());

            // The target appears in two labels, each with the same "--" fallback.
            tvTargetNum.setText(param.getTarget() == null ? "--" : param.getTarget().intValue() + "");
            tvTargetNumHv.setText(param.getTarget() == null ? "--" : param.getTarget().intValue() + "");

            tvNum.setText(param.getComplete() == null ? "--" : param.getComplete().intValue() + "");
            // Starting at 1 skips the totals row, so the lists hold one fewer entry than the
            // response. A null count becomes 0 so the pie and the table still get a number.
            for (int i = 1; i < list.size(); i++) {
                strings.add(list.get(i).getType());
                colors.add("#" + list.get(i).getColor());
                percents.add(list.get(i).getPercent());
                nums.add(list.get(i).getCount() == null ? 0 : list.get(i).getCount().intValue());
            }
            BigDecimal complete = param.getComplete();
            String rate = param.getRate();
            BigDecimal target = param.getTarget();
            // The progress bar is set from the rate only when all three values are present. If the
            // target is present but the rate or complete is null, the bar keeps its previous
            // state.
            if (rate != null && complete != null && target != null) {
                // The rate comes as percent text: "75%" becomes "75", then 75.0, then 0.75. Text
                // that is not numeric makes Double.valueOf throw NumberFormatException.
                String replace = rate.replace("%", "");
                Double p1 = Double.valueOf(replace);
                double v = p1 / 100;
                progress.setProgress(v, complete.intValue() + "");
            }

            // This branch cannot overlap the one above, which needs a non-null target. With no
            // target the bar is drawn at the fixed value 0.5, showing complete or "--".
            if (target == null) {
                progress.setProgress(0.5, complete == null ? "--" : complete.intValue() + "", 0);
            }
            // Runs even when only the totals row came back. The lists are then empty, so the pie,
            // rows and tags are cleared.
            notifyData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @Bind fields through the view binder; they are
        // null until this call returns.
        ButterKnife.bind(this);
    }

}
