/*
 * Report of payment method shares: a list of entries, each with method name, count, percent and
 * colour. Only getters exist, so all values arrive already set.
 */
package com.britelin.jroommanager.moudle.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 付款方式占比报表
 */
public class ReportFormsPayMethodScaleReportResponseParam {
    private List<PayMethodScaleReportVOsBean> payMethodScaleReportVOs;

    public List<PayMethodScaleReportVOsBean> getPayMethodScaleReportVOs() {
        return payMethodScaleReportVOs;
    }

    /** 一种付款方式的数量，第一项为合计 */
    public static class PayMethodScaleReportVOsBean {
        /**
         * Method name as text.
         */
        private String payMethodString;
        private BigDecimal count;
        private String percent;
        /** 不带 # 的颜色 */
        private String colour;

        public String getPayMethodString() {
            return payMethodString;
        }

        public BigDecimal getCount() {
            return count;
        }

        public String getPercent() {
            return percent;
        }

        public String getColour() {
            return colour;
        }
    }
}
