/*
 * Backs the follow-up detail screen: it loads the detail for an owner appointment, records a call
 * or contact action, fetches a token into the saved user, and requests property call data, each
 * through OrderApi and bound to the view lifecycle. The requests are independent of each other.
 * getToken is the only one that changes shared state: it writes the token into the UserBean kept
 * by PreferencesHelper before telling the view.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.base.UserBean;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.britelin.jroommanager.interfaces.FollowDetailView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.FollowDetailData;
import com.britelin.jroommanager.moudle.bean.WebBean;

public class FollowDetailPresenter extends BasePresenter<FollowDetailView> {

    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void getFollowDetail(String proprietorBespeakId) {
        api.getFollowDetail(proprietorBespeakId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<FollowDetailData>>(view) {
                    @Override
                    public void success(BaseData<FollowDetailData> followDetailDataBaseData) {
                        view.getFollowDetailSuc(followDetailDataBaseData.data);
                    }
                });
    }

    /**
     * type is passed straight to the server; the view is only told that the call succeeded.
     */
    public void callorContract(int type, String proprietorBespeakId) {
        api.callOrContract(type,proprietorBespeakId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.callSuc();
                    }
                });
    }

    public void getToken() {
        api.getToken()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData tokenBaseData) {
                        // Reads the saved user, sets its token from the response data cast to
                        // String, and saves it back before getTokenSuc, so the view can read the
                        // stored token.
                        UserBean userBean = PreferencesHelper.getData(UserBean.class);
                        userBean.uDeskToken = (String) tokenBaseData.data;
                        PreferencesHelper.saveData(userBean);
                        view.getTokenSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void callProperty(String bespeakId) {
        api.propertyCall(bespeakId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WebBean>>(view) {
                    @Override
                    public void success(BaseData<WebBean> webBeanBaseData) {
                        // Hands the returned WebBean to the view unchanged.
                        view.callUDSuc(webBeanBaseData.data);
                    }
                });
    }
}
