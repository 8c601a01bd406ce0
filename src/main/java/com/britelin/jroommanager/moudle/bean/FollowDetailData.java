/*
 * Holds a homeowner follow-up record: house address and owner contact, the assigned follower with
 * photo and phone, distribution and overdue states, a trip remark and a list of intention-update
 * entries.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 描述：意向更新信息
 */
public class FollowDetailData {

    //户主信息_+房屋地址
    public String houseAddress;
    //户主信息_户主名称
    public String proprietorName;
    //户主信息_户主电话
    public String proprietorTel;
    //户主信息_户主性别
    public int proprietorSex;
    //跟进人
    public String orderTo;
    //跟进头像url
    public String orderToImgUrl;
    //跟进电话
    public String orderToTel;
    //分销状态
    public int followState;
    //超期状态
    public int timeoutState;
    //行程备注
    public String remark;

    /**
     * Each list element is one intention-update entry of the inner class below.
     */
    public List<OwnerFollowBean> proprietorBespeakFollowVOs;

    /**
     * Being a non-static inner class, every OwnerFollowBean is tied to an enclosing
     * FollowDetailData, so direct creation needs an outer instance, as in outer.new
     * OwnerFollowBean().
     */
    public class OwnerFollowBean {

        //意向更新_跟进人
        public String followPersonName;
        //意向更新_跟进时间
        public String followTime;
        // 跟进类型Code
        public int followTypeCode;
        //意向更新_跟进类型
        public String followTypeString;
        //意向更新_跟进结果
        public String followResult;
        //意向更新_意向价格
        public String intentionPrice;
        //签约日期
        public String signDate;
        //合同编号
        public String contractNumber;
        //跟进意向更新_备注
        public String remark;
        //跟进意向更新_放弃原因
        public String giveUpReason;

        //踏勘id
        public String explorationId;
    }
}
