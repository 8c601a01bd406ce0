/*
 * Shows a calendar for choosing a date range in a full-width dialog pinned to the bottom of the
 * screen. onCreate sets up the window, inflates the layout, binds the fields, runs initView and
 * only then sets the content view. That order matters because initView reads calendarView and
 * tvTime. The arrow images page between months and the header label follows every month change.
 * Submit passes the selected range to selectorListener and then dismisses; cancel only dismisses.
 */
package com.britelin.jroommanager.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.britelin.jroommanager.R;

import java.util.List;

public class CalendarDialog extends Dialog implements CalendarView.OnCalendarRangeSelectListener, View.OnClickListener {

    @Bind(R.id.btnCancel)
    Button btnCancel;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.calendarView)
    CalendarView calendarView;
    @Bind(R.id.tv_time)
    TextView tvTime;


    private Context context;

    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.iv_more_left)
    ImageView ivMoreLeft;

    public CalendarDialog(@NonNull Context context) {
        // Style custom_dialog2 supplies the dialog's base theme; the size and placement are set
        // later in onCreate.
        super(context, R.style.custom_dialog2);
        this.context = context;
    }

    public OnCalenderSelectorListener selectorListener;

    public void setSelectorListener(OnCalenderSelectorListener selectorListener) {
        this.selectorListener = selectorListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The window is set up before the content view is set. Zero decor padding lets the
        // MATCH_PARENT width reach both screen edges.
        Window window = getWindow();
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // With a null parent, the window layout params set above decide the dialog's size, not the
        // root attributes of the layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_calender_dialog, null, false);
        // Binding has to run before initView, or calendarView and tvTime would still be null
        // there.
        ButterKnife.bind(this, view);
        initView();
        setContentView(view);

    }

    private void initView() {

        // Selection is limited to the span from the 2016 start up to the current month. Day 31 is
        // passed as the end day whatever the length of that month.
        calendarView.setRange(2016, 1, 1, calendarView.getCurYear(), calendarView.getCurMonth(), 31);
        // The header reads year, then 年, then month, then 月. onMonthChange below rewrites it in
        // the same format.
        tvTime.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        calendarView.setOnCalendarRangeSelectListener(this);

        // Today is preselected as the start of the range, so the first tap the user makes can
        // complete a range.
        calendarView.setSelectStartCalendar(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tvTime.setText(year + "年" + month + "月");
            }
        });

        calendarView.setOnCalendarLongClickListener(new CalendarView.OnCalendarLongClickListener() {
            @Override
            public void onCalendarLongClickOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarLongClick(Calendar calendar) {

            }
        });
    }


    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

    }

    /**
     * Range progress is not tracked here; submit reads the final range straight from calendarView.
     */
    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Receives the chosen days in the order getSelectCalendarRange returns them.
     */
    public interface OnCalenderSelectorListener {

        void onSelect(List<Calendar> list);
    }


    /**
     * The binder sends all four ids to this method. onClick above is a separate
     * View.OnClickListener method and takes no part in this.
     */
    @OnClick({R.id.iv_more, R.id.btnCancel, R.id.btnSubmit, R.id.iv_more_left})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                calendarView.scrollToNext();
                break;
            case R.id.iv_more_left:
                calendarView.scrollToPre();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnSubmit:
                List<Calendar> calendars = calendarView.getSelectCalendarRange();
                // Without a listener, submit still dismisses the dialog and the range is dropped.
                if (selectorListener != null) {
                    selectorListener.onSelect(calendars);
                }
                dismiss();
                break;
        }
    }
}
