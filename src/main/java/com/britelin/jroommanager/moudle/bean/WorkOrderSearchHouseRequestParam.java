/*
 * Carries the search text for a search by house number; it has a setter only.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 按房源编号搜索请求
 */
public class WorkOrderSearchHouseRequestParam {
    private String searchWord;

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }
}
