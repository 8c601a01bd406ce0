/*
 * Full detail of one model house, gathered into one read-only object. It holds the names of the
 * steward, area manager and zone manager, one ModelHouseInfoBean, a list of room entries and a
 * list of audit records. Each list may be null or empty, since nothing here fills them. Only
 * getters exist, so the values arrive already set.
 */
package com.britelin.jroommanager.moudle.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 样板房详情：房屋、房间、审核记录
 */
public class ModelHouseResponseParams {
    private String stewardName;
    private String areaManagerName;
    private String zoneManagerName;
    /**
     * House-level figures; null when absent.
     */
    private ModelHouseInfoBean modelHouseInfo;
    /**
     * One entry per room, of type ModelRoomInfosBean.
     */
    private List<ModelRoomInfosBean> modelRoomInfos;
    /**
     * Audit trail for this model house, one AuditInfosBean per record.
     */
    private List<AuditInfosBean> auditInfos;

    public String getStewardName() {
        return stewardName;
    }

    public String getAreaManagerName() {
        return areaManagerName;
    }

    public String getZoneManagerName() {
        return zoneManagerName;
    }

    public ModelHouseInfoBean getModelHouseInfo() {
        return modelHouseInfo;
    }

    public List<ModelRoomInfosBean> getModelRoomInfos() {
        return modelRoomInfos;
    }

    public List<AuditInfosBean> getAuditInfos() {
        return auditInfos;
    }

    /** 样板房的房屋信息 */
    public static class ModelHouseInfoBean {
        private Long id;
        private String houseName;
        /** 状态编码 "1"-"7" */
        private String status;
        /**
         * Text for the status code.
         */
        private String statusStr;
        /** 房屋租期 */
        private Integer houseLease;
        private String houseArea;
        private Integer decoration;
        private Integer transformRoomNum;
        private Integer transformToiletNum;
        /**
         * Money values use BigDecimal, which keeps exact decimal amounts.
         */
        private BigDecimal fixedCost;
        private BigDecimal decorationCost;
        private BigDecimal boradbandCost;
        private String explain;
        private BigDecimal standardHousePrice;
        private BigDecimal antipateHousePrice;
        /**
         * A rate, kept as BigDecimal like the prices beside it.
         */
        private BigDecimal antipatePremiunRate;

        public Long getId() {
            return id;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public Integer getHouseLease() {
            return houseLease;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public Integer getDecoration() {
            return decoration;
        }

        public Integer getTransformRoomNum() {
            return transformRoomNum;
        }

        public Integer getTransformToiletNum() {
            return transformToiletNum;
        }

        public BigDecimal getFixedCost() {
            return fixedCost;
        }

        public BigDecimal getDecorationCost() {
            return decorationCost;
        }

        public BigDecimal getBoradbandCost() {
            return boradbandCost;
        }

        public String getExplain() {
            return explain;
        }

        public BigDecimal getStandardHousePrice() {
            return standardHousePrice;
        }

        public BigDecimal getAntipateHousePrice() {
            return antipateHousePrice;
        }

        public BigDecimal getAntipatePremiunRate() {
            return antipatePremiunRate;
        }
    }

    /** 一条审核记录 */
    public static class AuditInfosBean {
        private String auditName;
        /** "0"/"1"待审，"2"同意，"3"驳回 */
        private String status;
        private String statusStr;
        /**
         * Kept as text; nothing here parses it into a date.
         */
        private String gmtModified;
        private String remark;

        public String getAuditName() {
            return auditName;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public String getRemark() {
            return remark;
        }
    }
}
