/*
 * Carries the query for one page of the work order list: page number and size, cidtype, top,
 * search text, state and upgrade. These are set through setters only, with no getters.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 工单列表请求
 */
public class WorkOrderListRequestParam {
    /**
     * All boxed Integers, so any filter left unset stays null rather than 0.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Integer cidtype;
    private Integer top;
    private String searchWord;
    private Integer state;
    private Integer upgrade;

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setCidtype(Integer cidtype) {
        this.cidtype = cidtype;
    }

    public void setTop(Integer top) {
        this.top = top;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setUpgrade(Integer upgrade) {
        this.upgrade = upgrade;
    }
}
