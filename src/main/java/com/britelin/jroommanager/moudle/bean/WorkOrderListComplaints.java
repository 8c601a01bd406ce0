/*
 * Holds one page of the complaint list. items holds ItemsBean entries, each one complaint with its
 * id, number, handling rank, state code and name, address, source, remark, complainant and type
 * name.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 投诉单列表
 */
public class WorkOrderListComplaints {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /** 一条投诉单 */
    public static class ItemsBean {
        private String pkid;
        private String number;
        /** 处理级别 */
        private String handelRank;
        /** 0待调查 1待确认 2待判罚 3/4已定责 5已撤销 */
        private int state;
        private String stateName;
        private String address;
        private String source;
        private String remark;
        private String complainPeople;
        private String typeofname;
        /**
         * Public and without a getter, unlike the other fields, so it is read directly.
         */
        public String complainPhone;

        public String getPkid() {
            return pkid;
        }

        public String getNumber() {
            return number;
        }

        public String getHandelRank() {
            return handelRank;
        }

        public int getState() {
            return state;
        }

        public String getStateName() {
            return stateName;
        }

        public String getAddress() {
            return address;
        }

        public String getSource() {
            return source;
        }

        public String getRemark() {
            return remark;
        }

        public String getComplainPeople() {
            return complainPeople;
        }

        public String getTypeofname() {
            return typeofname;
        }
    }
}
