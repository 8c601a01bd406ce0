/*
 * Fetches the unread message count: getMsgData shows loading, calls EnterApi.getMsgData and passes
 * only unreadCount to the view, once onStart has set api.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.MsgView;
import com.britelin.jroommanager.moudle.api.EnterApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.MsgResponse;

public class MsgPresenter extends BasePresenter<MsgView> {
    private EnterApi api;
    @Override
    public void onStart() {
        api = getApi(EnterApi.class);
    }

    public void getMsgData() {
        view.showLoading();
        api.getMsgData().compose(new ResponseTransformer<BaseData<MsgResponse>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<MsgResponse>>(view) {
                    @Override
                    public void success(BaseData<MsgResponse> data) {
                        // Reuses MsgResponse, the type the message list request also returns, but
                        // reads just unreadCount; a null payload skips the view call.
                        if (data.data != null)
                            view.getMsgDataSuc(data.data.unreadCount);
                    }
                });
    }
}
