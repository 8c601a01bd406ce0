/*
 * Adds to Modle a mutable selected flag, false until set, for selectable table entries.
 */
package com.britelin.jroommanager.bean;

import com.britelin.jroommanager.moudle.bean.Modle;

public class TableSelecter extends Modle {
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    boolean isSelect;
}
