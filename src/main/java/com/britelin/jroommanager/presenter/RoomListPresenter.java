/*
 * Loads a paged, filterable room list through BedroomApi and feeds it to RoomListView. Each filter
 * setter stores its value in a field and calls getData, which resets offset to 1, while
 * getMoreData increments offset. Both pass the current filter fields into getHouseList, so filters
 * accumulate until they are overwritten. getHouseList joins the status list into one string and
 * sends the request. Its callback picks replace or append by page and decides whether more pages
 * remain. onStart must run first because it creates api.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.pagination.presenter.PagePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.RoomListView;
import com.britelin.jroommanager.moudle.api.BedroomApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.BedRoomInfoControllerBean;
import com.britelin.jroommanager.moudle.bean.BedroomInfoBean;

import java.util.ArrayList;
import java.util.List;

public class RoomListPresenter extends PagePresenter<RoomListView> {
    private BedroomApi api;

    /**
     * A 1-based page index rather than a row offset; limit is the page size.
     */
    private int offset = 1;
    private int limit = 10;

    private String queryWord = null;
    private String priceOrder = null;
    private String vancanyDayOrder = null;
    private String releaseTime = null;

    private Integer vancanyDayStart = null;
    private Integer vancanyDayEnd = null;
    private List<String> roomStatusList = new ArrayList<>();
    private Integer roomNum = null;
    private Double priceStart = null;
    private Double priceEnd = null;
    private Boolean hasToilet = null;
    private Integer productType;

    /**
     * Records whether a non-empty status filter is active and is copied onto each response through
     * setStatusSelect.
     */
    private boolean isContainStatus = false;
    /**
     * Passed as the first request argument. setIsStock changes it without reloading, so the new
     * value applies from the next getData or getMoreData.
     */
    private String isStock = "1";

    public void setQueryWord(String queryWord) {
        this.queryWord = queryWord;
        getData();
    }

    public void setPriceOrder(String priceOrder) {
        this.priceOrder = priceOrder;
        getData();
    }

    public void setVancanyDayOrder(String vancanyDayOrder) {
        this.vancanyDayOrder = vancanyDayOrder;
        getData();
    }

    public void setRoomStatusList(List<String> roomStatusList) {
        // A non-empty list replaces the stored statuses and sets isContainStatus, and an empty
        // list clears both. The elements are copied into the field, so the caller's list object is
        // not kept. The argument must not be null.
        if (roomStatusList.size() != 0) {
            this.roomStatusList.clear();
            this.roomStatusList.addAll(roomStatusList);
            isContainStatus = true;
        } else {
            this.roomStatusList.clear();
            isContainStatus = false;
        }
        getData();
    }

    public void setSelecter(Integer roomNum, Integer vancanyDayStart, Integer vancanyDayEnd, Double priceStart, Double priceEnd, String releaseTime, Boolean hasToilet, Integer productType) {
        this.roomNum = roomNum;
        this.vancanyDayStart = vancanyDayStart;
        this.vancanyDayEnd = vancanyDayEnd;
        this.priceStart = priceStart;
        this.priceEnd = priceEnd;
        this.releaseTime = releaseTime;
        this.hasToilet = hasToilet;
        this.productType = productType;
        getData();
    }

    @Override
    public void onStart() {
        api = getApi(BedroomApi.class);
        roomStatusList.clear();
    }

    public void setIsStock(String isStock) {
        this.isStock = isStock;
    }

    public void getData() {
        offset = 1;
        getHouseList(isStock, offset, limit, queryWord, priceOrder, vancanyDayOrder, releaseTime, vancanyDayStart, vancanyDayEnd, roomStatusList, roomNum, priceStart, priceEnd, productType);
    }

    public void getMoreData() {
        offset++;
        getHouseList(isStock, offset, limit, queryWord, priceOrder, vancanyDayOrder, releaseTime, vancanyDayStart, vancanyDayEnd, roomStatusList, roomNum, priceStart, priceEnd, productType);
    }

    /**
     * The parameters shadow the fields of the same name. hasToilet is read from the field instead,
     * and productType arrives here as rentType.
     */
    void getHouseList(String isStock, Integer offset, Integer limit, String queryWord, String priceOrder,
                      String vancanyDayOrder, String releaseTime, Integer vancanyDayStart, Integer vancanyDayEnd,
                      List<String> roomStatusList, Integer roomNum, Double priceStart, Double priceEnd, Integer rentType) {

        // Room statuses are sent as one comma-separated string
        String roomStatus = "";
        if (roomStatusList != null) {
            // For example, ["1","3"] becomes "1,3", and an empty list sends an empty string rather
            // than null.
            for (int i = 0; i < roomStatusList.size(); i++) {
                if (i != 0) {
                    roomStatus = roomStatus + "," + roomStatusList.get(i);
                } else {
                    roomStatus = roomStatus + roomStatusList.get(i);
                }
            }
        }

        api.getHouseList(isStock, offset, limit, queryWord, priceOrder, vancanyDayOrder, releaseTime,
                vancanyDayStart, vancanyDayEnd, roomStatus, roomNum, priceStart, priceEnd, hasToilet, rentType)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BedRoomInfoControllerBean>>(view) {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void success(BaseData<BedRoomInfoControllerBean> bedRoomInfoControllerBeanBaseData) {
                        // All view calls are skipped if the view is already gone.
                        if (view != null) {
                            BedRoomInfoControllerBean data = bedRoomInfoControllerBeanBaseData.data;
                            List<BedroomInfoBean> bedroomInfo = null;
                            if (data != null) {
                                if (isContainStatus) {
                                    data.setStatusSelect(true);
                                } else {
                                    data.setStatusSelect(false);
                                }

                                bedroomInfo = data.getBedroomInfoBeans();
                            }
                            // offset here is this call's captured parameter, so a later
                            // getMoreData cannot change which branch this response takes.
                            if (offset == 1) {
                                view.getData(data);
                            } else {
                                // A null body on a later page ends the list, while on page 1 the
                                // null is still passed to getData.
                                if (data != null) {
                                    view.getMoreData(data);
                                } else {
                                    view.onAllPageLoaded();
                                }
                            }

                            // When the room list is missing, neither end nor completion is
                            // signalled. With limit 10, 4 rooms mark all pages as loaded, and 10
                            // rooms allow another load.
                            if (bedroomInfo != null) {
                                if (bedroomInfo.size() < limit) {
                                    view.onAllPageLoaded();
                                } else {
                                    if (bedroomInfo != null) {
                                        view.onLoadingCompleted();
                                    }
                                }
                            }
                        }
                    }
                });
    }
}
