/*
 * Flat holder of contract display values with only public fields and no methods, so callers read
 * and write them directly. Rent, days, renew count and dates are kept as strings, while
 * contractType, paymentMethod and deliveryButton are ints that default to 0.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class ContractBean {

    public String shortFlag;
    public String contractId;
    public String contractNumber;
    public String pictureUrl;
    public String bedroomName;
    public int contractType;
    public String contractTypeName;
    public String startRentDate;
    public String renewCount;
    public String endRentDate;
    public PersonalInformation personalInformation;
    public String accessDepositPayment;
    public String firstPayment;
    public String days;
    //待交付 0没有 1有
    public int deliveryButton;
    // 标记是否可以编辑 true可編輯,false不可編輯
    public boolean deliveryEdit;
    public String propertyInputFlag;
    public String houseNumber;
    public String roomNumber;
    public String housekeeperTel;
    public boolean dateCntsFlag;
    public String tenantName;
    public String tenantTel;
    public String qualificationName;
    public String monthlyRent;
    public String activity;
    public String paymentMethodName;
    public int paymentMethod;
    /**
     * Null until assigned, so callers must null-check before iterating.
     */
    public List<PaymentBean> paymethodVos;
}
