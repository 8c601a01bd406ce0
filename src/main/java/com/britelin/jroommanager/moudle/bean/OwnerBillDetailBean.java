/*
 * Holds the annual account detail rows of an owner's bill, each row a plain record of one payment
 * with its order, type, dates, amounts, status, bank and account number. The outer class only
 * stores and returns the list reference. Nothing here computes, sorts or validates the rows, so
 * amounts such as needPay and alreadyPay are taken as given.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class OwnerBillDetailBean {

    /**
     * Null until setAnnualAccountDetailVOs runs. The getter returns this same list, so changes
     * made to it show up in the bean.
     */
    private List<AnnualAccountDetailVOsBean> annualAccountDetailVOs;

    public List<AnnualAccountDetailVOsBean> getAnnualAccountDetailVOs() {
        return annualAccountDetailVOs;
    }

    public void setAnnualAccountDetailVOs(List<AnnualAccountDetailVOsBean> annualAccountDetailVOs) {
        this.annualAccountDetailVOs = annualAccountDetailVOs;
    }

    public static class AnnualAccountDetailVOsBean {

        /**
         * The list is not sorted by payOrder here; rows keep the order in which the setter
         * received them.
         */
        private int payOrder;
        private String payType;
        private String payDate;
        /**
         * startDate, endDate and mouthRent are typed Object, so their runtime type depends on what
         * is assigned and callers must check it before casting. payDate and payDateFact, by
         * contrast, are Strings.
         */
        private Object startDate;
        private Object endDate;
        private Object mouthRent;
        /**
         * The money fields are ints and hold whole units only, so a value such as 1500.5 cannot be
         * stored without rounding or truncation by whoever converts it.
         */
        private int maintenanceFunds;
        private int serviceMoney;
        /**
         * needPay, alreadyPay and amountPay are independent fields. No method here derives one
         * from the others; for example, 2000 due and 500 paid sets no remaining amount.
         */
        private int needPay;
        private int alreadyPay;
        private String payStatus;
        private String payDateFact;
        private String payBank;
        /**
         * Kept as a String, so leading zeros in an account number are preserved.
         */
        private String bankNo;
        private int amountPay;

        public int getPayOrder() {
            return payOrder;
        }

        public void setPayOrder(int payOrder) {
            this.payOrder = payOrder;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public Object getStartDate() {
            return startDate;
        }

        public void setStartDate(Object startDate) {
            this.startDate = startDate;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public Object getMouthRent() {
            return mouthRent;
        }

        public void setMouthRent(Object mouthRent) {
            this.mouthRent = mouthRent;
        }

        public int getMaintenanceFunds() {
            return maintenanceFunds;
        }

        public void setMaintenanceFunds(int maintenanceFunds) {
            this.maintenanceFunds = maintenanceFunds;
        }

        public int getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(int serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public int getNeedPay() {
            return needPay;
        }

        public void setNeedPay(int needPay) {
            this.needPay = needPay;
        }

        public int getAlreadyPay() {
            return alreadyPay;
        }

        public void setAlreadyPay(int alreadyPay) {
            this.alreadyPay = alreadyPay;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getPayDateFact() {
            return payDateFact;
        }

        public void setPayDateFact(String payDateFact) {
            this.payDateFact = payDateFact;
        }

        public String getPayBank() {
            return payBank;
        }

        public void setPayBank(String payBank) {
            this.payBank = payBank;
        }

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public int getAmountPay() {
            return amountPay;
        }

        public void setAmountPay(int amountPay) {
            this.amountPay = amountPay;
        }
    }
}
