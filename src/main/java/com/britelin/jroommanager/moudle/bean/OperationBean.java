/*
 * Pairs an int type, an operation name and an int pic. All three are set by the single constructor
 * and stay publicly writable.
 */
package com.britelin.jroommanager.moudle.bean;

public class OperationBean {
    public int type;
    public String operationName;
    public int pic;

    public OperationBean(int type, String operationName, int pic) {
        this.type = type;
        this.operationName = operationName;
        this.pic = pic;
    }
}
