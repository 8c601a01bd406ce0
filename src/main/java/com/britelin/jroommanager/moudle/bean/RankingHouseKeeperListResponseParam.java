/*
 * Housekeeper performance ranking: a list of entries, each with rank, name, picture and count. The
 * entry fields match RankingSingleResponseParam.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 管家业绩排行
 */
public class RankingHouseKeeperListResponseParam {
    private List<RankinglistVOsBean> rankinglistVOs;

    public List<RankinglistVOsBean> getRankinglistVOs() {
        return rankinglistVOs;
    }

    /** 一个管家的排名 */
    public static class RankinglistVOsBean {
        /**
         * Rank and count are Integer, so either may be null.
         */
        private Integer userRank;
        private String userName;
        private String userPicture;
        private Integer userCnts;

        public Integer getUserRank() {
            return userRank;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPicture() {
            return userPicture;
        }

        public Integer getUserCnts() {
            return userCnts;
        }
    }
}
