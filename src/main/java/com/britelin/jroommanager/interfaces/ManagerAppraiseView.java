/*
 * Pagination view that takes an EvaluateDetailHk through both addMoreData and
 * renterEvaluateDetailHk, and an EvaluateScore through renterScoreloadfinish.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BasePaginationView;
import com.britelin.jroommanager.moudle.bean.EvaluateDetailHk;
import com.britelin.jroommanager.moudle.bean.EvaluateScore;

public interface ManagerAppraiseView extends BasePaginationView{

    void addMoreData(EvaluateDetailHk data);
    void renterEvaluateDetailHk(EvaluateDetailHk data);
    void renterScoreloadfinish(EvaluateScore evaluateScore);

}
