/*
 * Presenter that loads an evaluation config and places calls through EnterApi, reporting results
 * to a WebViewView. onStart builds the api proxy, so it must run before either request method, or
 * api is still null. Each request goes through a ResponseTransformer given bindToLifeCycle() and a
 * ResponseSubscriber given the view, and only the success path is handled here.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.WebViewView;
import com.britelin.jroommanager.moudle.api.EnterApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.WebBean;

public class WebViewPresenter extends BasePresenter<WebViewView> {
    private EnterApi api;

    @Override
    public void onStart() {
        // api stays null until this runs.
        api = getApi(EnterApi.class);
    }



    public void getConfigEvaluate(){
        api.getConfigEvaluate()
                .compose(new ResponseTransformer<BaseData<WebBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WebBean>>(view) {
                    @Override
                    public void success(BaseData<WebBean> webBeanBaseData) {
                        // Only the envelope's data field reaches the view, not the wrapper.
                        view.getConfigEvaluateSuc(webBeanBaseData.data);
                    }
                });
    }

    /**
     * The call passes callType third and bespeakId fourth, the reverse of this method's own
     * parameter order.
     */
    public void call(String callId,String conversation_id,String bespeakId,String callType) {
        // The four values go to the call endpoint's parameters of the same names. The view only
        // hears of success, and the returned WebBean is not passed on.
        api.call(callId, conversation_id, callType, bespeakId).compose(new ResponseTransformer<BaseData<WebBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WebBean>>(view) {
                    @Override
                    public void success(BaseData<WebBean> webBeanBaseData) {
                        view.callSuc();
                    }
                });
    }
}
