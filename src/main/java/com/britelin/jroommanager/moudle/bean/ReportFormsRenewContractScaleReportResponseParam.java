/*
 * Report of renewal shares: a list of entries, each with type, count, percent and color. The entry
 * shape matches the breakdown in the out or collect room report.
 */
package com.britelin.jroommanager.moudle.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 续约占比报表
 */
public class ReportFormsRenewContractScaleReportResponseParam {
    /**
     * May be null or empty.
     */
    private List<RenewContractScaleReportVOsBean> renewContractScaleReportVOs;

    public List<RenewContractScaleReportVOsBean> getRenewContractScaleReportVOs() {
        return renewContractScaleReportVOs;
    }

    /** 一类的数量，第一项为合计 */
    public static class RenewContractScaleReportVOsBean {
        private String type;
        /**
         * Count is BigDecimal and percent is text.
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
