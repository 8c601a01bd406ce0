/*
 * Groups two lists of SalesBean: to-do items and data items, each with a description, a count and
 * a type held as strings.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class WorkData {
    public List<SalesBean> salesToDoList;
    public List<SalesBean> salesDatasList;

    /**
     * This is an inner class, not a static one, so creating it in code needs an enclosing WorkData
     * instance.
     */
    public class SalesBean {
        public String description;
        public String count;
        public String type;
    }
}
