/*
 * Two callbacks: getMsgListSuc delivers a list of MsgBean, and readMsgSuc signals completion with
 * no payload.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.MsgBean;

import java.util.List;

public interface MsgListView extends BaseView {
    void getMsgListSuc(List<MsgBean> data);
    void readMsgSuc();
}
