/*
 * Wraps the list of AppointLabel suggestions for a viewing appointment behind a getter and setter.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 描述：预约看房产品建议
 */

public class Label {

    private List<AppointLabel> labels;

    public List<AppointLabel> getLabels() {
        return labels;
    }

    public void setLabels(List<AppointLabel> labels) {
        this.labels = labels;
    }
}
