/*
 * Shows a report screen that compares current and previous average rent prices per department, as
 * bar rows and as a table. The user picks either a whole month in a year/month picker or a day
 * range in a calendar dialog, and each choice calls presenter.getData with the month string or the
 * start/end days, the unused argument being null. The presenter answers through getData(bean),
 * which stops the refresh spinner and rebuilds the rows in notifyData. Bar lengths and the axis
 * labels share one scale, taken from getMaxData plus 500, so both must change together.
 */
package com.britelin.jroommanager.view.forms;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.corelibs.base.BaseActivity;
import com.haibin.calendarview.Calendar;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.HousePriseFormsView;
import com.britelin.jroommanager.moudle.bean.ReportFormsAvgHousePriceChangeReportResponseParam;
import com.britelin.jroommanager.presenter.HousePriseFormsPresenter;
import com.britelin.jroommanager.view.widget.CalendarDialog;
import com.britelin.jroommanager.view.widget.HprogressView;
import com.britelin.jroommanager.view.widget.NavBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HousePriseFormsActivity extends BaseActivity<HousePriseFormsView, HousePriseFormsPresenter> implements HousePriseFormsView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_check)
    TextView tvCheck;
    @Bind(R.id.rb_cru_week)
    RadioButton rbCruWeek;
    @Bind(R.id.rb_pre_week)
    RadioButton rbPreWeek;
    @Bind(R.id.rg_select)
    RadioGroup rgSelect;
    @Bind(R.id.hv_contain)
    LinearLayout hvContain;
    @Bind(R.id.ll_chart)
    LinearLayout llChart;
    @Bind(R.id.ll_num)
    LinearLayout llNum;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Built once in initDialog and reused for every month pick.
     */
    private TimePickerView timePickerView;
    private CalendarDialog calendarDialog;
    /**
     * Range bounds in yyyy-MM-dd form, kept from the last calendar selection.
     */
    private String startDay;
    private String endDay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_prise_forms;
    }

    @Override
    protected HousePriseFormsPresenter createPresenter() {
        return new HousePriseFormsPresenter();
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("平均出房价");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        // The right-hand text opens a help dialog that explains how contracts are counted; its
        // only button just dismisses it.
        navBar.showRightText(R.string.title_right_explain, ContextCompat.getColor(this, R.color.color_4C87FF), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(HousePriseFormsActivity.this)
                        .title("说明")
                        .titleGravity(GravityEnum.CENTER)
                        .content("1. 按合同签署日期统计该周期的出房合同的出房价 \n2.统计范围为所有付完全款的有效合同（含解约中和已解约） \n3.合同归属：根据房源判断")
                        .positiveText("知道了")
                        .btnStackedGravity(GravityEnum.CENTER)
                        .positiveColor(ContextCompat.getColor(HousePriseFormsActivity.this, R.color.color_4C87FF))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        initDialog();
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM");
        String format = simpleDateFormat.format(date);
        tvTime.setText(format);
        //刷新监听
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.avgHousePriceChangeReport();
            }
        });
        // The month string goes in the first argument and the day range is left null. The calendar
        // path does the reverse.
        presenter.getData(format,null,null);

    }

    @OnClick({R.id.tv_time, R.id.tv_check})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // Passing the clicked view lets the picker hand it back as v in onTimeSelect,
                // whose switch matches it against R.id.tv_time.
                timePickerView.show(view);
                break;
            case R.id.tv_check:
                calendarDialog.show();
                break;
        }
    }

    public void initDialog() {
        //时间选择器
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only a pick made from tv_time reloads. Any other source view is ignored.
                switch (v.getId()) {
                    case R.id.tv_time:
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM");
                        String format = simpleDateFormat.format(date);
                        tvTime.setText(format);
                        // Resets the mode label, since a week range may have replaced it earlier.
                        tvCheck.setText("按月查看");
                        presenter.getData(format, null, null);
                        break;
                    default:
                        break;
                }
            }
        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .build();
        //日期插件Dialog
        calendarDialog = new CalendarDialog(this);
        // The dialog returns the selected days as a list, and only its first and last entries are
        // used as the range bounds.
        calendarDialog.setSelectorListener(new CalendarDialog.OnCalenderSelectorListener() {
            @Override
            public void onSelect(List<Calendar> calendars) {
                // An empty or null selection leaves the current period and data unchanged.
                if (calendars == null || calendars.size() == 0) {
                    return;
                }
                Calendar calendarStart = calendars.get(0);
                Calendar calendarEnd = calendars.get((calendars.size() - 1));
                // The year is written as is, while month and day are zero-padded, giving for
                // example 2024-3-5 → "2024-03-05".
                startDay = calendarStart.getYear() + "-" + getNumStr(calendarStart.getMonth() + "") + "-" + getNumStr(calendarStart.getDay() + "");
                endDay = calendarEnd.getYear() + "-" + getNumStr(calendarEnd.getMonth() + "") + "-" + getNumStr(calendarEnd.getDay() + "");
                // The month argument is null here, so the presenter receives only the day range.
                presenter.getData(null, startDay, endDay);
                tvTime.setText(startDay + "  " + endDay);
                tvCheck.setText("按周查看");
            }
        });
    }

    public String getNumStr(String data) {
        String date;
        // Pads a one-character number with a leading zero, so "7" → "07", while "12" is returned
        // unchanged.
        date = (data.length() == 1) ? "0" + data : data;
        return date;
    }
    public  void notifyData(ReportFormsAvgHousePriceChangeReportResponseParam bean){
        // Both containers are cleared first, so a null response leaves the screen empty rather
        // than showing stale rows.
        hvContain.removeAllViews();
        llChart.removeAllViews();

        if(bean==null||bean.getAvgHousePriceChangeReportVOs()==null){
            return;
        }
        List<ReportFormsAvgHousePriceChangeReportResponseParam.AvgHousePriceChangeReportVOsBean> data = bean.getAvgHousePriceChangeReportVOs();
        // The scale includes the last item even though it is never drawn. With an empty list,
        // getMaxData returns 500.
        int max = getMaxData(data);
        // The axis labels run from 500 to max + 500 in steps of 500, matching the bar scale.
        addNumView(max + 500);
        // 最后一项不参与展示
        for(int i=0;i<data.size()-1;i++){
            // The first loop builds one bar row per department; the second builds the matching
            // table rows in the same order.
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_progress, null, false);
            TextView tvName = (TextView) inflate.findViewById(R.id.tv_name);
            HprogressView hvCru = (HprogressView) inflate.findViewById(R.id.hv_cru);
            HprogressView hvPre = (HprogressView) inflate.findViewById(R.id.hv_pre);
            // Strips the "大区" suffix from department names and shows "--" when the name is null.
            String name=(data.get(i).getDeptName()!=null)? data.get(i).getDeptName().replace("大区",""):"--";
            tvName.setText(name);
            // Progress is the price's share of the axis end max + 500. For example, max 1500 gives
            // a 2000 scale, so a price of 1000 draws a half-length bar. A null price draws an
            // empty bar.
            double cruProgress =(data.get(i).getNowPrice()==null)?0: data.get(i).getNowPrice().doubleValue()/(max+500);
            double preProgress =(data.get(i).getLastPrice()==null)?0: data.get(i).getLastPrice().doubleValue()/(max+500);
            hvCru.setProgresses(cruProgress);
            hvPre.setProgresses(preProgress);
            hvContain.addView(inflate);
        }
        for(int i=0;i<data.size()-1;i++){
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_prise_forms, null, false);
            TextView tvName = (TextView) inflate.findViewById(R.id.tv_name);
            TextView tvCruNum = (TextView) inflate.findViewById(R.id.tv_cru_num);
            TextView tvPreNum = (TextView) inflate.findViewById(R.id.tv_pre_num);
            TextView tvDifference = (TextView) inflate.findViewById(R.id.tv_difference);
            TextView tvRatio = (TextView) inflate.findViewById(R.id.tv_ratio);
            String name=(data.get(i).getDeptName()!=null)? data.get(i).getDeptName().replace("大区",""):"--";
            tvName.setText(name);
            // Prices are truncated to whole numbers with intValue, and a null price is shown as
            // "0".
            tvCruNum.setText((data.get(i).getNowPrice()==null)?"0":data.get(i).getNowPrice().intValue()+"");
            tvPreNum.setText((data.get(i).getLastPrice()==null)?"0":data.get(i).getLastPrice().intValue()+"");
            tvDifference.setText((data.get(i).getSubPrice()==null)?"0":data.get(i).getSubPrice().intValue()+"");
            // The percent already arrives as text and is shown as is, or as "--" when null.
            tvRatio.setText((data.get(i).getPercent()==null)?"--":data.get(i).getPercent());
            // Only the first table row gets the tinted background.
            if(i==0){
                inflate.setBackgroundColor(Color.parseColor("#FFF1F6FF"));
            }
            llChart.addView(inflate);
        }

    }
    private void addNumView(int max) {
        llNum.removeAllViews();
        // Adds one label per 500 step. For example, max 2000 gives labels 500, 1000, 1500 and
        // 2000.
        for (int i = 1; i <= max / 500; i++) {
            TextView textView = new TextView(mContext);
            textView.setText(i * 500 + "");
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.hit_text_color));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            llNum.addView(textView);
            // Zero width with weight 1 spreads all labels evenly across the row, lining them up
            // with the bar scale.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            textView.setLayoutParams(layoutParams);

        }
    }
    // 取最大价格并向上取整到 500 的倍数
    private int getMaxData(List<ReportFormsAvgHousePriceChangeReportResponseParam.AvgHousePriceChangeReportVOsBean> data) {
        // Starting at 0 means missing or null prices never raise the maximum.
        int max = 0;
        for (int i = 0; i < data.size(); i++) {
            int last= (data.get(i).getLastPrice()==null)?0:data.get(i).getLastPrice().intValue();
            int now= (data.get(i).getNowPrice()==null)?0:data.get(i).getNowPrice().intValue();
            // Keeps the larger of the two prices for each item, then compares it with the running
            // maximum.
            if(last>=now){
                max = (max<last)?last:max;
            }else {
                max = (max<now)?now:max;
            }
        }
        // Integer division always adds a full step above the maximum. For example, 1234 → 1500 and
        // 1000 → 1500, so the largest bar never reaches the axis end.
        return (max/500+1)*500;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field through the binder once the base activity has run its own
        // onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void getData(ReportFormsAvgHousePriceChangeReportResponseParam bean) {
        // Stops the spinner before redrawing, so a refresh ends even when the response is null.
        swipeRefresh.setRefreshing(false);
        notifyData(bean);
    }
}
