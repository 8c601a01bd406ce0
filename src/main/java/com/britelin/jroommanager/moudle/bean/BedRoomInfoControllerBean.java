/*
 * One page of BedroomInfoBean entries with a long total; only the client flag statusSelect can be
 * changed.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 房源列表的一页数据
 */
public class BedRoomInfoControllerBean {
    /**
     * Separate from the list, so it need not equal the list size.
     */
    private long total;
    private List<BedroomInfoBean> bedroomInfoBeans;
    /** 是否按状态筛选过，由客户端设置 */
    private boolean statusSelect;

    public long getTotal() {
        return total;
    }

    public List<BedroomInfoBean> getBedroomInfoBeans() {
        return bedroomInfoBeans;
    }

    public boolean isStatusSelect() {
        return statusSelect;
    }

    public void setStatusSelect(boolean statusSelect) {
        this.statusSelect = statusSelect;
    }
}
