/*
 * One page of OrderBean results, with page number, page size and total count.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class OrderData {
    public List<OrderBean> hrBedroomAdjustPriceVOs;
    public int pageNum;
    public int pageSize;
    public int total;

}
