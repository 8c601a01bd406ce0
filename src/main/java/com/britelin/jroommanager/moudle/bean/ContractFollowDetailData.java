/*
 * Public-field holder for one contract's follow-up summary plus its list of follow entries in vos,
 * with no methods or derived values.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * des:合同跟进列表
 **/
public class ContractFollowDetailData {

    public String contractId;
    public String contractNumber;
    public int renterSex;
    public String renterName;
    public String renterPhone;
    public String followStatus;
    public int followStatusType;
    public String directStewardName;
    public String directStewardTelPhone;
    public String directStewardPicURL;
    /**
     * Kept as a long, unlike the string times in the nested entries, so callers must format it
     * themselves.
     */
    public long endRentDate;
    public String houseAddress;
    public String bedroomNo;
    public String surplusDays;
    public boolean firstFollowFlag;

    public List<ContractFollowDetailBean> vos;

    /**
     * Non-static inner class, so creating an entry with new requires an enclosing
     * ContractFollowDetailData instance.
     */
    public class ContractFollowDetailBean {

        public String contractId;
        public int followType;
        public String userCreate;
        public String followTime;
        public String followRemark;
        public String predictTime;
        public int followStatus;
    }
}
