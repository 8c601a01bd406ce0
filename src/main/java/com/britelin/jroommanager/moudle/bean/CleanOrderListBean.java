/*
 * A list of ItemsBean rows, each with a string key, address, number, state and type names, two
 * dates held as strings and a rework flag, all read-only.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 保洁单列表
 */
public class CleanOrderListBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /** 一条保洁单 */
    public static class ItemsBean {
        /**
         * Key kept as a String, unlike the Long ids of other beans in this package.
         */
        private String pkId;
        private String address;
        private String cleanNumber;
        private String cleanStateName;
        private String cleanTypeName;
        /** 指定上门日期 */
        private String visitTime;
        /** 预计上门日期 */
        private String expectVisitTime;
        /** 是否返工 */
        private boolean rework;

        public String getPkId() {
            return pkId;
        }

        public String getAddress() {
            return address;
        }

        public String getCleanNumber() {
            return cleanNumber;
        }

        public String getCleanStateName() {
            return cleanStateName;
        }

        public String getCleanTypeName() {
            return cleanTypeName;
        }

        /**
         * Both dates come back as unparsed strings; comparing or ordering them needs parsing
         * first.
         */
        public String getVisitTime() {
            return visitTime;
        }

        public String getExpectVisitTime() {
            return expectVisitTime;
        }

        /**
         * Primitive, so a missing value reads as false.
         */
        public boolean isRework() {
            return rework;
        }
    }
}
