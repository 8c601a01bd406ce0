package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BasePaginationView;
import com.britelin.jroommanager.moudle.bean.AuditListMyAuditingModelHouses;

import java.util.List;

/**
 * Paged, although its presenter is a plain BasePresenter that pages by itself.
 */
public interface BackHouseCheckView extends BasePaginationView {
    void getData(List<AuditListMyAuditingModelHouses> data);
    void getMoreData(List<AuditListMyAuditingModelHouses> data);
}
