/*
 * Report of average collection price per department for this period against the last one. Each
 * entry holds the department name, the two prices, their difference and a percent string.
 * Department name and the two prices have setters, while subPrice and percent do not.
 */
package com.britelin.jroommanager.moudle.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 平均收房价变化报表
 */
public class ReportFormsAvgHousePriceChangeReportResponseParam {
    /**
     * May be null or empty; nothing here fills it.
     */
    private List<AvgHousePriceChangeReportVOsBean> avgHousePriceChangeReportVOs;

    public List<AvgHousePriceChangeReportVOsBean> getAvgHousePriceChangeReportVOs() {
        return avgHousePriceChangeReportVOs;
    }

    /** 一个部门的均价 */
    public static class AvgHousePriceChangeReportVOsBean {
        private String deptName;
        /** 本期 */
        private BigDecimal nowPrice;
        /** 上期 */
        private BigDecimal lastPrice;
        /** 差值 */
        private BigDecimal subPrice;
        /**
         * Percent arrives as text and is not derived in this class.
         */
        private String percent;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public BigDecimal getNowPrice() {
            return nowPrice;
        }

        public void setNowPrice(BigDecimal nowPrice) {
            this.nowPrice = nowPrice;
        }

        public BigDecimal getLastPrice() {
            return lastPrice;
        }

        public void setLastPrice(BigDecimal lastPrice) {
            this.lastPrice = lastPrice;
        }

        public BigDecimal getSubPrice() {
            return subPrice;
        }

        public String getPercent() {
            return percent;
        }
    }
}
