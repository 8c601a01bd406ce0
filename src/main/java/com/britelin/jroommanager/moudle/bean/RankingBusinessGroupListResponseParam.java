/*
 * Carries one page of a business-group ranking result: the page number, page size, total count,
 * and a list of per-group entries with name, count, rate and rank. The nested static type is the
 * list element. Every field is a boxed or reference type, so any value the source omits stays
 * null. Only setBusinessGroupName changes its input.
 */
package com.britelin.jroommanager.moudle.bean;

import java.math.BigDecimal;
import java.util.List;

public class RankingBusinessGroupListResponseParam {

    /**
     * pageNum : 1
     * pageSize : 1000
     * total : 1
     * businessGroupRankinglistVOs : [{"businessGroupName":"事业部","businessGroupCnts":0,"businessGroupRate":0,"businessGroupRank":1}]
     */


    private Integer pageNum;
    private Integer pageSize;
    /**
     * A Long, while pageNum and pageSize are Integers, so the total count can exceed the int
     * range.
     */
    private Long total;
    /**
     * Stored and returned by reference, with no copy.
     */
    private List<BusinessGroupRankinglistVOsBean> businessGroupRankinglistVOs;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public List<BusinessGroupRankinglistVOsBean> getBusinessGroupRankinglistVOs() {
        return businessGroupRankinglistVOs;
    }

    public void setBusinessGroupRankinglistVOs(List<BusinessGroupRankinglistVOsBean> businessGroupRankinglistVOs) {
        this.businessGroupRankinglistVOs = businessGroupRankinglistVOs;
    }

    public static class BusinessGroupRankinglistVOsBean {
        /**
         * businessGroupName : 事业部
         * businessGroupCnts : 0
         * businessGroupRate : 0
         * businessGroupRank : 1
         */

        private String businessGroupName;
        /**
         * BigDecimal keeps counts and rates as exact decimals. Compare them with compareTo,
         * because equals also checks scale, so 0 and 0.0 are not equal.
         */
        private BigDecimal businessGroupCnts;
        private BigDecimal businessGroupRate;
        private Integer businessGroupRank;

        public String getBusinessGroupName() {
            return businessGroupName;
        }

        public void setBusinessGroupName(String businessGroupName) {
            // Trims leading and trailing whitespace, so "  A  " is stored as "A". A null argument
            // stays null, and no other setter in the class trims.
            this.businessGroupName = businessGroupName == null ? null : businessGroupName.trim();
        }

        public BigDecimal getBusinessGroupCnts() {
            return businessGroupCnts;
        }

        public void setBusinessGroupCnts(BigDecimal businessGroupCnts) {
            this.businessGroupCnts = businessGroupCnts;
        }

        public BigDecimal getBusinessGroupRate() {
            return businessGroupRate;
        }

        public void setBusinessGroupRate(BigDecimal businessGroupRate) {
            this.businessGroupRate = businessGroupRate;
        }

        public Integer getBusinessGroupRank() {
            return businessGroupRank;
        }

        public void setBusinessGroupRank(Integer businessGroupRank) {
            this.businessGroupRank = businessGroupRank;
        }
    }
}
