/*
 * Holds one page of the work order list: items is a list of ItemsBean, each one work order. An
 * item has its id, number, state and type names, address, appointment date and time,
 * overdue-feedback and conclusion states, and the housekeeper's and client's contact details, all
 * read through getters.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 工单列表
 */
public class WorkOrderList {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /** 一条工单 */
    public static class ItemsBean {
        private String pkid;
        private String ordernumber;
        /**
         * Integer, so it may be null; unboxing a null for an == test with an int throws
         * NullPointerException.
         */
        private Integer state;
        private String stateName;
        private String typeName;
        private String cidTypeName;
        private String address;
        /**
         * The appointment date and time are kept as two separate strings.
         */
        private String appointmentdate;
        private String appointmenttime;
        /**
         * Numeric overdue-feedback state, with its display text in the next field; either can be
         * null independently of the other.
         */
        private Integer expireFeedBackState;
        private String expireFeedBackStateName;
        /**
         * Boxed like state, so null is possible here too.
         */
        private Integer concludeState;
        private String housekeeperName;
        private String housekeeperPhone;
        private String housekeeperHeadImg;
        private String clientUserName;
        private String cidphone;

        public String getPkid() {
            return pkid;
        }

        public String getOrdernumber() {
            return ordernumber;
        }

        public Integer getState() {
            return state;
        }

        public String getStateName() {
            return stateName;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getCidTypeName() {
            return cidTypeName;
        }

        public String getAddress() {
            return address;
        }

        public String getAppointmentdate() {
            return appointmentdate;
        }

        public String getAppointmenttime() {
            return appointmenttime;
        }

        public Integer getExpireFeedBackState() {
            return expireFeedBackState;
        }

        public String getExpireFeedBackStateName() {
            return expireFeedBackStateName;
        }

        public Integer getConcludeState() {
            return concludeState;
        }

        public String getHousekeeperName() {
            return housekeeperName;
        }

        public String getHousekeeperPhone() {
            return housekeeperPhone;
        }

        public String getHousekeeperHeadImg() {
            return housekeeperHeadImg;
        }

        public String getClientUserName() {
            return clientUserName;
        }

        public String getCidphone() {
            return cidphone;
        }
    }
}
