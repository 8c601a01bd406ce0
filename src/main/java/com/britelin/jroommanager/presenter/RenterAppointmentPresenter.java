/*
 * Drives a paged list of appointment records fetched through OrderApi, plus two side requests that
 * fetch a token and place a call. Every filter setter and getData reset pageNum to 1 and then call
 * getProprietorIntentional. That method reads all the filter fields and the shared pageNum, so
 * filters persist across pages until they are changed again, while getMoreData only advances
 * pageNum. The response callback uses pageNum to choose between replacing and appending the view's
 * list, and it decides from the returned count whether more pages remain. onStart must run before
 * any request because it creates api.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.UserBean;
import com.corelibs.pagination.presenter.PagePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.RenterAppointmentView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ProprietorIntentional;
import com.britelin.jroommanager.moudle.bean.ProprietorTelParmam;
import com.britelin.jroommanager.moudle.bean.WebBean;

public class RenterAppointmentPresenter extends PagePresenter<RenterAppointmentView> {

    private OrderApi api;

    /**
     * Page size sent with each request, and also the threshold in success for deciding whether
     * another page may exist.
     */
    Integer pageSize = 10;
    /**
     * 1-based page number shared by the request and its callback; it starts null, so getMoreData
     * must follow getData or one of the setters.
     */
    Integer pageNum;
    String msgStats;
    String proprietorName;
    String proprietorTel;
    String premisesName;
    String address;
    String timeoutState;
    String channel;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
        getData();
    }

    public void getData() {
        pageNum = 1;
        getProprietorIntentional();
    }

    public void getMoreData() {
        pageNum++;
        getProprietorIntentional();
    }

    public void setStatus(String remark) {
        pageNum = 1;
        timeoutState = remark;
        getProprietorIntentional();
    }

    public void setSelect(ProprietorTelParmam proprietorTelParmam) {
        pageNum = 1;
        msgStats = proprietorTelParmam.getMsgStats();
        getProprietorIntentional();
    }

    public void setSearch(String proprietorName, String proprietorTel, String premisesName, String address) {
        pageNum = 1;
        this.proprietorName = proprietorName;
        this.proprietorTel = proprietorTel;
        this.premisesName = premisesName;
        this.address = address;
        getProprietorIntentional();
    }

    public void setChannel(int pos) {
        pageNum = 1;
        // The tab position is mapped through Constants.channerMap; a position with no entry yields
        // null, and the request is then sent with a null channel.
        this.channel = Constants.channerMap.get(pos);
        getProprietorIntentional();
    }

    //租户意向列表信息请求
    public void getProprietorIntentional() {
        api.getProprietorIntentional(msgStats, proprietorName, proprietorTel, premisesName, address, timeoutState, channel, pageNum, pageSize)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ProprietorIntentional>>(view) {
                    @Override
                    public void success(BaseData<ProprietorIntentional> proprietorIntentionalBaseData) {
                        // Page 1 replaces the view's list, and later pages append to it.
                        if (pageNum == 1) {
                            view.getData(proprietorIntentionalBaseData.data);
                        } else {
                            view.getMoreData(proprietorIntentionalBaseData.data);
                        }
                        // A full page, such as 10 records with pageSize 10, means more may follow,
                        // while a short page, such as 7, marks the end. A last page of exactly 10
                        // therefore allows one more load, which comes back short and ends the
                        // list.
                        if (pageSize <= proprietorIntentionalBaseData.data.getOffcialProprietorBespeakVOs().size()) {
                            view.onLoadingCompleted();
                        } else {
                            view.onAllPageLoaded();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed first page shows the empty hint; a failed later page steps
                        // pageNum back so that the next getMoreData asks for the same page again.
                        if (pageNum == 1) {
                            view.showEmptyHint();
                        } else {
                            pageNum--;
                        }
                    }
                });
    }

    public void getToken() {
        api.getToken()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData pressionsBeanBaseData) {
                        // Reads the stored user, sets uDeskToken from the untyped response data
                        // cast to String, and saves the bean back before notifying the view.
                        UserBean userBean = PreferencesHelper.getData(UserBean.class);
                        userBean.uDeskToken = (String) pressionsBeanBaseData.data;
                        PreferencesHelper.saveData(userBean);
                        view.getTokenSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Requests a call for the given booking id and hands the returned WebBean to the view; this
     * subscriber adds no error handling of its own.
     */
    public void callProperty(String proprietorBespeakId) {
        api.propertyCall(proprietorBespeakId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WebBean>>(view) {
                    @Override
                    public void success(BaseData<WebBean> webBeanBaseData) {
                        view.callUDSuc(webBeanBaseData.data);
                    }
                });
    }
}
