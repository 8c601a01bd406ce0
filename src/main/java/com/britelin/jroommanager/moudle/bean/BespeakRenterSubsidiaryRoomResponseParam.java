/*
 * A list of ListBean rooms, each with a bedroom id, code and name plus its house id and three
 * house strings; every field is read-only, and a new instance is all null.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 楼盘单元下可约看的房间
 */
public class BespeakRenterSubsidiaryRoomResponseParam {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** 一个房间 */
    public static class ListBean {
        /** 卧室id */
        private Long id;
        private String bedroomCode;
        private String bedroomName;
        private Long houseId;
        /**
         * houseNo, houseNum and houseName are three separate strings; nothing here derives one
         * from another.
         */
        private String houseNo;
        private String houseNum;
        private String houseName;

        public Long getId() {
            return id;
        }

        public String getBedroomCode() {
            return bedroomCode;
        }

        public String getBedroomName() {
            return bedroomName;
        }

        public Long getHouseId() {
            return houseId;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public String getHouseNum() {
            return houseNum;
        }

        public String getHouseName() {
            return houseName;
        }
    }
}
