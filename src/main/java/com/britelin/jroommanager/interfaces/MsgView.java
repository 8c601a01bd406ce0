/*
 * Single callback that delivers a list of MsgData to the implementing view.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.MsgData;

import java.util.List;

public interface MsgView extends BaseView {
    void getMsgDataSuc(List<MsgData> data);
}
