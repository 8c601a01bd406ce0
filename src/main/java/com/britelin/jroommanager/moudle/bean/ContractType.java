/*
 * Pairs an int colour with a text label; the constructor sets both, yet both stay publicly
 * writable.
 */
package com.britelin.jroommanager.moudle.bean;

public class ContractType {
    public ContractType(int color, String text) {
        this.color = color;
        this.text = text;
    }

    public int color;

    public String text;
}
