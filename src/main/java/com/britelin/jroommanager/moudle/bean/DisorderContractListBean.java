/*
 * Carries a list of cancellation rows, each a CancelContractDisplaysBean whose state sits in
 * private fields, each with its own getter and setter, apart from houseKeeperPhone, which is
 * public and has no accessors. No method computes, validates or converts anything: each getter
 * returns exactly what its setter last stored, or the field default if nothing was stored (null
 * for strings and the list, 0 for int and long, 0.0 for double). Related values, such as a type
 * code and its display name or the separate refund amounts and their total, are stored
 * independently and never kept in step here.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 文件描述：退租列表实体类
 */

public class DisorderContractListBean {

    /**
     * Null until setCancelContractDisplays is called; no empty list is created, so callers must
     * null-check before iterating.
     */
    private List<CancelContractDisplaysBean> cancelContractDisplays;

    /**
     * Returns the stored list itself, so a caller that adds or removes rows through it changes
     * what this bean holds.
     */
    public List<CancelContractDisplaysBean> getCancelContractDisplays() {
        return cancelContractDisplays;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes made through that reference
     * show up through the getter too.
     */
    public void setCancelContractDisplays(List<CancelContractDisplaysBean> cancelContractDisplays) {
        this.cancelContractDisplays = cancelContractDisplays;
    }

    /**
     * Static nested class, so rows can be created with new without an outer
     * DisorderContractListBean instance.
     */
    public static class CancelContractDisplaysBean {

        /**
         * These accessors sit above the field declarations; inside methods Java resolves fields
         * regardless of textual order, so the placement has no effect.
         */
        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getReleaseSteward() {
            return releaseSteward;
        }

        public void setReleaseSteward(String releaseSteward) {
            this.releaseSteward = releaseSteward;
        }

        private String imgUrl;
        private String cancelContractId;
        private String cancelContractNumber;
        /**
         * Plain int defaulting to 0; nothing ties it to cancelContractNumber, so setting one
         * leaves the other as it was.
         */
        private int cancelContractNumberIndex;
        /**
         * Ids and numbers for the source and new contracts are separate strings; setting an id
         * never fills in the matching number, so callers must set both.
         */
        private String sourceContractId;
        private String sourceContractNumber;
        private String newContractId;
        private String newContractNumber;
        /**
         * An int, while houseCode is a string; the two are set separately and nothing links their
         * values.
         */
        private int houseResourcesId;
        private String houseCode;
        /**
         * Code and display name are stored apart from each other, as are cancelMemoType and
         * cancelMemoTypeName, so changing a code leaves the old name in place until its own setter
         * is called.
         */
        private String cancelType;
        /**
         * This and the other fields ending in Flag hold strings, not booleans, so tests must
         * compare with equals; a flag never set is null and equals no value.
         */
        private String housekeepSubmitFlag;
        private String cancelTypeName;
        /**
         * Dates named here as strings are kept exactly as supplied, with no parsing or format
         * check, whereas propertyDeliveryDate and renterConfirmDate are longs.
         */
        private String cancelDate;
        private String cancelMemoType;
        private String cancelMemoTypeName;
        private String cancelMemo;
        private String contractStatus;
        /**
         * Primitive long, so an unset value reads 0 and cannot be told apart from one explicitly
         * set to 0.
         */
        private long propertyDeliveryDate;
        /**
         * Refundable amounts are independent doubles defaulting to 0.0; nothing sums them, so with
         * rent set to 100 and deposit to 200 the total still reads 0.0 until
         * setRefundableTotalPrice is called.
         */
        private double refundableRent;
        private double refundableDeposit;
        private double refundableServicePrice;
        private double refundableAccessPrice;
        private double refundableTotalPrice;
        private double itemPayment;
        private String renterIdCard;
        private String renterName;
        /**
         * The one public field in the row and the only one without a getter or setter, so it is
         * read and written directly.
         */
        public String houseKeeperPhone;
        private String releaseSteward;
        private String renterPhoneNo;
        private String payeeName;
        /**
         * Long like propertyDeliveryDate, reading 0 until set.
         */
        private long renterConfirmDate;
        private String payeeBankName;
        private String payeeOpenBankName;
        private String procInstId;
        private String changeFlag;
        private String fromSource;
        private String cancelCreateDate;
        private String gmtModified;
        private String openId;
        private String paymentMethod;
        private String roomNo;
        private String contractPeriod;
        private String sourceRentEndDate;
        private String sourceRentStartDate;
        private String lastestPayDate;
        /**
         * Double defaulting to 0.0, kept separately from the payable water amount declared further
         * down.
         */
        private double preWaterPayment;
        private String submitDate;
        private String premisesAddress;
        private String leaseTerm;
        private String extensionFlag;
        /**
         * Kept as strings, unlike the double refund amounts, so arithmetic needs a parse;
         * Double.parseDouble throws on null or non-numeric text.
         */
        private String monthlyRent;
        private String monthService;
        private String approvalFlag;
        /**
         * Double defaulting to 0.0; it is not folded into any refund or payable amount here.
         */
        private double contractPenaltyPrice;
        private String manualInputFlag;
        private String applicationTime;
        private String shortFlag;
        private String sourceContractStatus;
        private String thirdPartyType;
        private String sourceExtensionFlag;
        /**
         * Another date kept as an unparsed string.
         */
        private String earliestSubletDate;

        /**
         * Returns the code string as stored; no display name for it is held in this row.
         */
        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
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

        public String getSourceRentEndDate() {
            return sourceRentEndDate;
        }

        public void setSourceRentEndDate(String sourceRentEndDate) {
            this.sourceRentEndDate = sourceRentEndDate;
        }


        public String getSourceRentStartDate() {
            return sourceRentStartDate;
        }

        public void setSourceRentStartDate(String sourceRentStartDate) {
            this.sourceRentStartDate = sourceRentStartDate;
        }

        public String getLastestPayDate() {
            return lastestPayDate;
        }

        public void setLastestPayDate(String lastestPayDate) {
            this.lastestPayDate = lastestPayDate;
        }

        public double getPreWaterPayment() {
            return preWaterPayment;
        }

        public void setPreWaterPayment(double preWaterPayment) {
            this.preWaterPayment = preWaterPayment;
        }

        public String getSubmitDate() {
            return submitDate;
        }

        public void setSubmitDate(String submitDate) {
            this.submitDate = submitDate;
        }

        /**
         * Returns the raw string, so callers that need a number must parse it and handle null
         * themselves.
         */
        public String getMonthlyRent() {
            return monthlyRent;
        }

        public void setMonthlyRent(String monthlyRent) {
            this.monthlyRent = monthlyRent;
        }

        public String getMonthService() {
            return monthService;
        }

        public void setMonthService(String monthService) {
            this.monthService = monthService;
        }

        public String getApprovalFlag() {
            return approvalFlag;
        }

        public void setApprovalFlag(String approvalFlag) {
            this.approvalFlag = approvalFlag;
        }

        public double getContractPenaltyPrice() {
            return contractPenaltyPrice;
        }

        public void setContractPenaltyPrice(double contractPenaltyPrice) {
            this.contractPenaltyPrice = contractPenaltyPrice;
        }

        public String getManualInputFlag() {
            return manualInputFlag;
        }

        public void setManualInputFlag(String manualInputFlag) {
            this.manualInputFlag = manualInputFlag;
        }

        public String getApplicationTime() {
            return applicationTime;
        }

        public void setApplicationTime(String applicationTime) {
            this.applicationTime = applicationTime;
        }

        public String getShortFlag() {
            return shortFlag;
        }

        public void setShortFlag(String shortFlag) {
            this.shortFlag = shortFlag;
        }

        public String getSourceContractStatus() {
            return sourceContractStatus;
        }

        public void setSourceContractStatus(String sourceContractStatus) {
            this.sourceContractStatus = sourceContractStatus;
        }

        /**
         * Payable accessors precede their fields, which are declared below; order has no effect in
         * Java.
         */
        public double getPayableWaterPrice() {
            return payableWaterPrice;
        }

        public void setPayableWaterPrice(double payableWaterPrice) {
            this.payableWaterPrice = payableWaterPrice;
        }

        public double getPayableElectricPrice() {
            return payableElectricPrice;
        }

        public void setPayableElectricPrice(double payableElectricPrice) {
            this.payableElectricPrice = payableElectricPrice;
        }

        public double getPayableGasPrice() {
            return payableGasPrice;
        }

        public void setPayableGasPrice(double payableGasPrice) {
            this.payableGasPrice = payableGasPrice;
        }

        public double getPayableLatePrice() {
            return payableLatePrice;
        }

        public void setPayableLatePrice(double payableLatePrice) {
            this.payableLatePrice = payableLatePrice;
        }

        /**
         * Default to 0.0 and are independent of each other and of itemPayment; nothing adds them
         * up.
         */
        private double payableWaterPrice;
        private double payableElectricPrice;
        private double payableGasPrice;
        private double payableLatePrice;

        public String getPayeeName() {
            return payeeName;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public String getThirdPartyType() {
            return thirdPartyType;
        }

        public void setThirdPartyType(String thirdPartyType) {
            this.thirdPartyType = thirdPartyType;
        }

        public String getSourceExtensionFlag() {
            return sourceExtensionFlag;
        }

        public void setSourceExtensionFlag(String sourceExtensionFlag) {
            this.sourceExtensionFlag = sourceExtensionFlag;
        }

        public String getEarliestSubletDate() {
            return earliestSubletDate;
        }

        public void setEarliestSubletDate(String earliestSubletDate) {
            this.earliestSubletDate = earliestSubletDate;
        }

        /**
         * Returns the raw long; no date conversion happens here.
         */
        public long getRenterConfirmDate() {
            return renterConfirmDate;
        }

        public void setRenterConfirmDate(long renterConfirmDate) {
            this.renterConfirmDate = renterConfirmDate;
        }

        public String getExtensionFlag() {
            return extensionFlag;
        }

        public void setExtensionFlag(String extensionFlag) {
            this.extensionFlag = extensionFlag;
        }

        public String getLeaseTerm() {
            return leaseTerm;
        }

        public void setLeaseTerm(String leaseTerm) {
            this.leaseTerm = leaseTerm;
        }

        public String getPremisesAddress() {
            return premisesAddress;
        }

        public void setPremisesAddress(String premisesAddress) {
            this.premisesAddress = premisesAddress;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public String getCancelCreateDate() {
            return cancelCreateDate;
        }

        public void setCancelCreateDate(String cancelCreateDate) {
            this.cancelCreateDate = cancelCreateDate;
        }

        public String getFromSource() {
            return fromSource;
        }

        public void setFromSource(String fromSource) {
            this.fromSource = fromSource;
        }

        public String getChangeFlag() {
            return changeFlag;
        }

        public void setChangeFlag(String changeFlag) {
            this.changeFlag = changeFlag;
        }

        public String getProcInstId() {
            return procInstId;
        }

        public void setProcInstId(String procInstId) {
            this.procInstId = procInstId;
        }

        public String getPayeeBankName() {
            return payeeBankName;
        }

        public void setPayeeBankName(String payeeBankName) {
            this.payeeBankName = payeeBankName;
        }

        public String getPayeeOpenBankName() {
            return payeeOpenBankName;
        }

        public void setPayeeOpenBankName(String payeeOpenBankName) {
            this.payeeOpenBankName = payeeOpenBankName;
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

        public String getRenterIdCard() {
            return renterIdCard;
        }

        public void setRenterIdCard(String renterIdCard) {
            this.renterIdCard = renterIdCard;
        }

        public double getItemPayment() {
            return itemPayment;
        }

        public void setItemPayment(double itemPayment) {
            this.itemPayment = itemPayment;
        }

        public double getRefundableTotalPrice() {
            return refundableTotalPrice;
        }

        /**
         * The only way the total changes; setting the individual refundable amounts leaves it
         * untouched.
         */
        public void setRefundableTotalPrice(double refundableTotalPrice) {
            this.refundableTotalPrice = refundableTotalPrice;
        }

        public double getRefundableAccessPrice() {
            return refundableAccessPrice;
        }

        public void setRefundableAccessPrice(double refundableAccessPrice) {
            this.refundableAccessPrice = refundableAccessPrice;
        }

        public double getRefundableServicePrice() {
            return refundableServicePrice;
        }

        public void setRefundableServicePrice(double refundableServicePrice) {
            this.refundableServicePrice = refundableServicePrice;
        }

        public double getRefundableDeposit() {
            return refundableDeposit;
        }

        public void setRefundableDeposit(double refundableDeposit) {
            this.refundableDeposit = refundableDeposit;
        }

        public double getRefundableRent() {
            return refundableRent;
        }

        public void setRefundableRent(double refundableRent) {
            this.refundableRent = refundableRent;
        }

        /**
         * Returns 0 if never set, the same as an explicit 0.
         */
        public long getPropertyDeliveryDate() {
            return propertyDeliveryDate;
        }

        public void setPropertyDeliveryDate(long propertyDeliveryDate) {
            this.propertyDeliveryDate = propertyDeliveryDate;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }

        public String getCancelMemo() {
            return cancelMemo;
        }

        public void setCancelMemo(String cancelMemo) {
            this.cancelMemo = cancelMemo;
        }

        public String getCancelMemoTypeName() {
            return cancelMemoTypeName;
        }

        public void setCancelMemoTypeName(String cancelMemoTypeName) {
            this.cancelMemoTypeName = cancelMemoTypeName;
        }

        public String getCancelMemoType() {
            return cancelMemoType;
        }

        public void setCancelMemoType(String cancelMemoType) {
            this.cancelMemoType = cancelMemoType;
        }

        public String getCancelDate() {
            return cancelDate;
        }

        public void setCancelDate(String cancelDate) {
            this.cancelDate = cancelDate;
        }

        public String getCancelTypeName() {
            return cancelTypeName;
        }

        /**
         * Writes only the name; cancelType keeps its previous value.
         */
        public void setCancelTypeName(String cancelTypeName) {
            this.cancelTypeName = cancelTypeName;
        }

        public String getHousekeepSubmitFlag() {
            return housekeepSubmitFlag;
        }

        public void setHousekeepSubmitFlag(String housekeepSubmitFlag) {
            this.housekeepSubmitFlag = housekeepSubmitFlag;
        }

        public String getCancelType() {
            return cancelType;
        }

        /**
         * Writes only the code; cancelTypeName is not looked up or updated.
         */
        public void setCancelType(String cancelType) {
            this.cancelType = cancelType;
        }

        public String getHouseCode() {
            return houseCode;
        }

        public void setHouseCode(String houseCode) {
            this.houseCode = houseCode;
        }

        public int getHouseResourcesId() {
            return houseResourcesId;
        }

        public void setHouseResourcesId(int houseResourcesId) {
            this.houseResourcesId = houseResourcesId;
        }

        public String getNewContractNumber() {
            return newContractNumber;
        }

        public void setNewContractNumber(String newContractNumber) {
            this.newContractNumber = newContractNumber;
        }

        public String getNewContractId() {
            return newContractId;
        }

        public void setNewContractId(String newContractId) {
            this.newContractId = newContractId;
        }

        public String getSourceContractNumber() {
            return sourceContractNumber;
        }

        public void setSourceContractNumber(String sourceContractNumber) {
            this.sourceContractNumber = sourceContractNumber;
        }

        public String getSourceContractId() {
            return sourceContractId;
        }

        public void setSourceContractId(String sourceContractId) {
            this.sourceContractId = sourceContractId;
        }

        public int getCancelContractNumberIndex() {
            return cancelContractNumberIndex;
        }

        /**
         * Independent of setCancelContractNumber; the number string is not rebuilt from this
         * index.
         */
        public void setCancelContractNumberIndex(int cancelContractNumberIndex) {
            this.cancelContractNumberIndex = cancelContractNumberIndex;
        }

        public String getCancelContractNumber() {
            return cancelContractNumber;
        }

        public void setCancelContractNumber(String cancelContractNumber) {
            this.cancelContractNumber = cancelContractNumber;
        }

        public String getCancelContractId() {
            return cancelContractId;
        }

        public void setCancelContractId(String cancelContractId) {
            this.cancelContractId = cancelContractId;
        }
    }
}
