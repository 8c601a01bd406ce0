/*
 * One pie chart slice that holds a name next to the value, color and description handled by
 * SimplePieInfo.
 */
package com.britelin.jroommanager.moudle.bean;

import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

/**
 * 报表饼图的一块：数量、颜色、占比（desc），另带名称用于点击时提示
 */
public class SimplePie extends SimplePieInfo {
    private String name;

    /**
     * Passes value, color and desc to SimplePieInfo; name is stored only in this subclass.
     */
    public SimplePie(double value, int color, String desc, String name) {
        super(value, color, desc);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
