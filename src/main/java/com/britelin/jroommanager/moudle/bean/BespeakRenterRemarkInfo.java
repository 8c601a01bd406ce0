package com.britelin.jroommanager.moudle.bean;

//用于存储租客跟进备注修改后的数据
public class BespeakRenterRemarkInfo {

    /**
     * All fields are public Strings, including residentsNum; nothing here validates or converts
     * them.
     */
    public String bespeakFollowId; //跟进需求id
    public String tradingName; //交易清况（租/合/退/其他）
    public String premisesName; //小区名
    public String areaName; //区域名称
    public String gender; //性别
    public String residentsNum; //入住人数
    public String demandDescribe; //需求描述
    public String id; //租客id
}
