/*
 * Holds four text evaluations of a room (layout, traffic, community and surroundings) plus a
 * primary key, with plain getters and setters. It implements Serializable with a fixed
 * serialVersionUID.
 */
package com.britelin.jroommanager.moudle.bean;

import java.io.Serializable;

public class RoomEvaluate implements Serializable {
    /**
     * A fixed value, so serialized instances stay readable while this number is unchanged.
     * Changing it makes earlier serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Typed as Object, so any value can be stored. Readers must cast it to the type they expect.
     */
    private Object pkId;//	INTEGER    主键

    private String roomEvaluate;//	STRING    户型评价

    private String trafficEvaluate;//	STRING    交通评价

    private String communityEvaluate;//	STRING    社区环境评价

    private String peripheralEvaluate;//	STRING    周边配套评价


    public Object getPkId() {
        return pkId;
    }

    public void setPkId(Object pkId) {
        this.pkId = pkId;
    }

    public String getRoomEvaluate() {
        return roomEvaluate;
    }

    public void setRoomEvaluate(String roomEvaluate) {
        this.roomEvaluate = roomEvaluate;
    }

    public String getTrafficEvaluate() {
        return trafficEvaluate;
    }

    public void setTrafficEvaluate(String trafficEvaluate) {
        this.trafficEvaluate = trafficEvaluate;
    }

    public String getCommunityEvaluate() {
        return communityEvaluate;
    }

    public void setCommunityEvaluate(String communityEvaluate) {
        this.communityEvaluate = communityEvaluate;
    }

    public String getPeripheralEvaluate() {
        return peripheralEvaluate;
    }

    public void setPeripheralEvaluate(String peripheralEvaluate) {
        this.peripheralEvaluate = peripheralEvaluate;
    }
}
