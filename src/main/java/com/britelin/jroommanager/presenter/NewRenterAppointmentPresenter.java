/*
 * Runs the paged, filtered renter appointment list, plus completing an appointment, fetching a
 * token and starting calls, all through NewAppointmentApi. The filter fields and pageIndex are
 * shared state: each setter except setKeyType stores its value and restarts from page 0,
 * getMoreData advances one page, and requestData sends whatever filters are current. Each request
 * captures the page it asked for, so late replies and failures are matched against pageIndex.
 * onStart must run before any request since it assigns api.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.base.UserBean;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.britelin.jroommanager.interfaces.NewRenterAppointmentView;
import com.britelin.jroommanager.moudle.api.NewAppointmentApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.BespeakRenterListResponseParam;
import com.britelin.jroommanager.moudle.bean.WebBean;

import java.util.List;

public class NewRenterAppointmentPresenter extends BasePresenter<NewRenterAppointmentView> {

    private NewAppointmentApi api;

    @Override
    public void onStart() {
        api = getApi(NewAppointmentApi.class);
    }

    /**
     * Filters sent with every list request; keyType starts at 0, pageIndex at 0 and pageSize at
     * 10, while keyword, belong, overdue and status start as null.
     */
    String keyword;
    Integer keyType=0;
    String belong;
    Boolean overdue;
    String status;
    Integer pageIndex=0;
    Integer pageSize=10;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        getData();
    }

    /**
     * Unlike the other setters this does not reload, so a new keyType takes effect only on the
     * next request sent by getData, getMoreData or another setter.
     */
    public void setKeyType(Integer keyType) {
        this.keyType = keyType;
    }

    public void setBelong(String belong) {
        this.belong = belong;
        getData();
    }

    public void setOverdue(Boolean overdue) {
        this.overdue = overdue;
        getData();
    }

    public void setStatus(String status) {
        this.status = status;
        getData();
    }

    public void getData() {
        // Resets to the first page, so the reply replaces the list through view.getData.
        pageIndex = 0;
        requestData();
    }

    public void getMoreData() {
        // Advances pageIndex before sending, e.g. from 2 to 3; if that request fails,
        // restorePageIndex sets it back to 2.
        pageIndex += 1;
        requestData();
    }

    public void requestData() {
        // Captured so the callbacks can compare the page they asked for with pageIndex, which may
        // have changed by the time the reply arrives.
        final int requestedPage = pageIndex;
        api.renterList(keyword,keyType,belong,overdue,status,pageIndex,pageSize).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData baseData) {
                if (requestedPage != pageIndex) {
                    return;
                }
                BespeakRenterListResponseParam data= (BespeakRenterListResponseParam) baseData.data;
                // A null body or null bespeaks list is still handed to getData, even when a later
                // page was asked for, and the list is marked as fully loaded.
                if (data == null || data.getBespeaks() ==null) {
                    view.getData(data);
                    view.onAllPageLoaded();
                } else {
                    List<BespeakRenterListResponseParam.BespeaksBean> bespeaks = data.getBespeaks();
                    // The page that was requested decides whether the list is replaced or
                    // extended; responses superseded by a later getData or getMoreData are dropped.
                    if (requestedPage == 0) {
                        view.getData(data);
                    } else {
                        view.getMoreData(data);
                    }
                    // A short page means nothing further remains: with pageSize 10, 7 rows give
                    // onAllPageLoaded, while exactly 10 give onLoadingCompleted and allow another
                    // getMoreData.
                    if (bespeaks.size() < pageSize) {
                        view.onAllPageLoaded();
                    } else {
                        view.onLoadingCompleted();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // Rolls the page back before the default error handling, so the next getMoreData
                // asks for the same page again.
                restorePageIndex(requestedPage);
                super.onError(e);
            }

            @Override
            public boolean operationError(BaseData data, int status, String message) {
                restorePageIndex(requestedPage);
                // Only a failed first page shows the empty hint; a failed later page just rolls
                // pageIndex back.
                if (requestedPage == 0) {
                    view.showEmptyHint();
                }
                return super.operationError(data, status, message);
            }
        });
    }

    /**
     * Steps pageIndex back by one only when the failed request was for a later page and is still
     * the newest; e.g. a failed page 3 returns pageIndex to 2, while a failed page 0, or a page
     * already superseded by getData, leaves pageIndex alone.
     */
    private void restorePageIndex(int requestedPage) {
        if (requestedPage > 0 && requestedPage == pageIndex) {
            pageIndex = requestedPage - 1;
        }
    }

    /*
    租客完成预约
     */
    public void renterCompeter(Long bespeakId, String bespeakStatus) {
        api.renterCompete(bespeakId,bespeakStatus).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData baseData) {
                // Passes the whole BaseData to the view rather than its data field.
                view.renterCompeter(baseData);
            }
        });
    }

    public void getToken() {
        api.getToken().compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData tokenBaseData) {
                // Stores the returned data cast to String as the saved UserBean's uDeskToken, then
                // saves the bean before calling getTokenSuc.
                UserBean data = PreferencesHelper.getData(UserBean.class);
                data.uDeskToken= (String) tokenBaseData.data;
                PreferencesHelper.saveData(data);
                view.getTokenSuc();
            }

            @Override
            public void onError(Throwable e) {
               super.onError(e);

            }
        });
    }
    /*
    电话/uDesk
     */
    public void call(String bespeakId, String callType) {
        api.call(bespeakId, callType).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<WebBean>>(view) {
            @Override
            public void success(BaseData<WebBean> webBeanBaseData) {
                view.callSuc(webBeanBaseData.data);
            }
        });
    }
}
