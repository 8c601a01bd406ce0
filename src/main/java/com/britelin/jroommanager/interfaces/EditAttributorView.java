/*
 * Receives search results as an ArrayList of the nested WuyeInfoBean.UsersBean type.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.WuyeInfoBean;

import java.util.ArrayList;

public interface EditAttributorView extends BaseView {

    void searchDataSuc(ArrayList<WuyeInfoBean.UsersBean> bData);
}
