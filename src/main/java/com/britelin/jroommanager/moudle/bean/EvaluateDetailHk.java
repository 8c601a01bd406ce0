/*
 * A total and three graded counts, all boxed Integers, plus a list of EvaluateDetail entries;
 * read-only.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 管家收到的评价及各档数量
 */
public class EvaluateDetailHk {
    /**
     * Any count may be null, and nothing checks that the three grades add up to totalNum.
     */
    private Integer totalNum;
    private Integer goodScoreNum;
    private Integer midScoreNum;
    private Integer badScoreNum;
    private List<EvaluateDetail> evaluateDetails;

    public Integer getTotalNum() {
        return totalNum;
    }

    public Integer getGoodScoreNum() {
        return goodScoreNum;
    }

    public Integer getMidScoreNum() {
        return midScoreNum;
    }

    public Integer getBadScoreNum() {
        return badScoreNum;
    }

    public List<EvaluateDetail> getEvaluateDetails() {
        return evaluateDetails;
    }
}
