/*
 * Declares the same two list callbacks as MyAuditedModelHousesFragmentView, over the same
 * AuditListMyAuditingModelHouses element type, under BasePaginationView.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BasePaginationView;
import com.britelin.jroommanager.moudle.bean.AuditListMyAuditingModelHouses;

import java.util.List;

public interface MyAuditingModelHousesView extends BasePaginationView {

    public void getData(List<AuditListMyAuditingModelHouses> data);

    public void getMoreData(List<AuditListMyAuditingModelHouses> data);

}
