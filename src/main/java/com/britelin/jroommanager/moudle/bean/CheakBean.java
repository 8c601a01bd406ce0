/*
 * Pairs a checked flag with a position as two public fields.
 */
package com.britelin.jroommanager.moudle.bean;

public class CheakBean {
    public boolean isCheck;
    public int position;
}
