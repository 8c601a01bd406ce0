/*
 * Request body for submitting feedback, bundling the text, image references, related id and type
 * flag into public fields.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class FeedBackBody {
    /**
     * 反馈内容
     */
    public String content;

    /**
     * 图片
     */
    public List<String> imgList;

    /**
     * 农鱼id
     */
    public String complaintId;

    /**
     * 是否是咨询，1是，2否
     */
    public int type; // 1 咨询
}
