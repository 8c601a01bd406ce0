/*
 * Holds a single token string in a public field that stays null until assigned.
 */
package com.britelin.jroommanager.moudle.bean;

public class TokenBean {

    public String token;
}
