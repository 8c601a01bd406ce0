/*
 * Wraps a list of TradingArea entries in areaVOs, which is null until assigned.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class TradingAreaData {
    public List<TradingArea> areaVOs;
}
