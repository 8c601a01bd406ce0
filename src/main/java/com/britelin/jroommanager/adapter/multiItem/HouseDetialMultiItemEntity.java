/*
 * Holds one section of a multi-type detail list: a view type plus, depending on the constructor
 * used, a list of URL strings or a BedroomDetial.
 */
package com.britelin.jroommanager.adapter.multiItem;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.britelin.jroommanager.moudle.bean.BedroomDetial;

import java.util.List;

public class HouseDetialMultiItemEntity implements MultiItemEntity {
    /**
     * Distinct ids returned by getItemType. A multi-type adapter picks the row layout from this
     * number.
     */
    public static final int APPRAISE = 4;
    public static final int INFO = 2;
    public static final int BANNER = 1;
    public static final int MANAGER = 3;
    public static final int MAP = 5;
    public static final int HOUSEDESCRIBE = 6;
    public static final int ROOMDESCRIBE = 7;

    public List<String> urls;
    public BedroomDetial bedroomDetials;
    public int type;

    public List<String> getUrls() {
        return urls;
    }

    public BedroomDetial getBedroomDetials() {
        return bedroomDetials;
    }

    /**
     * Each constructor sets only its own payload, so urls or bedroomDetials stays null on entities
     * built another way. Check the type before reading either one.
     */
    public HouseDetialMultiItemEntity(int type, List<String> urls) {
        this.urls = urls;
        this.type = type;
    }

    public HouseDetialMultiItemEntity(int type, BedroomDetial bedroomDetials) {
        this.bedroomDetials = bedroomDetials;
        this.type = type;
    }

    public HouseDetialMultiItemEntity(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
