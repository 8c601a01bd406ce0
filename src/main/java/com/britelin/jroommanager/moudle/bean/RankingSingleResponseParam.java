/*
 * The current user's own ranking, with the same four fields as a housekeeper ranking entry: rank,
 * name, picture and count.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 当前用户自己的排名
 */
public class RankingSingleResponseParam {
    private Integer userRank;
    private String userName;
    private String userPicture;
    private Integer userCnts;

    public Integer getUserRank() {
        return userRank;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public Integer getUserCnts() {
        return userCnts;
    }
}
