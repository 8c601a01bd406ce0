/*
 * Groups a named set of survey photos for display, with a length limit and a list of media entries
 * used for the large-image view.
 */
package com.britelin.jroommanager.moudle.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：踏勘 信息图片展示
 */

public class ExplorePhotoBean {

    public int maxLength;

    public String photoName;

    //查看大图url 集合
    public List<LocalMedia> imgList = new ArrayList<LocalMedia>() {
        {
            // The anonymous ArrayList subclass adds five empty LocalMedia placeholders whenever a
            // bean is created, independent of the maxLength passed to the constructor.
            add(new LocalMedia());
            add(new LocalMedia());
            add(new LocalMedia());
            add(new LocalMedia());
            add(new LocalMedia());
        }
    };




    public ExplorePhotoBean(int maxLength, String photoName) {
        this.maxLength = maxLength;
        this.photoName = photoName;
    }
}
