/*
 * Holds a work order's follow-up record: the order's address, state name and type name, plus a
 * list of WorkOrderFollowBean entries. Each entry is one follow-up with its person, state, date,
 * type, text content and picture URLs, read through getters only.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 工单的跟进记录
 */
public class WorkOrderFollowList {
    private String address;
    private String workOrderStateName;
    private String workOrderTypeName;
    /**
     * May be null when never set, so callers that iterate it should check first.
     */
    private List<WorkOrderFollowBean> workOrderFollow;

    public String getAddress() {
        return address;
    }

    public String getWorkOrderStateName() {
        return workOrderStateName;
    }

    public String getWorkOrderTypeName() {
        return workOrderTypeName;
    }

    public List<WorkOrderFollowBean> getWorkOrderFollow() {
        return workOrderFollow;
    }

    /** 一条跟进 */
    public static class WorkOrderFollowBean {
        private String people;
        private String stateName;
        /**
         * The date is kept as a string, not parsed into a date type.
         */
        private String date;
        private String typeName;
        private String content;
        /** 图片地址 */
        private List<String> url;

        public String getPeople() {
            return people;
        }

        public String getStateName() {
            return stateName;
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

        public List<String> getUrl() {
            return url;
        }
    }
}
