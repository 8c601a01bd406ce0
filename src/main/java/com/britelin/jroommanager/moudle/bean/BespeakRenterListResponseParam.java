/*
 * A list of booking rows; each BespeaksBean carries tenant, housekeeper and countdown fields,
 * three primitive flags and a client-side select flag. Of the server fields only
 * countdownStartTime has a setter, so it and select are the only values callers can change after
 * construction.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 租客预约列表
 */
public class BespeakRenterListResponseParam {
    /**
     * Null until filled, since nothing initialises the list.
     */
    private List<BespeaksBean> bespeaks;

    public List<BespeaksBean> getBespeaks() {
        return bespeaks;
    }

    /** 一条租客预约 */
    public static class BespeaksBean {
        private Long id;
        private String status;
        private String statusName;
        private String bespeakHouse;
        private String renterName;
        private String contactTel;
        private String demandDescribe;
        private String gmtCreate;
        private String housekeeperName;
        private String housekeeperTel;
        private String housekeeperProfile;
        /** 是否超时 */
        private boolean overdue;
        /** 是否在商圈共享池中 */
        private boolean inBizgroupSharedPool;
        /** 是否为快照 */
        private boolean snapshotFlag;
        /** 0超时倒计时，1分配倒计时 */
        private String countdownType;
        /**
         * Boxed Long values that may be null; unboxing them without a check throws
         * NullPointerException.
         */
        private Long countdownStartTime;
        private Long countdownTime;
        /** 列表中是否勾选，由客户端设置 */
        private boolean select;

        public Long getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getBespeakHouse() {
            return bespeakHouse;
        }

        public String getRenterName() {
            return renterName;
        }

        public String getContactTel() {
            return contactTel;
        }

        public String getDemandDescribe() {
            return demandDescribe;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getHousekeeperName() {
            return housekeeperName;
        }

        public String getHousekeeperTel() {
            return housekeeperTel;
        }

        public String getHousekeeperProfile() {
            return housekeeperProfile;
        }

        public boolean isOverdue() {
            return overdue;
        }

        public boolean isInBizgroupSharedPool() {
            return inBizgroupSharedPool;
        }

        /**
         * Reads snapshotFlag with a get prefix instead of is, unlike the two other boolean
         * getters.
         */
        public boolean getSnapshotFlag() {
            return snapshotFlag;
        }

        public String getCountdownType() {
            return countdownType;
        }

        public Long getCountdownStartTime() {
            return countdownStartTime;
        }

        /**
         * Replaces the countdown start; being a boxed Long it also accepts null.
         */
        public void setCountdownStartTime(Long countdownStartTime) {
            this.countdownStartTime = countdownStartTime;
        }

        public Long getCountdownTime() {
            return countdownTime;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Changes only client state; the other fields stay as received.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
