/*
 * Groups six refund and penalty amounts with a month count and payment method fields. The six
 * amounts are boxed Doubles behind accessors, while the last four fields are public and read or
 * written directly.
 */
package com.britelin.jroommanager.moudle.bean;

public class PaymentBean {

    /**
     * Boxed Doubles start as null, so unboxing an unset amount into a double throws
     * NullPointerException.
     */
    private Double refundableRent;

    private Double refundableDeposit;

    private Double refundableServicePrice;

    private Double refundableAccessPrice;

    private Double contractPenaltyPrice;

    /**
     * Stored, not summed: setting the other five amounts leaves this total unchanged.
     */
    private Double refundableTotalPrice;

    public int month;
    public int paymethod;
    /**
     * Not derived from paymethod; the code and its name must be set together by the caller.
     */
    public String paymethodName;
    public int thirdPartyType;
    public Double getRefundableRent() {
        return refundableRent;
    }

    public void setRefundableRent(Double refundableRent) {
        this.refundableRent = refundableRent;
    }

    public Double getRefundableDeposit() {
        return refundableDeposit;
    }

    public void setRefundableDeposit(Double refundableDeposit) {
        this.refundableDeposit = refundableDeposit;
    }

    public Double getRefundableServicePrice() {
        return refundableServicePrice;
    }

    public void setRefundableServicePrice(Double refundableServicePrice) {
        this.refundableServicePrice = refundableServicePrice;
    }

    public Double getRefundableAccessPrice() {
        return refundableAccessPrice;
    }

    public void setRefundableAccessPrice(Double refundableAccessPrice) {
        this.refundableAccessPrice = refundableAccessPrice;
    }

    public Double getContractPenaltyPrice() {
        return contractPenaltyPrice;
    }

    public void setContractPenaltyPrice(Double contractPenaltyPrice) {
        this.contractPenaltyPrice = contractPenaltyPrice;
    }

    public Double getRefundableTotalPrice() {
        return refundableTotalPrice;
    }

    public void setRefundableTotalPrice(Double refundableTotalPrice) {
        this.refundableTotalPrice = refundableTotalPrice;
    }
}
