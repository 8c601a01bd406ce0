/*
 * Presenter that looks up property housekeeper users through BedroomApi, which onStart must fetch
 * before either request method runs. Both requests are bound to the view's lifecycle by
 * ResponseTransformer and report errors through ResponseSubscriber; searchData hands the users
 * from the returned info to the view.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.EditAttributorView;
import com.britelin.jroommanager.moudle.api.BedroomApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.WuyeInfoBean;

import java.util.ArrayList;

public class EditAttributorPresenter extends BasePresenter<EditAttributorView> {

    private BedroomApi api;

    @Override
    public void onStart() {
        api = getApi(BedroomApi.class);
    }

    public void getListHouseKeep(String keyWord, int pageNumber) {
        // Requests the given page of users filtered by keyWord, with a fixed page size of 10.
        api.getListHouseKeep(keyWord, pageNumber, 10)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ArrayList<WuyeInfoBean.UsersBean>>>(view) {
                    @Override
                    public void success(BaseData<ArrayList<WuyeInfoBean.UsersBean>> userBeanBaseData) {

                    }
                });
    }

    public void searchData(String number, int page, int pageSize) {
        // Asks for one page of housekeepers matching number; the last argument is the constant "1"
        // on every call.
        api.getHouseKepp(number, page, pageSize, "1")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WuyeInfoBean>>(view) {
                    @Override
                    public void success(BaseData<WuyeInfoBean> wuyeInfoBeanBaseData) {
                        // Only the users list of the returned info is passed to the view.
                        view.searchDataSuc(wuyeInfoBeanBaseData.data.getUsers());
                    }
                });
    }
}
