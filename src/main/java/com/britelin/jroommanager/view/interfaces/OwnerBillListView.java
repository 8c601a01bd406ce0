/*
 * Paged view contract: getData receives the first page of owner contract info, and getMoreData
 * receives each page after it.
 */
package com.britelin.jroommanager.view.interfaces;

import com.corelibs.base.BasePaginationView;
import com.britelin.jroommanager.moudle.bean.OwnerContractBaseInfoBean;

public interface OwnerBillListView extends BasePaginationView {
    void getData(OwnerContractBaseInfoBean data);

    void getMoreData(OwnerContractBaseInfoBean data);
}
