/*
 * Bundles a rework request (cleanOrderId, visit time, reason, remark and image strings) that is
 * set only through the constructor.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.ArrayList;

public class ReworkRequestParam {
    String cleanOrderId;

    String visitTime;
    String reworkReason;
    String remark;
    ArrayList<String> imgs;

    /**
     * Keeps the caller's ArrayList itself, so later changes to that list are seen here.
     */
    public ReworkRequestParam(String cleanOrderId, String visitTime, String reworkReason, String remark, ArrayList<String> imgs) {
        this.cleanOrderId = cleanOrderId;
        this.visitTime = visitTime;
        this.reworkReason = reworkReason;
        this.remark = remark;
        this.imgs = imgs;
    }
}
