/*
 * Carries one owner's payment account record as a flat set of String fields: the person and
 * contract, the house and premises, the pay method, the bank account details and two status
 * values. There is no logic; each setter stores its argument unchanged, so unlike the trimming
 * setters elsewhere in this package, surrounding spaces and nulls are kept as given.
 */
package com.britelin.jroommanager.moudle.bean;

public class OwnerPaymentAccountDetailBean {

    private String personName;
    private String contractNo;
    /**
     * Held as a String even though it names an id, so callers comparing it with numeric ids must
     * convert it themselves.
     */
    private String jrHouseId;
    private String premisesAddress;
    private String payMethod;
    private String openPersonName;
    private String openBankName;
    private String subBankName;
    private String openBankArea;
    /**
     * As a String the account number keeps any leading zeros or separators exactly as supplied.
     */
    private String openBankNo;
    /**
     * Both status fields are free text; nothing here restricts them to a fixed set of values or
     * keeps them consistent with each other.
     */
    private String contractStatus;
    private String fstatus;

    private String pid;

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getJrHouseId() {
        return jrHouseId;
    }

    public void setJrHouseId(String jrHouseId) {
        this.jrHouseId = jrHouseId;
    }

    public String getPremisesAddress() {
        return premisesAddress;
    }

    public void setPremisesAddress(String premisesAddress) {
        this.premisesAddress = premisesAddress;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getOpenPersonName() {
        return openPersonName;
    }

    public void setOpenPersonName(String openPersonName) {
        this.openPersonName = openPersonName;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public String getSubBankName() {
        return subBankName;
    }

    public void setSubBankName(String subBankName) {
        this.subBankName = subBankName;
    }

    public String getOpenBankArea() {
        return openBankArea;
    }

    public void setOpenBankArea(String openBankArea) {
        this.openBankArea = openBankArea;
    }

    public String getOpenBankNo() {
        return openBankNo;
    }

    public void setOpenBankNo(String openBankNo) {
        this.openBankNo = openBankNo;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    /**
     * Spelled getFstatus, unlike the getfStatus pair in OwnerContractBaseInfoBean, so the two
     * beans cannot share calling code for this value.
     */
    public String getFstatus() {
        return fstatus;
    }

    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
