/* Stand-in for the picker library's WheelTime change callback (com.bigkoo.pickerview), which no registry serves: called whenever a date wheel moves. */
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
