/* Stand-in for the picker library's TimePickerView (com.bigkoo.pickerview), which no registry
   serves: date/time wheels (the fields the type flags show, within the optional range), opening on
   the current time; submit reports the chosen date. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final WheelTime wheelTime;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar start, Calendar end, int cancelColor, int submitColor) {
        super(context, "取消", "确定", cancelColor, submitColor);
        this.listener = listener;
        LinearLayout box = new LinearLayout(context);
        wheelTime = new WheelTime(box, type, Gravity.CENTER, 18);
        wheelTime.setRangDate(start, end);
        Calendar now = Calendar.getInstance();
        wheelTime.setPicker(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
        setContent(box);
    }

    @Override
    void onSubmit(View shownFor) {
        listener.onTimeSelect(wheelTime.date(), shownFor);
    }
}
