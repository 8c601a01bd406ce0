/*
 * Listener with one method, which receives an android View instance.
 */
package com.britelin.jroommanager.interfaces;

import android.view.View;

public interface OnTextChangeListener {

    void onTextChange(View v);

}
