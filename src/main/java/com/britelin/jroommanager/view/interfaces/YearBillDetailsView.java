/*
 * View contract that receives one owner bill detail result through checkDetailSuc.
 */
package com.britelin.jroommanager.view.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.OwnerBillDetailBean;

public interface YearBillDetailsView extends BaseView{
    void checkDetailSuc(OwnerBillDetailBean data);
}
