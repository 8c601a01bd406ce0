/*
 * List of contracts that can be renewed or re-signed. It wraps one list of ListBean entries, each
 * with contract id, number and type, room, tenant, rent period, monthly rent, activity text and a
 * picture. Only getters exist, so all values arrive already set.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 可作为续签/新签的合同列表
 */
public class NewRenewContractBean {
    /**
     * May be null or empty; nothing here fills it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** 一份合同 */
    public static class ListBean {
        private String contractId;
        private String contractNumber;
        /**
         * Contract type kept as a plain string.
         */
        private String contractType;
        private String bedroomName;
        private String tenantName;
        private String startRentDate;
        private String endRentDate;
        /**
         * Monthly rent is text here, not a number.
         */
        private String monthlyRent;
        /** 活动说明 */
        private String activity;
        private String pictureUrl;

        public String getContractId() {
            return contractId;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public String getContractType() {
            return contractType;
        }

        public String getBedroomName() {
            return bedroomName;
        }

        public String getTenantName() {
            return tenantName;
        }

        public String getStartRentDate() {
            return startRentDate;
        }

        public String getEndRentDate() {
            return endRentDate;
        }

        public String getMonthlyRent() {
            return monthlyRent;
        }

        public String getActivity() {
            return activity;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }
    }
}
