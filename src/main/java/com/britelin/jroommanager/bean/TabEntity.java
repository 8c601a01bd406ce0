/*
 * Only passes the title to TabsBean, so the tab type is also available in this package.
 */
package com.britelin.jroommanager.bean;

import com.britelin.jroommanager.moudle.bean.TabsBean;

/**
 * 只有标题、没有图标的tab；与 moudle.bean.TabsBean 相同
 */
public class TabEntity extends TabsBean {
    public TabEntity(String title) {
        super(title);
    }
}
