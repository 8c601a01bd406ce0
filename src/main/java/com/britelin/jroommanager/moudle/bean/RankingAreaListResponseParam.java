/*
 * Area performance ranking: a list of entries, each with rank, area name, count and rate. Only
 * getters exist, so all values arrive already set.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 区域业绩排行
 */
public class RankingAreaListResponseParam {
    private List<AreaRankinglistVOsBean> areaRankinglistVOs;

    public List<AreaRankinglistVOsBean> getAreaRankinglistVOs() {
        return areaRankinglistVOs;
    }

    /** 一个区域的排名 */
    public static class AreaRankinglistVOsBean {
        /**
         * Integer rank; null when absent.
         */
        private Integer areaRank;
        private String areaName;
        /** 数量 */
        private Integer areaCnts;
        /** 比率 */
        private Double areaRate;

        public Integer getAreaRank() {
            return areaRank;
        }

        public String getAreaName() {
            return areaName;
        }

        public Integer getAreaCnts() {
            return areaCnts;
        }

        public Double getAreaRate() {
            return areaRate;
        }
    }
}
