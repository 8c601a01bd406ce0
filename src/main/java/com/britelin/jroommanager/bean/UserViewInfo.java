/*
 * Wraps one image URL as an IThumbViewInfo so the preview library can display it; getUrl returns
 * the URL exactly as given.
 */
package com.britelin.jroommanager.bean;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * 大图预览中的一张图片
 */
public class UserViewInfo implements IThumbViewInfo {
    private String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
