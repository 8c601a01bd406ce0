/*
 * Paginated contract in which getData and getMoreData both carry AuditListMyAuditingModelHouses
 * lists. An implementer can tell a fresh load from an extra page only by which method is called.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BasePaginationView;
import com.britelin.jroommanager.moudle.bean.AuditListMyAuditingModelHouses;

import java.util.List;

public interface MyAuditedModelHousesFragmentView extends BasePaginationView {

    public void getData(List<AuditListMyAuditingModelHouses> data);

    public void getMoreData(List<AuditListMyAuditingModelHouses> data);

}
