/*
 * A single shared instance drives one CountDownTimer whose ticks go to whichever adapter was last
 * passed to setData. Listeners pick up the ticks through RxBus under the tag "event_count_time".
 * The timer field is static and is replaced on each setData, so at most one timer started here
 * keeps running.
 */
package com.britelin.jroommanager.utils;

import android.os.CountDownTimer;

import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.adapter.NewRetenerAppointmentAdapter;

import java.util.Date;

public class CountDownTimerUtil {

    private static CountDownTimer timer;
    private static CountDownTimerUtil countDownTimerUtil;
    NewRetenerAppointmentAdapter adapter;
    /**
     * The instance is created on the first call and then reused.
     */
    public static CountDownTimerUtil getInstance() {
        if(countDownTimerUtil == null){
            countDownTimerUtil = new CountDownTimerUtil();
        }
        return countDownTimerUtil;
    }
    /**
     * This is the only way to start the timer; getInstance alone starts nothing.
     */
    public void setData(NewRetenerAppointmentAdapter adap){
        adapter = adap;
        // Without this cancel, an older timer would keep ticking, and each start time would gain
        // an extra 1000 ms per second for every live timer.
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        initTime();

    }


    /**
     * Every second advances each item's countdown start time by one second and posts the list on the bus.
     */
    private void initTime() {

        Date date = new Date();
        long time = date.getTime();
        // The duration is the current epoch time in milliseconds, a span of decades, so the empty
        // onFinish is not reached in practice.
        timer = new CountDownTimer(time,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (adapter != null) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        // A null start time stays null; any other value grows by 1000 on each
                        // tick.
                        adapter.getData().get(i).setCountdownStartTime(adapter.getData().get(i).getCountdownStartTime() == null ? null : adapter.getData().get(i).getCountdownStartTime() + 1000);
                    }
                    // The list sent is the adapter's own list, not a copy built here.
                    RxBus.getDefault().send(adapter.getData(),"event_count_time");

                }
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }
}
