/*
 * One cleaning rework reason: an id and its text.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 保洁返工原因
 */
public class ReasonListBean {
    private Long id;
    private String content;

    public Long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
