/*
 * Describes one notification message: titles, content, an action with its parameter, read and
 * executed flags, and contract-related fields.
 */
package com.britelin.jroommanager.moudle.bean;

public class MsgBean {

    public String id;
    public String msgId;
    public String mainTitle;
    public String subTitle;
    public String content;
    public String action;
    public String actionParam;

    public boolean readFlag;

    public String contractStatus;
    public boolean isExecute;//是否已执行


    //意向更新详情
    public String sourceContractId;
    //合同撤销详情
    public boolean canCopy;


    /**
     * Non-static inner class, so instances need an enclosing MsgBean; it holds the id, price and
     * contract fields an action may refer to.
     */
    public class ActionParam {

        public String id;


        //意向更新
        public String nowPrice;
        public String adjustPrice;
        public String contractStatus;
        public String sourceContractId;
    }
}
