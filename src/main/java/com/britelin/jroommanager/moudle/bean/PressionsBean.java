/*
 * Groups permission items under one function name.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class PressionsBean {
    public String functionName;
    public List<PressionsItem> functionList;

    /**
     * Inner non-static class, so a new item needs an enclosing PressionsBean instance, as in
     * bean.new PressionsItem().
     */
    public class PressionsItem {
        public String functionName;
        public String permCode;
        public String backgroundUrl;
    }
}
