/*
 * Fetches one signer's details through OrderApi, choosing the endpoint by type, and in either case
 * delivers the UserBean to the same view callback.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.base.UserBean;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.SignerInfoView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;

public class SignerInfoPresenter extends BasePresenter<SignerInfoView> {
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void getSignerInfo(int type, String id) {
        view.showLoading();
        // type 0 asks getRenterInfo, and any other value, such as 1, asks getCotenant with the
        // same id. Both branches report through getSignerInfoSuc, so the view cannot tell which
        // one answered.
        if (type == 0) {
            api.getRenterInfo(id)
                    .compose(new ResponseTransformer<>(bindToLifeCycle()))
                    .subscribe(new ResponseSubscriber<BaseData<UserBean>>(view) {
                        @Override
                        public void success(BaseData<UserBean> userBeanBaseData) {
                            view.getSignerInfoSuc(userBeanBaseData.data);
                        }
                    });
        } else {
            api.getCotenant(id)
                    .compose(new ResponseTransformer<>(bindToLifeCycle()))
                    .subscribe(new ResponseSubscriber<BaseData<UserBean>>(view) {
                        @Override
                        public void success(BaseData<UserBean> userBeanBaseData) {
                            view.getSignerInfoSuc(userBeanBaseData.data);
                        }
                    });
        }
    }
}
