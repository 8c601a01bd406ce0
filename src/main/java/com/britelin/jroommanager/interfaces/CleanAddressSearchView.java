/*
 * A view contract with one callback that receives a list of CleanOrderSearch entries.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.CleanOrderSearch;

import java.util.List;

public interface CleanAddressSearchView extends BaseView {
    void queryCleanOrderBaseInfo(List<CleanOrderSearch> cleanOrderSearches);
}
