/*
 * List of contracts that can be chosen for a termination request. It wraps one list of ListBean
 * entries, each carrying the contract identifiers, room, tenant, rent period, an image, the
 * housekeeper's phone and qualification details. Only getters exist, so all values arrive already
 * set.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 可申请解约的合同列表
 */
public class NewDisorderContractBean {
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
        private String bedroomName;
        private String roomNumber;
        private String tenantName;
        /**
         * Start and end of the rent period as text; no date parsing is done here.
         */
        private String startRentDate;
        private String endRentDate;
        private String imgUrl;
        /**
         * Contact phone for the housekeeper of this contract.
         */
        private String housekeeperTel;
        /**
         * Qualification name and its profile picture travel together.
         */
        private String qualificationName;
        private String qualificationProfilePic;

        public String getContractId() {
            return contractId;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public String getBedroomName() {
            return bedroomName;
        }

        public String getRoomNumber() {
            return roomNumber;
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

        public String getImgUrl() {
            return imgUrl;
        }

        public String getHousekeeperTel() {
            return housekeeperTel;
        }

        public String getQualificationName() {
            return qualificationName;
        }

        public String getQualificationProfilePic() {
            return qualificationProfilePic;
        }
    }
}
