/*
 * Request body that carries only the id of the work order being accepted.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 接单请求
 */
public class WorkOrderAcceptRequestParam {
    private String workOrderId;

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }
}
