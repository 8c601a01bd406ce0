/*
 * View contract whose single method, searchDataSuc, receives a SearchData result.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.SearchData;

public interface SearchCommissionedBuildingView extends BaseView {
    void searchDataSuc(SearchData data);
}
