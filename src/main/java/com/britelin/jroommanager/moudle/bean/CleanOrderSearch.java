/*
 * A read-only contract house with its address, number and function areas; Serializable, so it can
 * travel as one Intent or Bundle extra.
 */
package com.britelin.jroommanager.moudle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 新建保洁单时按地址搜到的合同房源
 */
public class CleanOrderSearch implements Serializable {
    private String contractId;
    private String address;
    private String houseNumber;
    private List<FunctionAreaListBean> functionAreaList;

    public String getContractId() {
        return contractId;
    }

    public String getAddress() {
        return address;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public List<FunctionAreaListBean> getFunctionAreaList() {
        return functionAreaList;
    }

    /** 可保洁的功能区 */
    public static class FunctionAreaListBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
