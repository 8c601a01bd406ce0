/* Stand-in for the picker library's options listener (com.bigkoo.pickerview), which no registry serves: gets the chosen indexes and the view the picker was shown for. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
