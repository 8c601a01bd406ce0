/*
 * Pairs an order's int status code with its list of OrderStepBean log entries.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class OrderDetailData {
    public List<OrderStepBean> hrBedroomAdjustApproveLogVOS;
    public int orderStatus;
}
