/*
 * Follow-up records for one complaint order, with its address and state name. Each record gives
 * the person, their position, a type code with its name, a date, the content and image paths. Only
 * getters exist, so values arrive already set.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 投诉单的跟进记录
 */
public class WorkOrderComplaintFeedbackListResponseParam {
    private String address;
    private String stateName;
    /**
     * May be null or empty.
     */
    private List<ComplaintFeedbackListBean> complaintFeedbackList;

    public String getAddress() {
        return address;
    }

    public String getStateName() {
        return stateName;
    }

    public List<ComplaintFeedbackListBean> getComplaintFeedbackList() {
        return complaintFeedbackList;
    }

    /** 一条跟进 */
    public static class ComplaintFeedbackListBean {
        private String people;
        private String position;
        /**
         * Type code, paired with typeName below.
         */
        private String type;
        private String date;
        private String typeName;
        private String content;
        /**
         * Image paths as strings; may be null or empty.
         */
        private List<String> imgList;

        public String getPeople() {
            return people;
        }

        public String getPosition() {
            return position;
        }

        public String getType() {
            return type;
        }

        public String getDate() {
            return date;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImgList() {
            return imgList;
        }
    }
}
