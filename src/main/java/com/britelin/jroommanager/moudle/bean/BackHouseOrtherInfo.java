/*
 * Bundles three groups of related information into one mutable object: a contract record, a
 * housing record and a personnel record. Each group is a static nested bean with plain String
 * fields and accessors, and the outer class only holds one reference to each. Nothing is computed
 * or validated, and any part left unset reads as null, so callers must check each group before
 * reading from it. Because the nested classes are static, they can be built and filled on their
 * own and then attached with the outer setters.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 退租测算的其他相关信息
 */

public class BackHouseOrtherInfo {

    /**
     * The three references are independent: replacing one with its setter leaves the others
     * unchanged. If one nested instance is shared between two outer objects, edits made through
     * either are seen by both.
     */
    private HousePactMoBean housePactMo;
    private HousingBaseMoBean housingBaseMo;
    private ContractorInfoMoBean contractorInfoMo;

    /**
     * Returns null until setHousePactMo is called; the same holds for the other two getters.
     */
    public HousePactMoBean getHousePactMo() {
        return housePactMo;
    }

    public void setHousePactMo(HousePactMoBean housePactMo) {
        this.housePactMo = housePactMo;
    }

    public HousingBaseMoBean getHousingBaseMo() {
        return housingBaseMo;
    }

    public void setHousingBaseMo(HousingBaseMoBean housingBaseMo) {
        this.housingBaseMo = housingBaseMo;
    }

    public ContractorInfoMoBean getContractorInfoMo() {
        return contractorInfoMo;
    }

    public void setContractorInfoMo(ContractorInfoMoBean contractorInfoMo) {
        this.contractorInfoMo = contractorInfoMo;
    }

    /**
     * Static nested class, so it needs no enclosing BackHouseOrtherInfo and can be created with
     * new BackHouseOrtherInfo.HousePactMoBean().
     */
    public static class HousePactMoBean {

        /**
         * Dates are held as text, so sorting them or comparing them needs parsing first.
         */
        private String contractDate;
        private String contractNumber;
        private String houseTypeName;
        /**
         * maintenanceFunds as a String keeps whatever formatting it was given, for example 100.00
         * stays exactly 100.00, but adding amounts requires parsing.
         */
        private String maintenanceFunds;
        private String productRelease;
        private String reserveDate;
        public String getContractDate() {
            return contractDate;
        }

        public void setContractDate(String contractDate) {
            this.contractDate = contractDate;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public String getMaintenanceFunds() {
            return maintenanceFunds;
        }

        public void setMaintenanceFunds(String maintenanceFunds) {
            this.maintenanceFunds = maintenanceFunds;
        }

        public String getProductRelease() {
            return productRelease;
        }

        public void setProductRelease(String productRelease) {
            this.productRelease = productRelease;
        }

        public String getReserveDate() {
            return reserveDate;
        }

        public void setReserveDate(String reserveDate) {
            this.reserveDate = reserveDate;
        }

        public String getHouseTypeName() {
            return houseTypeName;
        }

        public void setHouseTypeName(String houseTypeName) {
            this.houseTypeName = houseTypeName;
        }
    }

    /**
     * Housing record. Like the other groups it has only the implicit no-argument constructor, so
     * its fields are filled one by one through setters.
     */
    public static class HousingBaseMoBean {

        /**
         * buildArea is a String, so an area such as 89.5 must be parsed before any calculation.
         */
        private String buildArea;
        private String housingNumber;
        /**
         * optimizeNew and optimizeOld are stored separately, with no rule tying one to the other.
         */
        private String optimizeNew;
        private String optimizeOld;

        private String propertyAddress;

        public String getBuildArea() {
            return buildArea;
        }

        public void setBuildArea(String buildArea) {
            this.buildArea = buildArea;
        }

        public String getHousingNumber() {
            return housingNumber;
        }

        public void setHousingNumber(String housingNumber) {
            this.housingNumber = housingNumber;
        }

        public String getOptimizeNew() {
            return optimizeNew;
        }

        public void setOptimizeNew(String optimizeNew) {
            this.optimizeNew = optimizeNew;
        }

        public String getOptimizeOld() {
            return optimizeOld;
        }

        public void setOptimizeOld(String optimizeOld) {
            this.optimizeOld = optimizeOld;
        }

        public String getPropertyAddress() {
            return propertyAddress;
        }

        public void setPropertyAddress(String propertyAddress) {
            this.propertyAddress = propertyAddress;
        }

    }

    /**
     * Record of fourteen String fields with matching accessors, all null until set.
     */
    public static class ContractorInfoMoBean {
        /**
         * groupMajordomo :
         * steward :
         * deployGroup :
         * deployAttache :
         * theirUserId :
         * directSteward :
         * groupSteward :
         * groupGroup :
         * groupArea :
         * groupAttache :
         * quitGroup :
         * quitAttache :
         * majordomo :
         * area :
         */

        private String groupMajordomo;//负责人名字
        private String steward;
        private String deployGroup;
        private String deployAttache;
        private String theirUserId;
        private String directSteward;
        private String groupSteward;
        private String groupGroup;
        private String groupArea;
        private String groupAttache;
        private String quitGroup;
        private String quitAttache;
        private String majordomo;
        private String area;

        /**
         * Each getter returns the stored reference directly and each setter overwrites it with no
         * null check, the same pattern used by every accessor in this file.
         */
        public String getGroupMajordomo() {
            return groupMajordomo;
        }

        public void setGroupMajordomo(String groupMajordomo) {
            this.groupMajordomo = groupMajordomo;
        }

        public String getSteward() {
            return steward;
        }

        public void setSteward(String steward) {
            this.steward = steward;
        }

        public String getDeployGroup() {
            return deployGroup;
        }

        public void setDeployGroup(String deployGroup) {
            this.deployGroup = deployGroup;
        }

        public String getDeployAttache() {
            return deployAttache;
        }

        public void setDeployAttache(String deployAttache) {
            this.deployAttache = deployAttache;
        }

        public String getTheirUserId() {
            return theirUserId;
        }

        public void setTheirUserId(String theirUserId) {
            this.theirUserId = theirUserId;
        }

        public String getDirectSteward() {
            return directSteward;
        }

        public void setDirectSteward(String directSteward) {
            this.directSteward = directSteward;
        }

        public String getGroupSteward() {
            return groupSteward;
        }

        public void setGroupSteward(String groupSteward) {
            this.groupSteward = groupSteward;
        }

        public String getGroupGroup() {
            return groupGroup;
        }

        public void setGroupGroup(String groupGroup) {
            this.groupGroup = groupGroup;
        }

        public String getGroupArea() {
            return groupArea;
        }

        public void setGroupArea(String groupArea) {
            this.groupArea = groupArea;
        }

        public String getGroupAttache() {
            return groupAttache;
        }

        public void setGroupAttache(String groupAttache) {
            this.groupAttache = groupAttache;
        }

        public String getQuitGroup() {
            return quitGroup;
        }

        public void setQuitGroup(String quitGroup) {
            this.quitGroup = quitGroup;
        }

        public String getQuitAttache() {
            return quitAttache;
        }

        public void setQuitAttache(String quitAttache) {
            this.quitAttache = quitAttache;
        }

        public String getMajordomo() {
            return majordomo;
        }

        public void setMajordomo(String majordomo) {
            this.majordomo = majordomo;
        }

        public String getArea() {
            return area;
        }

        /**
         * Like the other setters, this accepts any String, including an empty one, and keeps empty
         * and null distinct.
         */
        public void setArea(String area) {
            this.area = area;
        }
    }
}
