package com.britelin.jroommanager.moudle.bean;

/**
 * Int fields such as paymentMethod, contractType and deliveryButton read 0 when unset. For
 * contractType, 0 is neither documented value, 1 or 2.
 */
public class RentContractDetailData {
    public int paymentMethod;//缴费方式
    public String paymentMethodName;//缴费方式名称
    public String contractId;
    public int contractType;//租客合同类型  (1续租 2 非续租 )
    public String startRentDate;//起租日期
    public String endRentDate;//结束日期
    public boolean deliveryEdit;//是否可以编辑
    public String monthlyRent;//月租金额
    public String actualPay;//实际支付
    public String firstPayment;//首次缴费
    public String activity;//活动
    public String houseNumber;
    public String contractNumber;//合同号
    public String roomNumber;//房间号
    public String createTime;//创建时间
    public String bedroomName;//房间名称
    public String pictureUrl;//主图
    public int deliveryButton;//是否可以点击
    public String extensionFlag;//续租标识
    public String hour;
    public String mimute;
    public String second;
    public int propertyInputFlag;
}
