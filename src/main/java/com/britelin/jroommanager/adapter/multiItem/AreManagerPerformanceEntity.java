/*
 * Carries only a view type, set once in the constructor and read by a multi-type adapter through
 * getItemType. TYPE_ONE and TYPE_TWO are the values defined for it.
 */
package com.britelin.jroommanager.adapter.multiItem;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Description 区域经理业绩的多类型
 */
public class AreManagerPerformanceEntity implements MultiItemEntity {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    private int itemType;

    public AreManagerPerformanceEntity(int type) {
        this.itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
