/*
 * Shows a monthly breakdown of payment methods. init sets up the nav bar and its explanation
 * dialog, builds a year-and-month picker and asks the presenter for the current month. The
 * presenter answers through getData. getData treats the first entry as the total row and copies
 * the other entries into four parallel lists. notifyData then draws an animated ring chart from
 * those lists, rebuilds one text row per method and sets a coloured legend. A new month picked on
 * the time label repeats the request and the same redraw.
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
import com.britelin.jroommanager.interfaces.PayWayFormsView;
import com.britelin.jroommanager.moudle.bean.ReportFormsPayMethodScaleReportResponseParam;
import com.britelin.jroommanager.moudle.bean.SimplePie;
import com.britelin.jroommanager.presenter.PayWayFormsPresenter;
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

public class PayWayFormsActivity extends BaseActivity<PayWayFormsView, PayWayFormsPresenter> implements PayWayFormsView {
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
    private TimePickerView timePickerView;
    /**
     * strings, colors, nums and percents are parallel: index i in each list describes the same
     * payment method. getData fills them and clears them together, and notifyData, addViews and
     * the legend adapter read them by that shared index.
     */
    List<String> strings = new ArrayList<>();
    List<String> colors = new ArrayList<>();
    List<Integer> nums = new ArrayList<>();
    List<String> percents = new ArrayList<>();
    /**
     * These hold the name and count of the total row (response entry 0). They are kept only for
     * the text of the slice-selection toast.
     */
    private String payMethodString;
    private BigDecimal totalCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payway_forms;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("付款方式");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        // The right-hand text opens an explanation dialog that describes the counting rules; its
        // single button just dismisses it.
        navBar.showRightText(R.string.title_right_explain, ContextCompat.getColor(this, R.color.color_4C87FF), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(PayWayFormsActivity.this)
                        .title("说明")
                        .titleGravity(GravityEnum.CENTER)
                        .content("1. 按合同签署日期统计该月的出房合同的付款方式 \n" +
                                "2.统计范围为所有付完全款的有效合同（含解约中和已解约） \n" +
                                "3.合同归属：自主开发，根据OA上下级关系归属；非自主开发根据房源判断")
                        .positiveText("知道了")
                        .btnStackedGravity(GravityEnum.CENTER)
                        .positiveColor(ContextCompat.getColor(PayWayFormsActivity.this, R.color.color_4C87FF))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        // The picker has to exist before the label can be tapped, because onClick calls show on
        // it.
        initDialog();
        Date date = new Date();
        // The pattern gives a four-digit year, a slash and a two-digit month. That same string is
        // displayed on the label and sent as the report query.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM");
        String time = simpleDateFormat.format(date);
        tvTime.setText(time);
        presenter.payMethodScaleReport(time);
    }

    @OnClick(R.id.tv_time)
    public void onClick(View view) {
        // Passing the tapped view lets onTimeSelect identify which view opened the picker by
        // checking its id.
        timePickerView.show(view);
    }

    public void initDialog() {
        // The setType flags turn on only the year and month columns, which matches the yyyy/MM
        // text produced on selection.
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // Only a pick started from tv_time updates the label and requests a new report;
                // picks from any other view fall through and are ignored.
                switch (view.getId()) {
                    case R.id.tv_time:
                        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM");
                        String time = format.format(date);
                        tvTime.setText(time);
                        presenter.payMethodScaleReport(time);
                        break;
                }
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .build();
    }

    public void addViews() {
        // Removing the old rows first stops a second response from stacking its rows under the
        // first.
        contentContainer.removeAllViews();
        for (int i = 0; i < strings.size(); i++) {
            // With no parent passed in, the item root's own layout attributes are not applied, and
            // the container gives it default layout params.
            View view = LayoutInflater.from(this).inflate(R.layout.item_payway, null, false);
            TextView textView1 = (TextView) view.findViewById(R.id.tv_text_1);
            TextView textView2 = (TextView) view.findViewById(R.id.tv_text_2);
            TextView textView3 = (TextView) view.findViewById(R.id.tv_text_3);
            textView1.setText(strings.get(i));
            textView2.setText(String.valueOf(nums.get(i)) + "");
            textView3.setText(percents.get(i));
            contentContainer.addView(view);
        }
    }

    @Override
    protected PayWayFormsPresenter createPresenter() {
        return new PayWayFormsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the @Bind fields through the generated ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    public void getData(ReportFormsPayMethodScaleReportResponseParam body) {
        // On a null or empty response the user sees a toast, and the previous chart, rows and
        // lists stay as they were.
        if (body == null || body.getPayMethodScaleReportVOs() == null || body.getPayMethodScaleReportVOs().size() == 0) {
            ToastMgr.show("暂无数据");
            return;
        }
        // All four lists are cleared together so that their indices stay aligned for the new data.
        strings.clear();
        colors.clear();
        percents.clear();
        nums.clear();
        List<ReportFormsPayMethodScaleReportResponseParam.PayMethodScaleReportVOsBean> data = body.getPayMethodScaleReportVOs();
        //总计
        totalCount = data.get(0).getCount();
        // Entry 0 is the total row: its count goes to the total label ('--' when null) and its
        // name to the percent label. Only entries from index 1 onward become slices, so a response
        // of 4 entries gives 3 slices.
        payMethodString = data.get(0).getPayMethodString();
        tvTotalNum.setText(totalCount == null ? "--" : totalCount.intValue() + "");
        tvTotalPercent.setText(payMethodString);
        for (int i = 1; i < data.size(); i++) {
            strings.add(data.get(i).getPayMethodString());
            // The colour value is prefixed with '#' so that Color.parseColor in notifyData can
            // read it as a hex colour; a value it cannot parse throws there.
            colors.add("#" + data.get(i).getColour());
            percents.add(data.get(i).getPercent());
            // A null count becomes 0, so the method still gets a row and a legend tag, with a zero
            // value.
            nums.add(data.get(i).getCount() == null ? 0 : data.get(i).getCount().intValue());
        }
        notifyData();
    }

    private void notifyData() {
        // Each call builds a fresh config, so slices from an earlier month are not carried over.
        AnimatedPieViewConfig config = new AnimatedPieViewConfig();
        // -90 degrees places the start of the first slice at the top of the ring.
        config.startAngle(-90);
        // The loop runs over percents.size(), which is safe because getData adds one item to all
        // four lists on each pass.
        for (int i = 0; i < percents.size(); i++) {
            SimplePie pie = new SimplePie(nums.get(i), Color.parseColor(colors.get(i)), percents.get(i), strings.get(i));
            config.addData(pie);
        }
        // Drawing a 40dp stroke renders the chart as a ring rather than a filled pie.
        config.strokeWidth(ScreenUtil.dip2px(this, 40))
                .drawText(true)
                .textSize(22)
                .guideLineMarginStart(0)
                .splitAngle(1)
                .guidePointRadius(0)
                .textGravity(34)
                .selectListener(new OnPieSelectListener<IPieInfo>() {
                    @Override
                    public void onSelectPie(@NonNull IPieInfo pieInfo, boolean isFloatUp) {
                        SimplePie simplePie = ((SimplePie) pieInfo);
                        // For example, a slice with count 5 and a total of 20 shows the method
                        // name and 5, then the total row's name and 20, then the slice's percent
                        // text.
                        ToastMgr.show(simplePie.getName() + ":" + (int) simplePie.getValue()
                                + "  " + payMethodString + ":" + String.valueOf(totalCount) + "  占比："
                                + ((SimplePie) pieInfo).getDesc());
                    }
                })
                .canTouch(true)
                .duration(1000);
        // The new config is applied first, and start then plays the one-second draw animation with
        // the new slices.
        apvPayway.applyConfig(config);
        apvPayway.start();
        addViews();
        // The legend uses the same strings and colours lists, so each tag matches the colour of
        // its slice.
        rvStatus.setAdapter(new TagAdapter(strings) {
            @Override
            public View getView(FlowLayout parent, final int position, Object o) {
                MyLabelView view = new MyLabelView(PayWayFormsActivity.this);
                view.setShapeAndText(colors.get(position), strings.get(position));
                return view;
            }
        });
    }

}
