/*
 * Carries one new follow-up for a work order: the order id, feedback type, state, content and
 * images. It also has fields for a postponement request (cause and days) and for an overdue cause.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 新增工单跟进请求
 */
public class WorkOrderSaveFollowRequestParam {
    private String workId;
    /**
     * Feedback type and state are boxed Integers and stay null until their setters are called.
     */
    private Integer feedbackType;
    private Integer state;
    private String content;
    /** 延期原因 */
    private String applyCause;
    /** 延长天数 */
    private Integer applyDay;
    /** 超期原因 */
    private String exceedCause;
    /**
     * Write-only: there is a setter but no getter, unlike the other fields.
     */
    private List<String> imgList;

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public Integer getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(Integer feedbackType) {
        this.feedbackType = feedbackType;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getApplyCause() {
        return applyCause;
    }

    public void setApplyCause(String applyCause) {
        this.applyCause = applyCause;
    }

    public Integer getApplyDay() {
        return applyDay;
    }

    public void setApplyDay(Integer applyDay) {
        this.applyDay = applyDay;
    }

    public String getExceedCause() {
        return exceedCause;
    }

    public void setExceedCause(String exceedCause) {
        this.exceedCause = exceedCause;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
