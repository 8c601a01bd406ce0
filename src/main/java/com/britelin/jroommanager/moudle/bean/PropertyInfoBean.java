/*
 * Holds the handover record for one rented house under a contract: the house number, a
 * deposit-payment value, and lists of room configuration items, keys, utility-payment entries,
 * utility photos and photos marked as removed. The three static nested types are the element types
 * of these lists, and LocalMedia is the element type of the two photo lists. The seven-argument
 * constructor fills every field except isAccessDepositPayment and rentDeliveryDefConfigs, which
 * stay null until their setters run. Every list is stored and returned by reference, so changes
 * made through a list a caller passed in or got back show up in this bean too. No method checks or
 * derives a value.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class PropertyInfoBean {
    private String houseNumber;//房号
    /**
     * Kept as a String, not a boolean, so whatever value the sender supplies is stored unchanged.
     * The constructor does not take it, so it is null until setIsAccessDepositPayment is called.
     */
    private String isAccessDepositPayment;//租客是否缴纳履约保证金
    /**
     * Has the same element type as rentDeliveryDefConfigs, so within the bean the two kinds of
     * configuration are told apart by the field that holds them and by each element's
     * defConfigFlag.
     */
    private List<RentDeliveryDefConfigsBean> rentDeliveryConfigs;//房间配置

    /**
     * Not a constructor parameter; it stays null until setRentDeliveryDefConfigs is called.
     */
    private List<RentDeliveryDefConfigsBean> rentDeliveryDefConfigs;//默认房间配置
    private List<RentDeliveryKeysBean> rentDeliveryKeys;//钥匙
    private List<LocalMedia> rentDeliveryLifePhotoses;//生活缴费照片
    /**
     * A separate list from rentDeliveryLifePhotoses. Nothing in this class moves an item from one
     * list to the other, so callers keep the two lists consistent themselves.
     */
    private List<LocalMedia> delRentDeliveryLifePhotoses;//已删除的生活缴费照片
    private List<RentDeliveryLifesBean> rentDeliveryLifes;//生活缴费

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    /**
     * A String here, while each nested bean keeps its own contractId as an int. Nothing in this
     * class copies or converts one to the other, so the two can differ.
     */
    private String contractId;

    /**
     * Assigns each argument straight to its field, with no copy and no null check. A null list
     * argument leaves that getter returning null, and a list the caller changes afterwards changes
     * inside the bean as well.
     */
    public PropertyInfoBean(String contractId,String houseNumber,List<RentDeliveryDefConfigsBean> rentDeliveryConfigs,List<RentDeliveryKeysBean> rentDeliveryKeys,
                            List<LocalMedia> rentDeliveryLifePhotoses,List<LocalMedia> delRentDeliveryLifePhotoses,List<RentDeliveryLifesBean> rentDeliveryLifes){
        this.contractId = contractId;
        this.houseNumber = houseNumber;
        this.rentDeliveryConfigs = rentDeliveryConfigs;
        this.rentDeliveryKeys = rentDeliveryKeys;
        this.rentDeliveryLifePhotoses = rentDeliveryLifePhotoses;
        this.delRentDeliveryLifePhotoses = delRentDeliveryLifePhotoses;
        this.rentDeliveryLifes = rentDeliveryLifes;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result edits this bean's
     * deleted-photo list directly.
     */
    public List<LocalMedia> getDelRentDeliveryLifePhotoses() {
        return delRentDeliveryLifePhotoses;
    }

    public void setDelRentDeliveryLifePhotoses(List<LocalMedia> delRentDeliveryLifePhotoses) {
        this.delRentDeliveryLifePhotoses = delRentDeliveryLifePhotoses;
    }

    //房间配置
    public static class RentDeliveryDefConfigsBean {


        /**
         * id : null
         * contractId : 20190325019
         * defConfigFlag : false
         * delFlag : false
         * deliverState : OUT
         * functionType : NORMAL
         * gmtCreate : 2019-03-27 10:50:15
         * itemCount : 0
         * itemName : 手机
         * itemPrice : 2000
         * itemType : 24W智能电视
         */

        private int contractId;
        /**
         * Public, unlike the other fields, so it can be changed directly as well as through
         * setCheck. Under the JavaBeans naming rules, isCheck/setCheck expose a boolean property
         * called check. Java lets a field and a method share the name isCheck.
         */
        public boolean isCheck;
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }


        /**
         * The element carries this flag itself, so its kind stays known after it is taken out of
         * rentDeliveryConfigs or rentDeliveryDefConfigs.
         */
        private boolean defConfigFlag;//false 房间内的配置，true是默认的公共房间配置
        private boolean delFlag;
        private String deliverState;//交割状态 (IN OUT)
        private String functionType;//是不是功能性配置(NORMAL: 、、、)
        private String gmtCreate;//创建时间
        /**
         * Boxed, so it can hold null, and it does until setId is called. A primitive int would
         * default to 0 instead.
         */
        private Integer id = null;
        private int itemCount;//配置的个数
        private String itemName;//名字
        /**
         * Stored as a double, so most decimal prices are held as close binary approximations. The
         * bean keeps no total of itemCount times itemPrice; callers compute one if they need it.
         */
        private double itemPrice;//配置单位价格
        private String itemType;
        private String userCreate;

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public boolean isDefConfigFlag() {
            return defConfigFlag;
        }

        public void setDefConfigFlag(boolean defConfigFlag) {
            this.defConfigFlag = defConfigFlag;
        }

        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getDeliverState() {
            return deliverState;
        }

        public void setDeliverState(String deliverState) {
            this.deliverState = deliverState;
        }

        public String getFunctionType() {
            return functionType;
        }

        public void setFunctionType(String functionType) {
            this.functionType = functionType;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        /**
         * Returns null for an element whose id was never set, so callers that unbox it to int must
         * check for null first.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public double getItemPrice() {
            return itemPrice;
        }

        public void setItemPrice(double itemPrice) {
            this.itemPrice = itemPrice;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getUserCreate() {
            return userCreate;
        }

        public void setUserCreate(String userCreate) {
            this.userCreate = userCreate;
        }
    }

    //钥匙
    public static class RentDeliveryKeysBean {

        /**
         * An int, unlike the String contractId of the enclosing bean.
         */
        private int contractId;
        private boolean delFlag;
        private String deliverState;//交割的状态
        private int deliveryCount;//数量
        private boolean deliveryFlag;
        private String gmtCreate;//创建时间
        /**
         * Boxed and starts as null, so an unsaved key entry can be told apart from one with an id
         * of 0.
         */
        private Integer id = null;
        private String userCreate;//创建人
        /**
         * A plain String, so a value outside the listed ones is stored without complaint.
         */
        private String voucherType;//钥匙的类型(门禁卡VOUCHERTYPE_MENJINGKA (穿透卡)VOUCHERTYPE_CHUANTOUKA (遥控器)VOUCHERTYPE_YAOKONGQI (钥匙)VOUCHERTYPE_YAOSHI (别的)VOUCHERTYPE_OTHER)

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getDeliverState() {
            return deliverState;
        }

        public void setDeliverState(String deliverState) {
            this.deliverState = deliverState;
        }

        public int getDeliveryCount() {
            return deliveryCount;
        }

        public void setDeliveryCount(int deliveryCount) {
            this.deliveryCount = deliveryCount;
        }

        public boolean isDeliveryFlag() {
            return deliveryFlag;
        }

        public void setDeliveryFlag(boolean deliveryFlag) {
            this.deliveryFlag = deliveryFlag;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getUserCreate() {
            return userCreate;
        }

        public void setUserCreate(String userCreate) {
            this.userCreate = userCreate;
        }

        public String getVoucherType() {
            return voucherType;
        }

        public void setVoucherType(String voucherType) {
            this.voucherType = voucherType;
        }
    }

    //生活缴费
    public static class RentDeliveryLifesBean {

        private int contractId;
        /**
         * Stored as a double, like currShowsNum and unitPrice, with no rounding. Callers that need
         * exact amounts must round the value themselves.
         */
        private double currBalance;//总额
        private double currShowsNum;//当前表显
        private boolean delFlag;
        private String gmtCreate;//创建时间
        /**
         * Null until setId is called, as in the other nested beans.
         */
        private Integer id = null;
        /**
         * A free String that is not checked against the listed kinds.
         */
        private String paymentType;//抄表收费还是按月一次性收费(READS: 、、、、、 FIXED、、、、、)
        private boolean prePayFlag;
        private boolean settleFlag;
        private double unitPrice;
        private String userCreate;

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public double getCurrBalance() {
            return currBalance;
        }

        public void setCurrBalance(double currBalance) {
            this.currBalance = currBalance;
        }

        public double getCurrShowsNum() {
            return currShowsNum;
        }

        public void setCurrShowsNum(double currShowsNum) {
            this.currShowsNum = currShowsNum;
        }

        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public boolean isPrePayFlag() {
            return prePayFlag;
        }

        public void setPrePayFlag(boolean prePayFlag) {
            this.prePayFlag = prePayFlag;
        }

        public boolean isSettleFlag() {
            return settleFlag;
        }

        public void setSettleFlag(boolean settleFlag) {
            this.settleFlag = settleFlag;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getUserCreate() {
            return userCreate;
        }

        public void setUserCreate(String userCreate) {
            this.userCreate = userCreate;
        }
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    /**
     * Uses the get prefix rather than is because the value is a String, not a boolean.
     */
    public String getIsAccessDepositPayment() {
        return isAccessDepositPayment;
    }

    public void setIsAccessDepositPayment(String isAccessDepositPayment) {
        this.isAccessDepositPayment = isAccessDepositPayment;
    }

    /**
     * Returns the live list and not a copy, so changes to it affect this bean.
     */
    public List<RentDeliveryDefConfigsBean> getRentDeliveryConfigs() {
        return rentDeliveryConfigs;
    }

    public void setRentDeliveryConfigs(List<RentDeliveryDefConfigsBean> rentDeliveryConfigs) {
        this.rentDeliveryConfigs = rentDeliveryConfigs;
    }

    public List<RentDeliveryDefConfigsBean> getRentDeliveryDefConfigs() {
        return rentDeliveryDefConfigs;
    }

    public void setRentDeliveryDefConfigs(List<RentDeliveryDefConfigsBean> rentDeliveryDefConfigs) {
        this.rentDeliveryDefConfigs = rentDeliveryDefConfigs;
    }

    public List<RentDeliveryKeysBean> getRentDeliveryKeys() {
        return rentDeliveryKeys;
    }

    public void setRentDeliveryKeys(List<RentDeliveryKeysBean> rentDeliveryKeys) {
        this.rentDeliveryKeys = rentDeliveryKeys;
    }

    /**
     * Returns the same list object that was passed to the constructor or setter.
     */
    public List<LocalMedia> getRentDeliveryLifePhotoses() {
        return rentDeliveryLifePhotoses;
    }

    public void setRentDeliveryLifePhotoses(List<LocalMedia> rentDeliveryLifePhotoses) {
        this.rentDeliveryLifePhotoses = rentDeliveryLifePhotoses;
    }

    /**
     * Returns the stored list, which is null if the constructor received null.
     */
    public List<RentDeliveryLifesBean> getRentDeliveryLifes() {
        return rentDeliveryLifes;
    }

    public void setRentDeliveryLifes(List<RentDeliveryLifesBean> rentDeliveryLifes) {
        this.rentDeliveryLifes = rentDeliveryLifes;
    }
}
