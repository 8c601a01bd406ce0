/*
 * Describes one premise looked up by id: its id, name, level, area name and standard price, plus a
 * list of its buildings as nested beans. Every String setter trims its input and passes null
 * through unchanged, so values stored through setters never carry leading or trailing spaces;
 * numeric fields are stored as given.
 */
package com.britelin.jroommanager.moudle.bean;

import java.math.BigDecimal;
import java.util.List;

public class PremiseInfoByIdResponseParam {

    private Long premiseId;
    private String premiseName;
    private String premiseLevel;
    private String areaName;
    /**
     * BigDecimal keeps the price as an exact decimal, so comparisons should use compareTo, since
     * equals also compares scale.
     */
    private BigDecimal premiseStandardPrice;
    /**
     * Null until set; the getter returns the stored list reference.
     */
    private List<TenementInfosBean> tenementInfos;

    public Long getPremiseId() {
        return premiseId;
    }

    public void setPremiseId(Long premiseId) {
        this.premiseId = premiseId;
    }

    public String getPremiseName() {
        return premiseName;
    }

    public void setPremiseName(String premiseName) {
        // For example "  North Park " is stored as "North Park", and an all-space name becomes an
        // empty string rather than null.
        this.premiseName = premiseName == null ? null : premiseName.trim();
    }

    public String getPremiseLevel() {
        return premiseLevel;
    }

    public void setPremiseLevel(String premiseLevel) {
        this.premiseLevel = premiseLevel == null ? null : premiseLevel.trim();
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName == null ? null : areaName.trim();
    }

    public BigDecimal getPremiseStandardPrice() {
        return premiseStandardPrice;
    }

    public void setPremiseStandardPrice(BigDecimal premiseStandardPrice) {
        this.premiseStandardPrice = premiseStandardPrice;
    }

    public List<TenementInfosBean> getTenementInfos() {
        return tenementInfos;
    }

    public void setTenementInfos(List<TenementInfosBean> tenementInfos) {
        this.tenementInfos = tenementInfos;
    }

    public static class TenementInfosBean {
        private Long tenementId;
        private String numOfBuild;

        public Long getTenementId() {
            return tenementId;
        }

        public void setTenementId(Long tenementId) {
            this.tenementId = tenementId;
        }

        public String getNumOfBuild() {
            return numOfBuild;
        }

        public void setNumOfBuild(String numOfBuild) {
            this.numOfBuild = numOfBuild == null ? null : numOfBuild.trim();
        }
    }
}
