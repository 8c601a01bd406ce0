/*
 * Describes one chat message: sender id, message text, delivery flag, nickname and chat status,
 * exposed through getters and setters over package-visible fields.
 */
package com.britelin.jroommanager.moudle.bean;

public class FishData {
    String fishNickNm;// '农鱼昵称',
    String msg;//'发送消息',
    /**
     * Being a String, the flag carries the text "true" or "false" rather than a boolean value.
     */
    String sendFlag;//'发送标志 (消息发送成功:true,消息发送失败:false)'

    String employeeId;//'消息发送人'
    /**
     * The status is a String, so the chat states listed below are held as text such as "2", not as
     * ints.
     */
    String status;


    /**
     * 聊天状态 0 未依赖 待建联
     * 1 已建联未绑定
     * 2 已绑定
     * 3 沟通中(NUll 相关中)
     * 4 解除绑定
     */

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFishNickNm() {
        return fishNickNm;
    }

    public void setFishNickNm(String fishNickNm) {
        this.fishNickNm = fishNickNm;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(String sendFlag) {
        this.sendFlag = sendFlag;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }
}
