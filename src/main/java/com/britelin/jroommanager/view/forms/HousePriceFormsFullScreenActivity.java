/*
 * Full-screen landscape report that shows average house price changes per department as a chart
 * plus a five-row table. On start it loads the current month, formatted "yyyy/MM", through the
 * presenter. Tapping the time label opens a year-month picker that reloads by month; tapping the
 * check label opens a calendar dialog that reloads by a date range. Either way, the presenter
 * calls getData back with the response, which refills the chart and rebuilds the table rows from
 * the same list.
 */
package com.britelin.jroommanager.view.forms;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.corelibs.base.BaseActivity;
import com.haibin.calendarview.Calendar;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.HousePriceFormsFullScreenView;
import com.britelin.jroommanager.moudle.bean.ReportFormsAvgHousePriceChangeReportResponseParam;
import com.britelin.jroommanager.presenter.HousePriceFormsFullScreenPresenter;
import com.britelin.jroommanager.view.widget.CalendarDialog;
import com.britelin.jroommanager.view.widget.MyCharView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HousePriceFormsFullScreenActivity extends BaseActivity<HousePriceFormsFullScreenView,HousePriceFormsFullScreenPresenter> implements HousePriceFormsFullScreenView{

    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_check)
    TextView tvCheck;
    @Bind(R.id.my_char_view)
    MyCharView myCharView;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * The picker and calendarDialog are built once in initDialog, which init calls before any
     * click can reach OnClick.
     */
    private  TimePickerView timePickerView;

    /**
     * These are placeholder rows filled by initData. getData declares a local list of the same
     * name, so the chart and table are fed from the response, not from these rows.
     */
    List<ReportFormsAvgHousePriceChangeReportResponseParam.AvgHousePriceChangeReportVOsBean> beans;
    /**
     * The first entry is a text label, followed by seven values from 0 to 3000 in steps of 500.
     * The list is passed unchanged to the chart with every response.
     */
    List<String> nums;

    private CalendarDialog calendarDialog;
    /**
     * Both use "yyyy-MM-dd" with zero-padded month and day, and are set only by the calendar
     * selection.
     */
    private String startDay,endDay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_price_forms_fullscreen;
    }

    @Override
    public boolean isPortrait() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both must run before the presenter request, since the response handler reads nums and
        // later clicks use the dialogs.
        initData();
        initDialog();
        Date date=new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy/MM");
        String day=sdf.format(date);
        tvTime.setText(day);
        // There are two query modes: a month string with null range ends, or a null month with
        // start and end days.
        presenter.getData(day,null,null);
    }
    private void initData(){
        beans=new ArrayList<>();
        nums=new ArrayList<>();
        // Eight identical rows, each with a current price of 500 and a last price of 3000.
        for (int i=0;i<8;i++) {
            ReportFormsAvgHousePriceChangeReportResponseParam.AvgHousePriceChangeReportVOsBean bean = new ReportFormsAvgHousePriceChangeReportResponseParam.AvgHousePriceChangeReportVOsBean();
            bean.setNowPrice(BigDecimal.valueOf(500));
            bean.setLastPrice(BigDecimal.valueOf(3000));
            bean.setDeptName("全公司");
            beans.add(bean);
        }
        nums.add("出房价");
        nums.add("0");
        nums.add("500");
        nums.add("1000");
        nums.add("1500");
        nums.add("2000");
        nums.add("2500");
        nums.add("3000");
    }
    @OnClick({R.id.tv_time,R.id.tv_check})
    public void OnClick(View view) {
        // Both ids share this handler through the binder. Any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_time:
                timePickerView.show(view);
                break;
            case R.id.tv_check:
                calendarDialog.show();
                break;
        }
    }
    public void initDialog(){
        // setType's six flags pick year and month only, so the picked Date is used for its year
        // and month.
        timePickerView = new TimePickerBuilder(HousePriceFormsFullScreenActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // v is the view that was passed to show, which is always tvTime from OnClick, so
                // this case is the one that runs.
                switch (v.getId()) {
                    case R.id.tv_time:
                        SimpleDateFormat sdf=new SimpleDateFormat("yyyy/MM");
                        String day=sdf.format(date);
                        tvTime.setText(day);
                        tvCheck.setText("按月查看");
                        presenter.getData(day,null,null);
                        break;
                }
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelColor(ContextCompat.getColor(mContext,R.color.color_999))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext,R.color.color_4C87FF))//确定按钮文字颜色
                .build();
        calendarDialog = new CalendarDialog(HousePriceFormsFullScreenActivity.this);
        calendarDialog.setSelectorListener(new CalendarDialog.OnCalenderSelectorListener(){
            @Override
            public void onSelect(List<Calendar> calendars) {
                // An empty selection leaves the labels and the current data untouched.
                if (calendars == null || calendars.size() == 0) {
                    return;
                }
                Calendar weekStartCalendar = calendars.get(0);
                Calendar weekEndCalendar = calendars.get(calendars.size() - 1);
                // The first and last selected calendars give the range ends, so their order in the
                // list decides which end is start. For example, month 3 and day 15 become "03" and
                // "15".
                startDay =weekStartCalendar.getYear()+"-"+getNumStr(""+weekStartCalendar.getMonth())+"-"+getNumStr(""+weekStartCalendar.getDay());
                endDay =weekEndCalendar.getYear()+"-"+getNumStr(""+weekEndCalendar.getMonth())+"-"+getNumStr(""+weekEndCalendar.getDay());
                // The month argument is null so the presenter uses the range instead.
                presenter.getData(null,startDay,endDay);
                tvTime.setText(startDay+"  "+endDay);
                tvCheck.setText("按周查看");
            }
        });
    }
    /**
     * Left-pads a single character with zero: "7" gives "07", and "12" stays "12". It assumes a
     * non-null string of digits.
     */
    public String getNumStr(String num){
        return num.length()==1?"0"+num:num;
    }

    @Override
    protected HousePriceFormsFullScreenPresenter createPresenter() {
        return new HousePriceFormsFullScreenPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getData(ReportFormsAvgHousePriceChangeReportResponseParam param) {
        // This local list shadows the placeholder field. A null list leaves the chart and the
        // table as they were.
        List<ReportFormsAvgHousePriceChangeReportResponseParam.AvgHousePriceChangeReportVOsBean> beans=param.getAvgHousePriceChangeReportVOs();
        if(beans!=null){
            myCharView.setData(beans,nums);
            // Old rows are cleared first, so repeated responses replace the table instead of
            // adding to it.
            llContainer.removeAllViews();
            // One row is built per index 0 to 4: department name, current price, last price,
            // difference and percent, in the order getCellText maps them.
            for (int i=0;i<5;i++){
                llContainer.addView(addTextView(beans,i));
            }
        }
    }
    /**
     * Builds one horizontal row: a grey title cell followed by one white cell per bean. For
     * example, 8 beans give 9 cells.
     */
    public LinearLayout addTextView(List<ReportFormsAvgHousePriceChangeReportResponseParam.AvgHousePriceChangeReportVOsBean> beans,int index){
        LinearLayout linearLayout=new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Index 0 keeps an empty title because that row holds department names.
        String title="";
        switch (index){
            case 0:
                title="";
                break;
            case 1:
                title="该月";
                break;
            case 2:
                title="上月";
                break;
            case 3:
                title="差值";
                break;
            case 4:
                title="环比";
                break;
        }
        // The bound is <= because cell 0 is the title, so bean i-1 fills cell i.
        for (int i=0;i<=beans.size();i++){
            TextView textView=new TextView(mContext);
            if(i==0){
                textView.setText(title);
                textView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_f6f6f6));
            }else {
                textView.setText(getCellText(beans.get(i-1),index));
                textView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
            }

            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_666));
            linearLayout.addView(textView);
            // A zero width with weight 1 splits the row evenly among all cells, so columns line up
            // across the five rows.
            LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,1);
            textView.setLayoutParams(params);
        }
        return linearLayout;
    }
    /**
     * Price cells show the integer part of the BigDecimal, so 1234.9 shows "1234". A null price
     * shows "0".
     */
    private String getCellText(ReportFormsAvgHousePriceChangeReportResponseParam.AvgHousePriceChangeReportVOsBean bean,int index){
        switch (index){
            case 1:
                return (bean.getNowPrice()==null)?"0":bean.getNowPrice().intValue()+"";
            case 2:
                return (bean.getLastPrice()==null)?"0":bean.getLastPrice().intValue()+"";
            case 3:
                return (bean.getSubPrice()==null)?"0":bean.getSubPrice().intValue()+"";
            case 4:
                // The percent is shown as the response's string, with "--" when it is null.
                return (bean.getPercent()==null)?"--":bean.getPercent();
            default:
                // Index 0 and any index outside 1 to 4 show the department name.
                return bean.getDeptName();
        }
    }
}
