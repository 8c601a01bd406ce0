/*
 * Holds the rent-delivery data of one contract: house and contract identifiers, a deposit-payment
 * setting, and lists of key deliveries, delivery-life entries, configuration items and LocalMedia
 * photos. The outer object is built through its seven-argument constructor and then completed
 * through setters, and it keeps the list references it is given rather than copies. Of the nested
 * types only RentDeliveryLifesBean is Parcelable: it writes its fields to a Parcel in a fixed
 * order, and its Parcel constructor reads them back in that order, so those entries and their
 * photos can pass between Android components. The other nested types are plain getter and setter
 * holders.
 */
package com.britelin.jroommanager.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.List;

public class NewPropertyInfoBean {
    /**
     * houseName and contractNo are not set by the constructor, so they stay null until their
     * setters run.
     */
    private String houseName;
    private String contractNo;
    private String contractId;
    private String houseNumber;
    /**
     * A LocalMedia list kept apart from rentDeliveryLifePhotoses. The constructor fills both from
     * separate arguments, and nothing in this class links or merges the two lists.
     */
    private List<LocalMedia> delRentDeliveryLifePhotoses;
    /**
     * Held as a String rather than a boolean, so callers compare its text. The constructor leaves
     * it null.
     */
    private String isAccessDepositPayment;//楼盘是否支持押金支付
    private List<RentDeliveryKeysBean> rentDeliveryKeys;
    private List<RentDeliveryLifesBean> rentDeliveryLifes;
    /**
     * rentDeliveryConfigs and rentDeliveryDefConfigs share the element type
     * RentDeliveryDefConfigsBean but are separate lists. The constructor sets only
     * rentDeliveryConfigs.
     */
    private List<RentDeliveryDefConfigsBean> rentDeliveryConfigs;
    /**
     * Stays null until setRentDeliveryDefConfigs is called, because no constructor argument feeds
     * it.
     */
    private List<RentDeliveryDefConfigsBean> rentDeliveryDefConfigs;
    private List<LocalMedia> rentDeliveryLifePhotoses;

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * This is the class's only constructor, so Java generates no no-argument one and every new
     * instance must pass these seven values. Arguments are stored as given: a caller that later
     * changes a passed list changes this bean too, and null arguments stay null.
     */
    public NewPropertyInfoBean(String contractId, String houseNumber, List<RentDeliveryKeysBean> rentDeliveryKeys, List<RentDeliveryLifesBean> rentDeliveryLifes, List<RentDeliveryDefConfigsBean> rentDeliveryConfigs, List<LocalMedia> delRentDeliveryLifePhotoses, List<LocalMedia> rentDeliveryLifePhotoses) {
        this.contractId = contractId;
        this.houseNumber = houseNumber;
        this.rentDeliveryKeys = rentDeliveryKeys;
        this.rentDeliveryLifes = rentDeliveryLifes;
        this.rentDeliveryConfigs = rentDeliveryConfigs;
        this.delRentDeliveryLifePhotoses = delRentDeliveryLifePhotoses;
        this.rentDeliveryLifePhotoses = rentDeliveryLifePhotoses;
    }

    /**
     * Returns the stored list itself, so edits made through the result change this bean. The same
     * holds for every list getter in the outer class.
     */
    public List<LocalMedia> getRentDeliveryLifePhotoses() {
        return rentDeliveryLifePhotoses;
    }

