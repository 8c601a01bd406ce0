/*
 * Paginated view contract whose getData and getMoreData both receive BedRoomInfoControllerBean,
 * the type BedroomApi.getHouseList returns.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BasePaginationView;
import com.britelin.jroommanager.moudle.bean.BedRoomInfoControllerBean;

public interface RoomListView extends BasePaginationView {
    void getData(BedRoomInfoControllerBean bean);

    void getMoreData(BedRoomInfoControllerBean bean);
}
