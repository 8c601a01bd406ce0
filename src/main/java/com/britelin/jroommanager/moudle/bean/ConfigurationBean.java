/*
 * Carries a single public flag that reads false until a caller sets it.
 */
package com.britelin.jroommanager.moudle.bean;

public class ConfigurationBean {
    public boolean isCheck;
}
