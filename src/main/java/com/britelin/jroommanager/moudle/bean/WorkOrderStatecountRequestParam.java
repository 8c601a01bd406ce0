/*
 * Carries the filters for counting work orders by state: cidType, top and search text. These are
 * the list request's filters without paging, state and upgrade.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 工单各状态数量请求
 */
public class WorkOrderStatecountRequestParam {
    private Integer cidType;
    private Integer top;
    private String searchWord;

    public void setCidType(Integer cidType) {
        this.cidType = cidType;
    }

    public void setTop(Integer top) {
        this.top = top;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }
}
