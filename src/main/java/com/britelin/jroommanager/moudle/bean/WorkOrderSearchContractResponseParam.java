/*
 * Holds one house found by a contract search: rent contract id, house number, address, bedroom
 * count, plus name, phone and idNumber. It is Serializable, so it can be put into an Intent or
 * Bundle as a Serializable extra.
 */
package com.britelin.jroommanager.moudle.bean;

import java.io.Serializable;

/**
 * 按合同搜到的房源
 */
public class WorkOrderSearchContractResponseParam implements Serializable {
    private String rentContractId;
    private String houseNumber;
    private String address;
    private String bedroomNum;
    private String name;
    private String phone;
    private String idNumber;

    public String getRentContractId() {
        return rentContractId;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getBedroomNum() {
        return bedroomNum;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdNumber() {
        return idNumber;
    }
}
