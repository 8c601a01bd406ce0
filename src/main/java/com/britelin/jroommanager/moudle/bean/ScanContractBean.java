/*
 * Carries the contract id a salesperson scanned from a QR code. Because the field is a primitive
 * int, it reads 0 until it is set.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 业务员扫描二维码
 *
 */
public class ScanContractBean {
    private int contractId;

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }
}
