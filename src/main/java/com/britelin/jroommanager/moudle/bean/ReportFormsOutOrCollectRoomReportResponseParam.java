/*
 * Report of rooms let out or collected: a target, the completed amount, a rate and a breakdown
 * list. Only getters exist, so all values arrive already set.
 */
package com.britelin.jroommanager.moudle.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 出房/收房报表
 */
public class ReportFormsOutOrCollectRoomReportResponseParam {
    /**
     * Target and completed amount as BigDecimal; the rate beside them is text, not computed here.
     */
    private BigDecimal target;
    private BigDecimal complete;
    private String rate;
    /**
     * The existing note says the first entry is the total, so callers that want the parts start at
     * the second.
     */
    private List<OutOrCollectRoomReportVOsBean> outOrCollectRoomReportVOs;

    public BigDecimal getTarget() {
        return target;
    }

    public BigDecimal getComplete() {
        return complete;
    }

    public String getRate() {
        return rate;
    }

    public List<OutOrCollectRoomReportVOsBean> getOutOrCollectRoomReportVOs() {
        return outOrCollectRoomReportVOs;
    }

    /** 一类的数量，第一项为合计 */
    public static class OutOrCollectRoomReportVOsBean {
        private String type;
        /**
         * Count is BigDecimal, while the percent is text.
         */
        private BigDecimal count;
        private String percent;
        /** 不带 # 的颜色 */
        private String color;

        public String getType() {
            return type;
        }

        public BigDecimal getCount() {
            return count;
        }

        public String getPercent() {
            return percent;
        }

        public String getColor() {
            return color;
        }
    }
}
