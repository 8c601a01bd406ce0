package com.britelin.jroommanager.moudle.bean;

public class WorkBean {

    /**
     * id : 1
     * departmentName : 人事
     * departmentLeaderId : 人事主管id
     * userId : 人事id
     * userName : 人事名字
     */

    public String id;
    public String departmentName;
    public String departmentLeaderId;
    public String departmentId;
    public String userId;
    public String userName;
    public String userPicture;
    /**
     * isCheck defaults to false. departmentId and userPicture are missing from the sample above.
     */
    public boolean isCheck;
}
