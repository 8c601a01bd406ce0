/*
 * Searches cleaning orders by a key type and keyword and passes the matching list to the view. It
 * subscribes with an RxBusSubscriber, whose receive callback handles the response, and shows no
 * loading state.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.RxBusSubscriber;
import com.britelin.jroommanager.interfaces.CleanAddressSearchView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CleanOrderSearch;

import java.util.List;

public class CleanAddressSearchPresenter extends BasePresenter<CleanAddressSearchView> {
    /**
     * Set in onStart; queryCleanOrderBaseInfo needs it.
     */
    private WorkerOrderApi api;
    @Override
    public void onStart() {
        api=getApi(WorkerOrderApi.class);
    }

    public void queryCleanOrderBaseInfo(String keyType,String keyword){
        api.queryCleanOrderBaseInfo(keyType,keyword).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new RxBusSubscriber<BaseData>(){
                    @Override
                    public void receive(BaseData baseData) {
                        // The raw payload is cast unchecked to a list, so element types are not
                        // verified here.
                        List<CleanOrderSearch> cleanOrderSearch=(List<CleanOrderSearch>) baseData.data;
                        view.queryCleanOrderBaseInfo(cleanOrderSearch);
                    }
        });
    }
}
