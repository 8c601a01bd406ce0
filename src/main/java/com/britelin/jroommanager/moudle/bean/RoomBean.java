package com.britelin.jroommanager.moudle.bean;

public class RoomBean {
    public String bedroomNum;// : "4--房间数量",
    public String houseStyle;//: "SEPARATE--房型（分套）   ",
    public String houseArea;//: "12--房间面积",
    public String houseOrientation;//: "EAST--朝向（东，南，西，北）",
    public boolean isShow;
    /**
     * isHeating, isToilet and isConditioner are ints that use 0 for no and 1 for yes. The no-arg
     * constructor leaves them at 0 and all Strings null.
     */
    public int isHeating;//: 0--是否有暖气（0 否，1是）,
    public String balconyArea;//: "6阳台面积
    public String balconyType;//阳台类型
    public int isToilet;//是否有卫生间（0 否，1是）,
    public String toiletArea;//: "0卫生间面积
    public String sectionType;//: "PART--隔断类型（分割，独立）   ",
    public int isConditioner;//: 0--是否有空调（0 否，1是）",
    public String roomName;//: "房间名称",

    public RoomBean(){};

    public RoomBean(String roomName){
        this.roomName=roomName;
    }
}
