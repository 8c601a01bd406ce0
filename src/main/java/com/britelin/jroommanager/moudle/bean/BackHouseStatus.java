/*
 * Pairs an int step marker with a list of DataBean records, each holding person, date and content
 * as plain strings.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 退房订单的处理进度
 */
public class BackHouseStatus {
    /** 当前进行到的步骤 */
    private int orderProcess;
    private List<DataBean> data;

    /**
     * Primitive int, so it returns 0 when the value was never set.
     */
    public int getOrderProcess() {
        return orderProcess;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** 一个步骤的处理记录 */
    public static class DataBean {
        private String people;
        private String date;
        private String content;

        public String getPeople() {
            return people;
        }

        public String getDate() {
            return date;
        }

        public String getContent() {
            return content;
        }
    }
}
