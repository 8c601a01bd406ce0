/*
 * One unit of a building, holding its floors in turn and, inside each floor, its houses. Only
 * getters exist, so each level arrives already filled.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 楼栋下的单元、楼层与房屋
 */
public class UnitInfosResponseParam {
    private String unitNum;
    /**
     * One entry per floor; may be null or empty.
     */
    private List<StoreyListBean> storeyList;

    public String getUnitNum() {
        return unitNum;
    }

    public List<StoreyListBean> getStoreyList() {
        return storeyList;
    }

    /** 楼层 */
    public static class StoreyListBean {
        private String storey;
        /**
         * Houses on this floor; may be null or empty.
         */
        private List<HouseListBean> houseList;

        public String getStorey() {
            return storey;
        }

        public List<HouseListBean> getHouseList() {
            return houseList;
        }
    }

    /** 房屋 */
    public static class HouseListBean {
        /**
         * Each house has both houseNo and houseNum, as text.
         */
        private String houseNo;
        private String houseNum;

        public String getHouseNo() {
            return houseNo;
        }

        public String getHouseNum() {
            return houseNum;
        }
    }
}
