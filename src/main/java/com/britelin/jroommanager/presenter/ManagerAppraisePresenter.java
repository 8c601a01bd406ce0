/*
 * Loads owner evaluations page by page, plus the score breakdown, for ManagerAppraiseView; both
 * requests are filtered by the stored fields. Each setter stores a filter and chooses which
 * request to rerun. The list depends on score, start and type, while the score request depends
 * only on start and type.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.ManagerAppraiseView;
import com.britelin.jroommanager.moudle.api.BedroomApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.EvaluateDetailHk;
import com.britelin.jroommanager.moudle.bean.EvaluateScore;

/**
 * offset is the page number last asked for, starting at 1. A new filter asks for page 1 again, and
 * addMoreData asks for the next page, which the view appends.
 */
public class ManagerAppraisePresenter extends BasePresenter<ManagerAppraiseView> {
    private BedroomApi api;
    private Integer offset = 1;
    private Integer limit = 10;
    /**
     * These defaults are sent until a setter changes them. evaluateStart starts as null.
     */
    private String evaluateScore = "0";
    private String evaluateStart;
    private String evaluateType = "2";
    @Override
    public void onStart() {
        api = getApi(BedroomApi.class);
    }

    public void setParam(String evaluateScore, String evaluateStart, String evaluateType) {
        this.evaluateScore = evaluateScore;
        this.evaluateStart = evaluateStart;
        this.evaluateType = evaluateType;
        getRentEvaluate();
        getRentScore();
    }

    /**
     * The score breakdown always refreshes, but the list reloads only when isCurMouth is false.
     */
    public void setevaluateStart(String evaluateStart, boolean isCurMouth) {
        this.evaluateStart = evaluateStart;
        if (!isCurMouth)
            getRentEvaluate();
        getRentScore();
    }

    /**
     * With isChangeType false, the type is only stored and is used by the next request.
     */
    public void setEvaluateType(String evaluateType, boolean isChangeType) {
        this.evaluateType = evaluateType;
        if (isChangeType) {
            getRentEvaluate();
            getRentScore();
        }
    }
    /**
     * Only the list reloads, because getRentScore does not send evaluateScore.
     */
    public void setEvaluateScore(String evaluateScore) {
        this.evaluateScore = evaluateScore;
        getRentEvaluate();
    }
    //业主评价列表
    public void getRentEvaluate() {
        getRentEvaluate(1);
    }

    private void getRentEvaluate(final int page) {
        // offset is set when the request is sent, so addMoreData counts on from the page last
        // asked for.
        offset = page;
        view.showLoading();
        api.getRentEvaluate(offset, limit, evaluateScore, evaluateStart, evaluateType)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<EvaluateDetailHk>>(view) {
                    @Override
                    public void success(BaseData<EvaluateDetailHk> evaluateDetailHkBaseData) {
                        EvaluateDetailHk data = evaluateDetailHkBaseData.data;
                        // Page 1 replaces the view's list and later pages append to it. For
                        // example, addMoreData after page 1 requests page 2 and then calls
                        // addMoreData on the view.
                        if (page > 1) view.addMoreData(data);
                        else view.renterEvaluateDetailHk(data);
                        if (data != null) {
                            //设置是否显示底部加载完成Item的状态
                            if (data.getEvaluateDetails() != null && data.getEvaluateDetails().size() < limit)
                                view.onAllPageLoaded();
                            else
                                view.onLoadingCompleted();
                        }

                    }
                    @Override
                    public void onCompleted() {
                        // hideLoading comes after super.onCompleted, so the indicator shown before
                        // the request hides once the stream completes.
                        super.onCompleted();
                        view.hideLoading();
                    }
                });
    }
    /**
     * 业主评价星级分比
     */
    public void getRentScore() {
        api.getRentEvaluateScore(evaluateStart, evaluateType)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<EvaluateScore>>(view) {
                    @Override
                    public void success(BaseData<EvaluateScore> evaluateScoreBaseData) {
                        EvaluateScore data = evaluateScoreBaseData.data;
                        if (data != null) {
                            view.renterScoreloadfinish(data);
                        }
                    }
                });
    }
    public void addMoreData(){
        getRentEvaluate(offset + 1);
    }
}
