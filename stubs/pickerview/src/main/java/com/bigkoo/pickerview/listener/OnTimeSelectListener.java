/* Stand-in for the picker library's time listener (com.bigkoo.pickerview), which no registry serves: gets the chosen date and the view the picker was shown for. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
