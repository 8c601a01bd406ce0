/*
 * Holds one cancellation's detail values, each declared public and also given a getter and setter,
 * so callers may use either route and both reach the same field. Nothing is derived or checked:
 * values come back exactly as stored, with null for unset strings and lists and 0.0 for
 * monthlyRent. The static nested CancelTypeBean is a separate option record carrying an id, a
 * name, a state string and a check flag.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * des:退租详情实体
 **/
public class DisorderDetailBean {

    /**
     * The single cancelMemo string and the cancelMemos list are independent; setting one never
     * updates the other.
     */
    public String cancelMemo;
    public String roomNo;
    public String freeEventTypeName;
    public String contractNumber;
    public String contractPeriod;
    public String selfRentFlag;
    public String premisesAddress;
    public String renterPhoneNo;
    public String cancelMemoType;
    /**
     * A double here, while the list row type keeps monthlyRent as a string, so moving a value
     * between the two needs a conversion.
     */
    public double monthlyRent;
    public String newContractId;
    public String renterName;
    public String contractStatus;
    public String paymentMethod;
    public String newContractNumber;
    public String houseCode;
    public String paymentMethodName;
    /**
     * Null until assigned; setCancelMemos keeps the caller's list reference rather than a copy.
     */
    public List<String> cancelMemos;
    public String thirdPartyType;
    public String cancelCreateDate;
    public String activity;
    /**
     * Code and display name are stored separately, so a caller changing one must set the other as
     * well.
     */
    public String cancelType;
    public String cancelTypeName;
    public String cancelDate;

    public List<String> getCancelMemos() {
        return cancelMemos;
    }

    public void setCancelMemos(List<String> cancelMemos) {
        this.cancelMemos = cancelMemos;
    }

    public String getThirdPartyType() {
        return thirdPartyType;
    }

    public void setThirdPartyType(String thirdPartyType) {
        this.thirdPartyType = thirdPartyType;
    }

    public String getNewContractId() {
        return newContractId;
    }

    public void setNewContractId(String newContractId) {
        this.newContractId = newContractId;
    }

    public String getNewContractNumber() {
        return newContractNumber;
    }

    public void setNewContractNumber(String newContractNumber) {
        this.newContractNumber = newContractNumber;
    }

    public String getRenterName() {
        return renterName;
    }

    public void setRenterName(String renterName) {
        this.renterName = renterName;
    }

    public String getRenterPhoneNo() {
        return renterPhoneNo;
    }

    public void setRenterPhoneNo(String renterPhoneNo) {
        this.renterPhoneNo = renterPhoneNo;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getPremisesAddress() {
        return premisesAddress;
    }

    public void setPremisesAddress(String premisesAddress) {
        this.premisesAddress = premisesAddress;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getContractPeriod() {
        return contractPeriod;
    }

    public void setContractPeriod(String contractPeriod) {
        this.contractPeriod = contractPeriod;
    }

    public String getFreeEventTypeName() {
        return freeEventTypeName;
    }

    public void setFreeEventTypeName(String freeEventTypeName) {
        this.freeEventTypeName = freeEventTypeName;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public String getCancelTypeName() {
        return cancelTypeName;
    }

    public void setCancelTypeName(String cancelTypeName) {
        this.cancelTypeName = cancelTypeName;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public String getCancelMemo() {
        return cancelMemo;
    }

    public void setCancelMemo(String cancelMemo) {
        this.cancelMemo = cancelMemo;
    }

    public String getSelfRentFlag() {
        return selfRentFlag;
    }

    public void setSelfRentFlag(String selfRentFlag) {
        this.selfRentFlag = selfRentFlag;
    }

    public String getCancelMemoType() {
        return cancelMemoType;
    }

    public void setCancelMemoType(String cancelMemoType) {
        this.cancelMemoType = cancelMemoType;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public double getMonthlyRent() {
        return monthlyRent;
    }

    /**
     * An unset value reads 0.0, which cannot be told apart from an explicit zero rent.
     */
    public void setMonthlyRent(double monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getCancelCreateDate() {
        return cancelCreateDate;
    }

    public void setCancelCreateDate(String cancelCreateDate) {
        this.cancelCreateDate = cancelCreateDate;
    }

    /**
     * Static nested class, so options can be created without a DisorderDetailBean instance.
     */
    public static class CancelTypeBean {
        public String id;

        public String cancelMemoName;
        /**
         * A string state kept apart from isCheck; neither is derived from the other.
         */
        public String cancelMemoState;

        /**
         * Getter and field share the name isCheck, which Java allows because methods and fields
         * are looked up separately; under the JavaBeans naming rule this pair exposes a property
         * called check.
         */
        public boolean isCheck() {
            return isCheck;
        }

        /**
         * The parameter is named check, so the unqualified isCheck here refers to the field
         * without needing this.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Public as well, so direct writes bypass setCheck; defaults to false.
         */
        public boolean isCheck;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCancelMemoName() {
            return cancelMemoName;
        }

        public void setCancelMemoName(String cancelMemoName) {
            this.cancelMemoName = cancelMemoName;
        }

        public String getCancelMemoState() {
            return cancelMemoState;
        }

        public void setCancelMemoState(String cancelMemoState) {
            this.cancelMemoState = cancelMemoState;
        }
    }
}
