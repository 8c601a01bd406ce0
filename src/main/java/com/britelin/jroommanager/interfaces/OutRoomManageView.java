/*
 * Three callbacks. The first delivers a list of RentOutChannelBean. The other two deliver BaseData
 * wrappers, one typed on WuyeInfoBean and one on its nested UsersBean.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RentOutChannelBean;
import com.britelin.jroommanager.moudle.bean.WuyeInfoBean;

import java.util.List;

public interface OutRoomManageView extends BaseView {

    void getOptionsSuc(List<RentOutChannelBean> data);

    void getWuyeSuc(BaseData<WuyeInfoBean> data);

    void addSuc(BaseData<WuyeInfoBean.UsersBean> data);
}
