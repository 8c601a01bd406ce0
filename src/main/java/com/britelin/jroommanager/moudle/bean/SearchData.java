/*
 * Wraps a page number and page size together with the list of TradingArea entries for that page.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class SearchData {
    public int  pageNum; //当前页码
    public int pageSize; //每页显示条数
    public List<TradingArea> premisesInfoVOs;
}
