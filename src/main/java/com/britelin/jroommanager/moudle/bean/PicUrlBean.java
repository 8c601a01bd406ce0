/*
 * Result of one image upload: its key, path and subtype, plus the index that was sent with it.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 上传图片的结果
 */
public class PicUrlBean {
    private String imgKey;
    private String imgPath;
    private int subType;
    /** 上传时带的序号，原样返回 */
    public int index;

    public String getImgKey() {
        return imgKey;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getSubType() {
        return subType;
    }
}