    public void setRentDeliveryLifePhotoses(List<LocalMedia> rentDeliveryLifePhotoses) {
        this.rentDeliveryLifePhotoses = rentDeliveryLifePhotoses;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public List<LocalMedia> getDelRentDeliveryLifePhotoses() {
        return delRentDeliveryLifePhotoses;
    }

    public void setDelRentDeliveryLifePhotoses(List<LocalMedia> delRentDeliveryLifePhotoses) {
        this.delRentDeliveryLifePhotoses = delRentDeliveryLifePhotoses;
    }

    /**
     * Returns null unless setIsAccessDepositPayment has been called, because the constructor does
     * not assign this field.
     */
    public String getIsAccessDepositPayment() {
        return isAccessDepositPayment;
    }

    public void setIsAccessDepositPayment(String isAccessDepositPayment) {
        this.isAccessDepositPayment = isAccessDepositPayment;
    }

    public List<RentDeliveryKeysBean> getRentDeliveryKeys() {
        return rentDeliveryKeys;
    }

    public void setRentDeliveryKeys(List<RentDeliveryKeysBean> rentDeliveryKeys) {
        this.rentDeliveryKeys = rentDeliveryKeys;
    }

    public List<RentDeliveryLifesBean> getRentDeliveryLifes() {
        return rentDeliveryLifes;
    }

    public void setRentDeliveryLifes(List<RentDeliveryLifesBean> rentDeliveryLifes) {
        this.rentDeliveryLifes = rentDeliveryLifes;
    }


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

    /**
     * One key or voucher delivery entry. It has no serialization code of its own, so unlike
     * RentDeliveryLifesBean it cannot be written to a Parcel.
     */
    public static class RentDeliveryKeysBean {

        private String id;
        /**
         * Typed int here, while the enclosing bean and RentDeliveryLifesBean keep contractId as a
         * String, so values passed between them need conversion.
         */
        private int contractId;
        private String cancelContractId;
        private String housingResCode;
        private String voucherType;
        private String voucherName;
        /**
         * deliveryFlag, deliveryCount and deliverState are independent fields, and no code here
         * keeps them consistent with each other.
         */
        private boolean deliveryFlag;
        private int deliveryCount;
        private String deliverState;
        /**
         * Starts as false on a new instance, since Java initialises boolean fields to false.
         */
        private boolean canSubmit;

        public boolean isCanSubmit() {
            return canSubmit;
        }

        public void setCanSubmit(boolean canSubmit) {
            this.canSubmit = canSubmit;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public String getCancelContractId() {
            return cancelContractId;
        }

        public void setCancelContractId(String cancelContractId) {
            this.cancelContractId = cancelContractId;
        }

        public String getHousingResCode() {
            return housingResCode;
        }

        public void setHousingResCode(String housingResCode) {
            this.housingResCode = housingResCode;
        }

        public String getVoucherType() {
            return voucherType;
        }

        public void setVoucherType(String voucherType) {
            this.voucherType = voucherType;
        }

        public String getVoucherName() {
            return voucherName;
        }

        public void setVoucherName(String voucherName) {
            this.voucherName = voucherName;
        }

        public boolean isDeliveryFlag() {
            return deliveryFlag;
        }

        public void setDeliveryFlag(boolean deliveryFlag) {
            this.deliveryFlag = deliveryFlag;
        }

        public int getDeliveryCount() {
            return deliveryCount;
        }

        public void setDeliveryCount(int deliveryCount) {
            this.deliveryCount = deliveryCount;
        }

        public String getDeliverState() {
            return deliverState;
        }

        public void setDeliverState(String deliverState) {
            this.deliverState = deliverState;
        }


    }

    /**
     * A Parcel stores values by position, with no field names. writeToParcel and the Parcel
     * constructor must therefore list fields in exactly the same order with matching types. Adding
     * a field to one side but not the other shifts every later read.
     */
    public static class RentDeliveryLifesBean implements Parcelable {

        private String id;
        private String contractId;
        private String cancelContractId;
        private String housingResCode;
        private String paymentType;
        /**
         * unitPrice, currShowsNum and currBalance are doubles and carry binary floating-point
         * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double unitPrice;
        private boolean prePayFlag;
        private double currShowsNum;
        private double currBalance;
        private boolean settleFlag;
        /**
         * Read and written through getPaymentName and setPaymentName, whose names differ from the
         * field's. The Parcel methods use the field directly.
         */
        private String paymentTypeName;
        /**
         * Photos of this entry. They are read back with LocalMedia.CREATOR, so LocalMedia must
         * itself be Parcelable.
         */
        private List<LocalMedia> rentDeliveryLifePhotos;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public String getCancelContractId() {
            return cancelContractId;
        }

        public void setCancelContractId(String cancelContractId) {
            this.cancelContractId = cancelContractId;
        }

        public String getHousingResCode() {
            return housingResCode;
        }

        public void setHousingResCode(String housingResCode) {
            this.housingResCode = housingResCode;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public boolean isPrePayFlag() {
            return prePayFlag;
        }

        public void setPrePayFlag(boolean prePayFlag) {
            this.prePayFlag = prePayFlag;
        }

        public double getCurrShowsNum() {
            return currShowsNum;
        }

        public void setCurrShowsNum(double currShowsNum) {
            this.currShowsNum = currShowsNum;
        }

        public double getCurrBalance() {
            return currBalance;
        }

        public void setCurrBalance(double currBalance) {
            this.currBalance = currBalance;
        }

        public boolean isSettleFlag() {
            return settleFlag;
        }

        public void setSettleFlag(boolean settleFlag) {
            this.settleFlag = settleFlag;
        }

        public String getPaymentName() {
            return paymentTypeName;
        }

        public void setPaymentName(String paymentName) {
            this.paymentTypeName = paymentName;
        }


        /**
         * Returns 0, declaring that the flattened form holds no special objects such as file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is five strings, then unitPrice, prePayFlag as one byte, currShowsNum,
            // currBalance, settleFlag as one byte, paymentTypeName, and finally the photo list.
            // The Parcel constructor reads in this same sequence.
            dest.writeString(this.id);
            dest.writeString(this.contractId);
            dest.writeString(this.cancelContractId);
            dest.writeString(this.housingResCode);
            dest.writeString(this.paymentType);
            dest.writeDouble(this.unitPrice);
            // Stored as one byte, 1 for true and 0 for false. The reader maps any nonzero byte
            // back to true.
            dest.writeByte(this.prePayFlag ? (byte) 1 : (byte) 0);
            dest.writeDouble(this.currShowsNum);
            dest.writeDouble(this.currBalance);
            dest.writeByte(this.settleFlag ? (byte) 1 : (byte) 0);
            dest.writeString(this.paymentTypeName);
            // writeTypedList writes the size and then each element's own writeToParcel output. A
            // null list is written as a size of -1 and read back as null.
            dest.writeTypedList(this.rentDeliveryLifePhotos);
        }

        /**
         * Builds an entry in code with every field at its Java default: null, 0.0 or false.
         */
        public RentDeliveryLifesBean() {
        }

        /**
         * Rebuilds an entry from a Parcel that CREATOR.createFromParcel passes in, consuming
         * values in exactly the order writeToParcel produced them.
         */
        protected RentDeliveryLifesBean(Parcel in) {
            this.id = in.readString();
            this.contractId = in.readString();
            this.cancelContractId = in.readString();
            this.housingResCode = in.readString();
            this.paymentType = in.readString();
            this.unitPrice = in.readDouble();
            // Any nonzero byte counts as true, matching the 1 or 0 written by writeToParcel.
            this.prePayFlag = in.readByte() != 0;
            this.currShowsNum = in.readDouble();
            this.currBalance = in.readDouble();
            this.settleFlag = in.readByte() != 0;
            this.paymentTypeName = in.readString();
            // Returns an ArrayList built element by element with LocalMedia.CREATOR, or null when
            // the writer stored a null list.
            this.rentDeliveryLifePhotos = in.createTypedArrayList(LocalMedia.CREATOR);
        }

        public List<LocalMedia> getRentDeliveryLifePhotos() {
            return rentDeliveryLifePhotos;
        }

        public void setRentDeliveryLifePhotos(List<LocalMedia> rentDeliveryLifePhotos) {
            this.rentDeliveryLifePhotos = rentDeliveryLifePhotos;
        }

        /**
         * Android looks up a public static field named CREATOR on a Parcelable class when
         * unparcelling it, so this field must keep its name and stay static.
         */
        public static final Creator<RentDeliveryLifesBean> CREATOR = new Creator<RentDeliveryLifesBean>() {
            @Override
            public RentDeliveryLifesBean createFromParcel(Parcel source) {
                return new RentDeliveryLifesBean(source);
            }

            @Override
            public RentDeliveryLifesBean[] newArray(int size) {
                // Allocates an array of the requested size with every slot null.
                return new RentDeliveryLifesBean[size];
            }
        };

        /**
         * A plain photo record that is not Parcelable. The enclosing entry stores its photos as
         * LocalMedia rather than as this type, so instances of this class are not carried by
         * writeToParcel.
         */
        public static class RentDeliveryLifePhotosBean {

            private int id;
            private String userCreate;
            /**
             * Fields typed Object keep whatever value is assigned, so readers must check the
             * runtime type before casting. The same applies to every Object field in this class.
             */
            private Object userModified;
            private String gmtCreate;
            private Object gmtModified;
            private Object isDelete;
            private Object remark;
            /**
             * delFlag is a boolean while isDelete is an Object. They are separate fields, and
             * nothing here keeps them in step.
             */
            private boolean delFlag;
            private int contractId;
            private Object cancelContractId;
            private Object housingResCode;
            private Object deliveryLifeId;
            private String paymentType;
            private Object imgName;
            private Object imgWidth;
            private Object imgHeight;
            private String imgUrl;
            private Object imgFormat;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUserCreate() {
                return userCreate;
            }

            public void setUserCreate(String userCreate) {
                this.userCreate = userCreate;
            }

            public Object getUserModified() {
                return userModified;
            }

            public void setUserModified(Object userModified) {
                this.userModified = userModified;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public Object getGmtModified() {
                return gmtModified;
            }

            public void setGmtModified(Object gmtModified) {
                this.gmtModified = gmtModified;
            }

            public Object getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(Object isDelete) {
                this.isDelete = isDelete;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public boolean isDelFlag() {
                return delFlag;
            }

            public void setDelFlag(boolean delFlag) {
                this.delFlag = delFlag;
            }

            public int getContractId() {
                return contractId;
            }

            public void setContractId(int contractId) {
                this.contractId = contractId;
            }

            public Object getCancelContractId() {
                return cancelContractId;
            }

            public void setCancelContractId(Object cancelContractId) {
                this.cancelContractId = cancelContractId;
            }

            public Object getHousingResCode() {
                return housingResCode;
            }

            public void setHousingResCode(Object housingResCode) {
                this.housingResCode = housingResCode;
            }

            public Object getDeliveryLifeId() {
                return deliveryLifeId;
            }

            public void setDeliveryLifeId(Object deliveryLifeId) {
                this.deliveryLifeId = deliveryLifeId;
            }

            public String getPaymentType() {
                return paymentType;
            }

            public void setPaymentType(String paymentType) {
                this.paymentType = paymentType;
            }

            public Object getImgName() {
                return imgName;
            }

            public void setImgName(Object imgName) {
                this.imgName = imgName;
            }

            public Object getImgWidth() {
                return imgWidth;
            }

            public void setImgWidth(Object imgWidth) {
                this.imgWidth = imgWidth;
            }

            public Object getImgHeight() {
                return imgHeight;
            }

            public void setImgHeight(Object imgHeight) {
                this.imgHeight = imgHeight;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public Object getImgFormat() {
                return imgFormat;
            }

            public void setImgFormat(Object imgFormat) {
                this.imgFormat = imgFormat;
            }
        }
    }

    /**
     * One configuration item with a name, type, count and unit price. The outer bean uses this
     * type for both rentDeliveryConfigs and rentDeliveryDefConfigs.
     */
    public static class RentDeliveryDefConfigsBean {

        private int id;
        private String userCreate;
        private String userModified;
        private String gmtCreate;
        private String gmtModified;
        /**
         * isDelete, remark, cancelContractId and housingResCode are typed Object, so callers must
         * check the runtime type before casting.
         */
        private Object isDelete;
        private Object remark;
        private boolean delFlag;
        private int contractId;
        private Object cancelContractId;
        private Object housingResCode;
        private boolean defConfigFlag;
        private String functionType;
        private String itemType;
        private String itemName;
        /**
         * itemCount is an int and itemPrice a double. No total is computed here; a caller
         * multiplying them gets, for example, 3 × 25.5 = 76.5.
         */
        private int itemCount;
        private double itemPrice;
        private String deliverState;
        /**
         * Public and also reachable through isCheck() and setCheck, so code may set it either way.
         * The field and the method can share the name isCheck because Java keeps fields and
         * methods in separate namespaces.
         */
        public boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Because the parameter is named check, the assignment reaches the field without a this
         * qualifier.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserCreate() {
            return userCreate;
        }

        public void setUserCreate(String userCreate) {
            this.userCreate = userCreate;
        }

        public String getUserModified() {
            return userModified;
        }

        public void setUserModified(String userModified) {
            this.userModified = userModified;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public Object getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(Object isDelete) {
            this.isDelete = isDelete;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public Object getCancelContractId() {
            return cancelContractId;
        }

        public void setCancelContractId(Object cancelContractId) {
            this.cancelContractId = cancelContractId;
        }

        public Object getHousingResCode() {
            return housingResCode;
        }

        public void setHousingResCode(Object housingResCode) {
            this.housingResCode = housingResCode;
        }

        public boolean isDefConfigFlag() {
            return defConfigFlag;
        }

        public void setDefConfigFlag(boolean defConfigFlag) {
            this.defConfigFlag = defConfigFlag;
        }

        public String getFunctionType() {
            return functionType;
        }

        public void setFunctionType(String functionType) {
            this.functionType = functionType;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }

        public double getItemPrice() {
            return itemPrice;
        }

        public void setItemPrice(double itemPrice) {
            this.itemPrice = itemPrice;
        }

        public String getDeliverState() {
            return deliverState;
        }

        public void setDeliverState(String deliverState) {
            this.deliverState = deliverState;
        }
    }

}
