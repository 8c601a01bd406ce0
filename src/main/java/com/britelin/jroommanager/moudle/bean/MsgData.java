/*
 * Summarises one message group: its name, latest message, unread count as text and group key.
 */
package com.britelin.jroommanager.moudle.bean;

public class MsgData {

    public String groupName;
    public String newMsg;
    public String count;

    public String msgGroup;
}
