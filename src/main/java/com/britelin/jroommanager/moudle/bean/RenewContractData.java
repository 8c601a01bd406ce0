/*
 * Holds a list of contracts due for renewal. Each entry has contract, room, renter, steward,
 * end-date and remaining-day fields as public fields, and there are no methods.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class RenewContractData {
    public List<RenewContractBean> list;

    /**
     * A non-static inner class, so code that creates one needs an enclosing instance (outer.new
     * RenewContractBean()).
     */
    public class RenewContractBean {
        public String contractId;//合同ID
        public String contractNumber;//合同号码
        public String houseAddress;//地址
        public String bedroomNo;//房间号
        public String followStatus;//续租状态
        public int followStatusType;//续租状态类型
        public String renterName;//租客名称
        public String renterPhone;//租客电话
        /**
         * A long, while the other dates in this type are absent and surplusDays is a String.
         */
        public long endRentDate;//结束时间
        public String directStewardPicURL;//管家头像
        public String directStewardName;//	管家姓名
        public String directStewardTelPhone;//	管家电话
        public String surplusDays;//	剩余天数
    }
}
