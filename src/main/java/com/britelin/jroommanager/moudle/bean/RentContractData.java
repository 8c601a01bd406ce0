/*
 * Holds one page of rent contracts: the ContractBean list, a total, and the page number and size.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class RentContractData {
    public List<ContractBean> contractInfos;
    public long total;
    public Integer pageNum;
    public Integer pageSize;
}
