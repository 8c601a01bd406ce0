/* Stand-in for the wheel picker library's item listener (com.contrarywind), which no registry serves: told the new index when the user moves a WheelView. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
