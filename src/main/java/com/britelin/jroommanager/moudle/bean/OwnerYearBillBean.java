/*
 * Wraps a list of yearly account rows for an owner contract, each row giving a period, the amounts
 * due, paid and outstanding, and a pay date. Nothing is derived: all amounts and dates are stored
 * exactly as set, so keeping them consistent is up to whoever fills the rows.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class OwnerYearBillBean {

    /**
     * Null until set; the getter hands back the same list reference.
     */
    private List<AnnualAccountVOsBean> annualAccountVOs;

    public List<AnnualAccountVOsBean> getAnnualAccountVOs() {
        return annualAccountVOs;
    }

    public void setAnnualAccountVOs(List<AnnualAccountVOsBean> annualAccountVOs) {
        this.annualAccountVOs = annualAccountVOs;
    }

    public static class AnnualAccountVOsBean {

        /**
         * Amounts are ints, so only whole units fit; needPay is not computed from totalPay minus
         * alreadyPay, so with totalPay 1200 and alreadyPay 500 it still reads whatever was set,
         * not 700.
         */
        private int needPay;
        private String payDate;
        private int alreadyPay;
        private int yearLimit;
        private String endDate;
        private int totalPay;
        private int gatherContractId;
        private String startDate;
        /**
         * Kept separately from the int yearLimit; setting one never updates the other.
         */
        private String yearLimitString;

        public int getGatherContractId() {
            return gatherContractId;
        }

        public void setGatherContractId(int gatherContractId) {
            this.gatherContractId = gatherContractId;
        }

        public int getYearLimit() {
            return yearLimit;
        }

        public void setYearLimit(int yearLimit) {
            this.yearLimit = yearLimit;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getTotalPay() {
            return totalPay;
        }

        public void setTotalPay(int totalPay) {
            this.totalPay = totalPay;
        }

        public int getAlreadyPay() {
            return alreadyPay;
        }

        public void setAlreadyPay(int alreadyPay) {
            this.alreadyPay = alreadyPay;
        }

        public int getNeedPay() {
            return needPay;
        }

        public void setNeedPay(int needPay) {
            this.needPay = needPay;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getYearLimitString() {
            return yearLimitString;
        }

        public void setYearLimitString(String yearLimitString) {
            this.yearLimitString = yearLimitString;
        }
    }
}
