/*
 * One logged step of an order: operator name, time, type code and name, description and order id,
 * all as Strings.
 */
package com.britelin.jroommanager.moudle.bean;

public class OrderStepBean {
    public String operateDesc;
    public String operateName;
    public String operateTime;
    public String operateType;
    public String operateTypeName;
    public String orderId;
}
