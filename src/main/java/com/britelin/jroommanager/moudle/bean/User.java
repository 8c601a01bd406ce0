/*
 * Login result: user id, token and valid time, all as text.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 登录结果
 */
public class User {
    private String userId;
    private String token;
    /**
     * Valid time is kept as text and not parsed here.
     */
    private String vaildTime;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getVaildTime() {
        return vaildTime;
    }
}
