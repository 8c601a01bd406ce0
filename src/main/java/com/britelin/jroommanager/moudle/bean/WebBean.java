/*
 * Pairs a business id, commented as a contract, with the URL of an H5 page.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * H5页面的网址
 *
 */
public class WebBean {
    public String bizId; //合同
    public String url;
}
