/*
 * Carries a contract search, a type code and the search text, both settable only.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 按合同搜索房源请求
 */
public class WorkOrderSearchContractRequestParam {
    private Integer type;
    private String searchWord;

    public void setType(Integer type) {
        this.type = type;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }
}
