/*
 * Names one filter option together with its numeric type, both set through the constructor and
 * left as public mutable fields.
 */
package com.britelin.jroommanager.moudle.bean;

public class FilterBean {

    public String filterName;
    public int filterType;

    public FilterBean(String filterName, int filterType) {
        this.filterName = filterName;
        this.filterType = filterType;
    }
}
