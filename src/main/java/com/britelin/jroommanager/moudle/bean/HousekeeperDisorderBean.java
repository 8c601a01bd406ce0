/*
 * Contract details as strings: tenant, house, room, contract number, rent, dates and two code
 * strings, plus an ArrayList of CancelTypeBean entries whose check flags are the only mutable
 * state.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.ArrayList;

/**
 * 管家申请解约时看到的合同信息
 */
public class HousekeeperDisorderBean {
    private String tenantName;
    private String houseNumber;
    private String roomNumber;
    private String houseName;
    private String contractNumber;
    /**
     * Rent and dates are strings; any sum or date comparison needs parsing first.
     */
    private String monthlyRent;
    private String startRentDate;
    private String endRentDate;
    /** 0无分期，其他为分期机构 */
    private String thirdPartyType;
    /** 1月付 2季付 3半年付 4年付 6一次性付清 */
    private String paymentMethod;
    /**
     * Null until filled; each entry's check flag starts false.
     */
    private ArrayList<CancelTypeBean> cancelTypeMemos;

    public String getTenantName() {
        return tenantName;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getMonthlyRent() {
        return monthlyRent;
    }

    public String getStartRentDate() {
        return startRentDate;
    }

    public String getEndRentDate() {
        return endRentDate;
    }

    public String getThirdPartyType() {
        return thirdPartyType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public ArrayList<CancelTypeBean> getCancelTypeMemos() {
        return cancelTypeMemos;
    }

    /** 解约原因 */
    public static class CancelTypeBean {
        /**
         * Public field with no getter, read and written directly, unlike the private
         * cancelMemoName.
         */
        public String id;
        private String cancelMemoName;
        /** 是否勾选，由客户端设置 */
        private boolean check;

        public String getCancelMemoName() {
            return cancelMemoName;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * Changes only client state; the server fields stay as received.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
