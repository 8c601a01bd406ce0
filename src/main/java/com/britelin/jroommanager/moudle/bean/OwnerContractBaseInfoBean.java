/*
 * Holds one page of owner contract summaries as filled through setters: the page number, page size
 * and total count sit beside a list of nested row objects, one per contract. Neither class
 * computes anything; each getter returns exactly what its setter last stored, including the list
 * reference itself, so changes made to the returned list are seen by every holder of this object.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class OwnerContractBaseInfoBean {

    /**
     * Page fields are plain ints, so an unset value reads as 0 rather than null, and a caller
     * cannot tell a real 0 from a missing one.
     */
    private int pageNum;
    private int pageSize;
    private int total;
    /**
     * Stays null until setGatherContractBaseInfoVOs is called, so code iterating the getter must
     * check for null first.
     */
    private List<GatherContractBaseInfoVOsBean> gatherContractBaseInfoVOs;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<GatherContractBaseInfoVOsBean> getGatherContractBaseInfoVOs() {
        return gatherContractBaseInfoVOs;
    }

    public void setGatherContractBaseInfoVOs(List<GatherContractBaseInfoVOsBean> gatherContractBaseInfoVOs) {
        this.gatherContractBaseInfoVOs = gatherContractBaseInfoVOs;
    }

    /**
     * One contract row; every field except gatherContractId is a String stored as given, with no
     * trimming, parsing or format check.
     */
    public static class GatherContractBaseInfoVOsBean {

        private String houseName;
        private String contractNo;
        private String belongTo;
        private String belongToTel;
        private String personName;
        private String personNameTel;
        /**
         * Kept as text, so ordering or date arithmetic needs the caller to parse it first.
         */
        private String nextPayDate;
        /**
         * Int id, so a row whose id was never set reads as 0.
         */
        private int gatherContractId;
        private String belongToImageUrl;
        private String payMethod;
        private String fStatus;

        public String getBelongToImageUrl() {
            return belongToImageUrl;
        }

        public void setBelongToImageUrl(String belongToImageUrl) {
            this.belongToImageUrl = belongToImageUrl;
        }

        /**
         * The accessor pair keeps the field's lowercase first letter after get and set, so callers
         * must use getfStatus and setfStatus exactly as spelled.
         */
        public String getfStatus() {
            return fStatus;
        }

        public void setfStatus(String fStatus) {
            this.fStatus = fStatus;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getBelongTo() {
            return belongTo;
        }

        public void setBelongTo(String belongTo) {
            this.belongTo = belongTo;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getNextPayDate() {
            return nextPayDate;
        }

        public void setNextPayDate(String nextPayDate) {
            this.nextPayDate = nextPayDate;
        }

        public int getGatherContractId() {
            return gatherContractId;
        }

        public void setGatherContractId(int gatherContractId) {
            this.gatherContractId = gatherContractId;
        }

        public String getBelongToTel() {
            return belongToTel;
        }

        public void setBelongToTel(String belongToTel) {
            this.belongToTel = belongToTel;
        }

        public String getPersonNameTel() {
            return personNameTel;
        }

        public void setPersonNameTel(String personNameTel) {
            this.personNameTel = personNameTel;
        }
    }
}
