/*
 * Hands a view CleanOrderListBean item lists through two methods, getMoreData and getData, and a
 * CleanNumBean list through getCleanNum, on top of BasePaginationView.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BasePaginationView;
import com.britelin.jroommanager.moudle.bean.CleanNumBean;
import com.britelin.jroommanager.moudle.bean.CleanOrderListBean;

import java.util.List;

public interface CleanOrderView extends BasePaginationView {

    void getMoreData(List<CleanOrderListBean.ItemsBean> datas);
    void getData(List<CleanOrderListBean.ItemsBean> datas);
    void getCleanNum(List<CleanNumBean> datas);

}
