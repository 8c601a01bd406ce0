/*
 * Carries the group, message id and action fields shared by pushed messages.
 */
package com.britelin.jroommanager.moudle.bean;

/*
 * 描述：PushData 农鱼消息，抽出 公用类
 */
public class JPushData {
    public String group;
    public String msgId;
    public String action;
}
