/*
 * Describes a business district or residential community: names, ids and a data-source code from 1
 * to 3. tradingAreaVOs nests further TradingArea entries, so one type can hold a district together
 * with its communities.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 商圈和住宅小区
 *
 */
public class TradingArea {
    public String dataName;
    public String premisesName;
    public String id;
    public String premisesAreaId;
    public String tradingId;
    public String dataType;//数据来源(1路外驻点2路内驻点3商圈合作)
    public List<TradingArea> tradingAreaVOs;

    /**
     * Sets only dataName. Every other field stays null, including the nested list.
     */
    public TradingArea(String dataName) {
        this.dataName = dataName;
    }

    public TradingArea(String dataName, String premisesName) {
        this.dataName = dataName;
        this.premisesName = premisesName;
    }
}
