/*
 * Holds an address, a state name, two flags and two lists: one of feedback entries with causes and
 * image strings, and one of operation logs with person, date and content. Everything is read-only,
 * and the lists are null until filled.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 保洁单的进度
 */
public class CleanStepBean {
    private String address;
    private String cleanStateName;
    /**
     * Primitives, so missing values read as false; the second is read through isHasTimeout.
     */
    private boolean rework;
    private boolean hasTimeout;
    private List<FeedbackInfoVoListBean> feedbackInfoVoList;
    private List<OperateLogVoListBean> operateLogVoList;

    public String getAddress() {
        return address;
    }

    public String getCleanStateName() {
        return cleanStateName;
    }

    public boolean isRework() {
        return rework;
    }

    public boolean isHasTimeout() {
        return hasTimeout;
    }

    public List<FeedbackInfoVoListBean> getFeedbackInfoVoList() {
        return feedbackInfoVoList;
    }

    public List<OperateLogVoListBean> getOperateLogVoList() {
        return operateLogVoList;
    }

    /** 反馈记录 */
    public static class FeedbackInfoVoListBean {
        private String people;
        private String type;
        private String content;
        /**
         * Two separate cause strings, kept exactly as received.
         */
        private String applyCause;
        private String exceedCause;
        private List<String> images;

        public String getPeople() {
            return people;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getApplyCause() {
            return applyCause;
        }

        public String getExceedCause() {
            return exceedCause;
        }

        public List<String> getImages() {
            return images;
        }
    }

    /** 操作记录 */
    public static class OperateLogVoListBean {
        private String people;
        private String date;
        private String content;

        public String getPeople() {
            return people;
        }

        public String getDate() {
            return date;
        }

        public String getContent() {
            return content;
        }
    }
}
