/*
 * Pairs an uploaded image's returned key with the path of its locally saved copy.
 */
package com.britelin.jroommanager.moudle.bean;

public class FeedBackData {
    /**
     * 农鱼上传图片返回
     * */

    String imgKey;

    /**
     * 本地保存 芝麻存储
     * */
    public String imgPath;
}
