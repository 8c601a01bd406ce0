/*
 * Bundles a list of messages with per-group unread summaries in one response.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 描述： 农鱼
 */
public class MsgResponse {

    public List<MsgBean> msgs ;
    public List<MsgData> unreadCount;
}
