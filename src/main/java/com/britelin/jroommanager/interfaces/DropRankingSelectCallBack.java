/*
 * Does not extend BaseView and declares five overloads of onSelect, so an implementer must handle
 * every shape: no argument, a BedroomStockParmam, a ProprietorTelParmam, a string list, or two int
 * positions.
 */
package com.britelin.jroommanager.interfaces;

import com.britelin.jroommanager.moudle.bean.BedroomStockParmam;
import com.britelin.jroommanager.moudle.bean.ProprietorTelParmam;

import java.util.List;

public interface DropRankingSelectCallBack {

    void onSelect();
    void onSelect(BedroomStockParmam param);
    void onSelect(ProprietorTelParmam params);
    void onSelect(List<String> params);
    /**
     * The two positions are passed in order, parent first and then child.
     */
    void onSelect(int paraentPosition, int childPosition);
}
