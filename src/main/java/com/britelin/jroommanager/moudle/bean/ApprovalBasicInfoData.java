/*
 * Groups the basic information of an approval item as public fields with no accessors: five text
 * fields plus a particulars object and a property object.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class ApprovalBasicInfoData {


    /**
     * houseTypeName : 无
     * deployTypeName : 宽带部署申请
     * exceedRemark : 费用超出30元
     * predictPeriod : 2019-05-31
     * standardPeriod : 2019-05-14至2019-05-30
     */

    public String houseTypeName;
    public String deployTypeName;
    public String exceedRemark;
    public String predictPeriod;
    public String standardPeriod;
    /**
     * particularsVo : {"todaPrice":200.0,"todaFee":0.0,"cashPrice":400.0,"addPrice":0.0,"serverFare":0.0,"orderFare":0.0,"period":1,"equipmentNames":["路由器（租）","安装费用"]}
     */

    public DeployBroadbandBean particularsVo;
    /**
     * propertyVo : {"propertyNumber":"BB-180320-00007","propertyAddress":"2312","isInstall":0,"isUse":0,"isGas":1,"productRelease":"7646","providerVos":[],"roomVos":[{"roomName":"房间1","houseTypeName":"888","houseName":"6661-1-501","roomCode":"6661-1-501-cs-1","roomBroadband":{"broadbandNo":"","packageId":"","packageName":"","broadbandPassword":"","period":""}}]}
     */

    public PropertyBean propertyVo;


    /**
     * PropertyBean is a non-static inner class, so every instance holds a reference to an
     * enclosing ApprovalBasicInfoData and can only be created with new through such an instance.
     */
    public class PropertyBean{
        /**
         * propertyNumber : BB-180320-00007
         * propertyAddress : 2312
         * isInstall : 0
         * isUse : 0
         * isGas : 1
         * productRelease : 7646
         * providerVos : []
         * roomVos : [{"roomName":"房间1","houseTypeName":"888","houseName":"6661-1-501","roomCode":"6661-1-501-cs-1","roomBroadband":{"broadbandNo":"","packageId":"","packageName":"","broadbandPassword":"","period":""}}]
         */

        public String propertyNumber;
        public String propertyAddress;
        /**
         * These int flags default to 0 when not set, which cannot be told apart from an explicit
         * 0.
         */
        public int isInstall;
        public int isUse;
        public int isGas;
        public String productRelease;
        /**
         * Both lists stay null until assigned, and the sample above shows providerVos can also
         * arrive empty.
         */
        public List<ProviderBean> providerVos;
        public List<RoomBean> roomVos;
    }
}
