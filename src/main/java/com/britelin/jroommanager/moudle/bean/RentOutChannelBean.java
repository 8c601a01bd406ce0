/*
 * Pairs a numeric dicCode with its display name dicName as public fields.
 */
package com.britelin.jroommanager.moudle.bean;

public class RentOutChannelBean {
    public int dicCode;
    public String dicName;
}
