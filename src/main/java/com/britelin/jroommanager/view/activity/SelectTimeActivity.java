/*
 * Lets the user pick a date range by day, or a single month, on a wheel picker and hands the
 * result back over RxBus. init builds the WheelTime on today's date and registers two listeners
 * that write the current wheel value into the start or end text, chosen by isStart. onViewClicked
 * moves that target between start and end, toggles day and month mode through chanceStyle, or
 * clears both texts through resetView. The nav bar's confirm button checks the texts, sends them
 * joined by a comma on "event_select_time" and finishes. isStart, chanceStyle and the two text
 * views are the state these callbacks share.
 */
package com.britelin.jroommanager.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.bigkoo.pickerview.view.WheelTime;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.SelectTimeView;
import com.britelin.jroommanager.presenter.SelectTimePresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.NavBar;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class SelectTimeActivity extends BaseActivity<SelectTimeView, SelectTimePresenter>
        implements SelectTimeView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.ll_time_picker)
    LinearLayout timePicker;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.day)
    WheelView wtDay;
    @Bind(R.id.btn_change_time)
    Button btnChangeTime;
    @Bind(R.id.tv_clear)
    TextView tvClear;
    @Bind(R.id.view_start_line)
    View mViewStartLine;
    @Bind(R.id.view_end_line)
    View mViewEndLine;
    @Bind(R.id.tv_and)
    TextView tvEnd;
    @Bind(R.id.ll_end_time)
    LinearLayout llEndTime;
    private String time;
    private WheelTime wheelTime;
    /**
     * True means day mode, with yyyy-MM-dd text and a required end date; false means month mode,
     * with yyyy/MM text and the end field hidden.
     */
    boolean chanceStyle = true; //切换选择时间样式
    /**
     * Visibility flags for WheelTime's wheels, in the same order as setPicker's year to seconds
     * arguments. The third entry copies chanceStyle's value once, when the field is set up, so
     * later toggles do not change it; the day wheel is shown and hidden through wtDay's visibility
     * instead.
     */
    private boolean type[] = new boolean[]
            {true, true, chanceStyle, false, false, false};
    /**
     * Read from the clock in init and used only to place the wheels at their starting position.
     */
    int year, month, day, hours, minute, seconds;
    /**
     * Picks the text that the next wheel change writes to; start is the default, and both clearing
     * and a mode toggle go back to it.
     */
    boolean isStart = true;
    /**
     * Filled only when confirm is pressed, from the trimmed texts.
     */
    private String startTime, endTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_time;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("选择时间");
        navBar.showRightText(R.string.confirm, ContextCompat.getColor(mContext, R.color.color_4C87FF)
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startTime = tvStartTime.getText().toString().trim();
                        endTime = tvEndTime.getText().toString().trim();
                        if (TextUtils.isEmpty(startTime)) {
                            showToast("请选择开始时间哟~");
                        } else if (chanceStyle && TextUtils.isEmpty(endTime)) {
                            showToast("请选择结束时间哟~");
                        } else {
                            String time1 = startTime;
                            String time2 = endTime;
                            // Subscribers get "start,end". In month mode with an empty end, start
                            // text S is sent as "S,", so a receiver splitting on the comma gets an
                            // empty second part.
                            RxBus.getDefault().send(time1 + "," + time2, "event_select_time");
                            finish();
                        }
                    }
                });
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));

        // The wheels are built inside the timePicker container, centred, with a text size of 20.
        wheelTime = new WheelTime(timePicker, type, Gravity.CENTER, 20);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 0 is January, and it is passed to setPicker unchanged.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hours = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        seconds = calendar.get(Calendar.SECOND);

        wheelTime.setPicker(year, month, day, hours, minute, seconds);

        wheelTime.setLabels("年", "月", "日", "", "", "");
        // Runs when the wheels' selection changes. The wheel value is parsed back into a Date and
        // formatted by mode, so the same selection reads as yyyy-MM-dd in day mode and yyyy/MM in
        // month mode. The active field's underline is highlighted and the clear button gets its
        // active style. On a ParseException the stack trace is printed and the texts stay as they
        // were.
        wheelTime.setSelectChangeCallback(new ISelectTimeCallback() {//选择后回调
            @Override
            public void onTimeSelectChanged() {
                try {
                    Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                    if (isStart) {
                        mViewStartLine.setBackgroundResource(R.color.color_4C87FF);
                        tvStartTime.setText(chanceStyle ? Utils.getTime2(date, "yyyy-MM-dd") : Utils.getTime2(date, "yyyy/MM"));
                    } else {
                        mViewEndLine.setBackgroundResource(R.color.color_4C87FF);
                        tvEndTime.setText(chanceStyle ? Utils.getTime2(date, "yyyy-MM-dd") : Utils.getTime2(date, "yyyy/MM"));
                    }

                    tvClear.setBackgroundResource(R.drawable.shape_stroke_blue_2);
                    tvClear.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff4c87ff));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });

        // A second listener on the day wheel itself. It always formats with yyyy-MM-dd, whatever
        // chanceStyle is.
        wtDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                try {
                    Date date = WheelTime.dateFormat.parse(wheelTime.getTime());

                    if (isStart) {
                        mViewStartLine.setBackgroundResource(R.color.color_4C87FF);
                        tvStartTime.setText(Utils.getTime2(date, "yyyy-MM-dd"));
                    } else {
                        mViewEndLine.setBackgroundResource(R.color.color_4C87FF);
                        tvEndTime.setText(Utils.getTime2(date, "yyyy-MM-dd"));
                    }
                    tvClear.setBackgroundResource(R.drawable.shape_stroke_blue_2);
                    tvClear.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff4c87ff));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    @Override
    protected SelectTimePresenter createPresenter() {
        return new SelectTimePresenter();
    }

    @OnClick({R.id.btn_change_time, R.id.tv_clear, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A mode switch sets the target back to start and clears both texts, so no value in
            // the old format survives. The button reads "按日选择" in day mode and "按月选择" in month
            // mode, and the day wheel and the end field are shown only in day mode.
            case R.id.btn_change_time: //切换选择时间样式
                isStart = true;
                chanceStyle = !chanceStyle;
                btnChangeTime.setText(chanceStyle ? "按日选择" : "按月选择");
                wtDay.setVisibility(chanceStyle ? View.VISIBLE : View.GONE);
                tvEnd.setVisibility(chanceStyle ? View.VISIBLE : View.GONE);
                llEndTime.setVisibility(chanceStyle ? View.VISIBLE : View.GONE);
                resetView();
                break;
            // Clears both texts without changing the mode.
            case R.id.tv_clear:
                isStart = true;
                resetView();
                break;
            case R.id.tv_start_time:
                // The underlines are recoloured only while this text is still empty; a filled
                // field keeps its current highlight, but isStart is still set.
                if (TextUtils.isEmpty(tvStartTime.getText())) {
                    mViewStartLine.setBackgroundResource(R.color.color_4C87FF);
                    mViewEndLine.setBackgroundResource(R.color.color_eee);
                }
                isStart = true;
                break;
            case R.id.tv_end_time:
                // Mirrors the start case: the end underline is highlighted only if the end text is
                // empty, and later wheel changes go to the end field.
                if (TextUtils.isEmpty(tvEndTime.getText())) {
                    mViewStartLine.setBackgroundResource(R.color.color_eee);
                    mViewEndLine.setBackgroundResource(R.color.color_4C87FF);
                }
                isStart = false;

                break;
            default:
                break;
        }
    }

    /**
     * Empties both texts, highlights the start underline as active and greys out the clear button.
     * Both callers set isStart to true first, so the highlight matches where the next value goes.
     */
    private void resetView() {
        tvStartTime.setText("");
        tvEndTime.setText("");
        mViewStartLine.setBackgroundResource(R.color.color_4C87FF);
        mViewEndLine.setBackgroundResource(R.color.color_eee);
        tvClear.setBackgroundResource(R.drawable.shape_stroke_gray_2);
        tvClear.setTextColor(ContextCompat.getColor(mContext, R.color.color_ccc));
    }
}
