/*
 * Holds the detail of one complaint order as read from a response: the outer class wraps a single
 * WorkOrderBean. That bean carries the order's fields, its image list and a list of
 * ComplainPeopleListBean entries, one per punished person. Every class here has getters only, so
 * its values can be read but not changed through its own methods.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 投诉单详情
 */
public class WorkOrderDetailComplaintResponseParam {
    /**
     * The whole complaint; getWorkOrder returns null while this was never set.
     */
    private WorkOrderBean workOrder;

    public WorkOrderBean getWorkOrder() {
        return workOrder;
    }

    /** 投诉单信息 */
    public static class WorkOrderBean {
        private String number;
        private String address;
        /** 3已定责 */
        private Integer state;
        /**
         * Text shown for the state, held apart from the numeric state.
         */
        private String stateName;
        private String sourcename;
        private String complainPeople;
        private String typeOf;
        private String date;
        private String complainedMan;
        private String complainPhone;
        private String remark;
        private String eventDate;
        private String describe;
        private String manHandler;
        /** 协同处理人 */
        private List<String> synergyHandler;
        private String punishDate;
        private String type;
        private String effective;
        private String punishReason;
        /**
         * Image paths for the complaint; null when never set, so check before iterating.
         */
        private List<String> imgList;
        /**
         * One entry per punished person, each a ComplainPeopleListBean.
         */
        private List<ComplainPeopleListBean> complainPeopleList;

        public String getNumber() {
            return number;
        }

        public String getAddress() {
            return address;
        }

        public Integer getState() {
            return state;
        }

        public String getStateName() {
            return stateName;
        }

        public String getSourcename() {
            return sourcename;
        }

        public String getComplainPeople() {
            return complainPeople;
        }

        public String getTypeOf() {
            return typeOf;
        }

        public String getDate() {
            return date;
        }

        public String getComplainedMan() {
            return complainedMan;
        }

        public String getComplainPhone() {
            return complainPhone;
        }

        public String getRemark() {
            return remark;
        }

        public String getEventDate() {
            return eventDate;
        }

        public String getDescribe() {
            return describe;
        }

        public String getManHandler() {
            return manHandler;
        }

        public List<String> getSynergyHandler() {
            return synergyHandler;
        }

        public String getPunishDate() {
            return punishDate;
        }

        public String getType() {
            return type;
        }

        public String getEffective() {
            return effective;
        }

        public String getPunishReason() {
            return punishReason;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public List<ComplainPeopleListBean> getComplainPeopleList() {
            return complainPeopleList;
        }
    }

    /** 被判罚人 */
    public static class ComplainPeopleListBean {
        private String punishedMan;
        private String department;
        private String superiorOne;
        private String superiorTwo;
        /**
         * Display name of the punishment level; no numeric level is kept beside it.
         */
        private String punishLevelName;

        public String getPunishedMan() {
            return punishedMan;
        }

        public String getDepartment() {
            return department;
        }

        public String getSuperiorOne() {
            return superiorOne;
        }

        public String getSuperiorTwo() {
            return superiorTwo;
        }

        public String getPunishLevelName() {
            return punishLevelName;
        }
    }
}
