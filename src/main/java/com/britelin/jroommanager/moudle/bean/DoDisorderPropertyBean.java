/*
 * Carries one record of strings, money amounts, two flags and several nested lists through
 * Android's Parcel, so the whole record can be put into an Intent or Bundle and rebuilt on the
 * other side. writeToParcel writes every top-level field in one fixed sequence, and the protected
 * Parcel constructor, which CREATOR calls, reads them back in exactly that sequence. The nested
 * static classes follow the same pattern for their own fields and travel inside the outer parcel
 * as typed lists. Getters and setters only store and return references, so a list handed in is
 * shared with the caller and is not copied.
 */
package com.britelin.jroommanager.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Has two constructors: the public empty one, for building a record through setters, and the
 * protected Parcel one, for rebuilding it; no other code here creates or checks the fields.
 */
public class DoDisorderPropertyBean implements Parcelable {

    /**
     * Plain string that is never parsed here; in the parcel it sits second, after payeeBankName
     * and before payeeOpenBankName, and the read side expects it in that slot.
     */
    private String procInstId;
    private String renterName;    //租客姓名
    private String houseCode;    //房屋代码
    private String premisesAddress;    //房屋位置
    private String roomNo;    //房间位置
    private String startRentDate;  //开始租房时间
    private String endRentDate;   //结束租房时间
    private double monthlyRent;   //月租金
    private String paymentMethod;    //交付方式
    /**
     * Unparsed string that passes through unchanged; it travels between cancelContractId and
     * cancelMemoType in the parcel.
     */
    private String activity;
    /**
     * Unlike the double amounts around it, this is a public String with no getter or setter, so
     * code changes it directly. It can hold null, and it is parcelled with writeString/readString.
     */
    public String refundableTotalPrice; //应退金额
    private double itemPayment;   //物品赔偿金额
    /**
     * Double that defaults to 0.0 when never set; it is written after the update flag, just before
     * the typed lists begin.
     */
    private double waterReimburseMoney;
    private String newContractId;    //新合同id
    /**
     * Reached through getNewContractNumber/setNewContractNumber, so the bean property seen through
     * the accessors is newContractNumber, while the field and its parcel slot keep the name
     * newContractNo.
     */
    private String newContractNo;    //新合同编号
    /**
     * Independent of the update field below: this one is read through isIsUpdate and written
     * through setIsUpdate, the other through isUpdate/setUpdate. Each is parcelled as its own
     * byte, so setting one never changes the other.
     */
    private boolean isUpdate;
    private String cancelContractId;    //退租合同id
    private String cancelType;   //退租类型
    /**
     * Parcelled as a single byte right after cancelMemos; any non-zero byte reads back as true.
     */
    private boolean update;

    private String cancelMemoType;   //退租预约类型
    private String cancelTypeName;    //退租预约类型名称
    private String cancelDate;  //退租预约时间
    private String cancelMemo; //退租预约备注
    /**
     * Public list that also has a getter and setter; the stored reference is the caller's own
     * list. writeStringList turns a null list into a -1 marker that reads back as null, and an
     * empty list reads back as an empty list.
     */
    public List<String> cancelMemos;
    private String sourceContractNumber;   //合同签约前编号
    private String cancelCreateDate;    //退租预约录入时间

    /**
     * Kept as an unparsed string; this class checks no status values.
     */
    private String contractStatus;
    private String contractPeriod;  //续约期数
    private String payeeName;    //收款人
    private String payeeBankName;   //银行
    private String payeeBankNo;   //账号
    private String payeeOpenBankName;   //支行

    private double payableElectricPrice;   //应退电费
    private double payableGasPrice ; //应退气费
    private double payableWaterPrice;    //应退水费
    private double payableLatePrice;   //应退延迟费

    private double moneyPayableWater;   //赔偿水费
    private double moneyPayableElectric;   //赔偿电费
    private double moneyPayableGas;   //赔偿气费
    private double moneyPayableLate;//赔偿延迟费



    private double contractPenaltyPrice;   //合同违约金
    /**
     * Held as a binary double, like every amount in this class, so a value such as 0.1 is stored
     * only approximately and a sum like 0.1 + 0.2 comes out as 0.30000000000000004.
     */
    private double refundableDeposit;
    /**
     * Defaults to 0.0 on the empty constructor; parcelled between refundableDeposit and
     * refundableServicePrice.
     */
    private double refundableRent;
    private double refundableServicePrice;   //应退服务费
    /**
     * Written first of the four refundable doubles (access, deposit, rent, service) and read back
     * in that same order.
     */
    private double refundableAccessPrice ;

    /**
     * Defaults to 0.0 when never set; its parcel slot lies between paymentMethod and
     * premisesAddress.
     */
    private double preWaterPayment;

    /**
     * Each element is rebuilt through CancelContractMemoTypesBean.CREATOR, so the list comes back
     * holding instances of that class.
     */
    private List<CancelContractMemoTypesBean> cancelContractMemoTypes;//退租备注

    /**
     * Elements are written with writeTypedList and rebuilt through LocalMedia.CREATOR, so this
     * bean unparcels correctly only if LocalMedia's own write and read orders match.
     */
    private List<LocalMedia> cancelContractPhotoses;

    private List<FunctionTypesBean> functionTypes;
    private List<ItemTypesBean> itemTypes;
    private List<PaymentTypesBean> paymentTypes;
    /**
     * Declared as ArrayList to match these accessors; createTypedArrayList returns an ArrayList,
     * so the Parcel constructor can assign it here as well as to the List-typed fields.
     */
    private ArrayList<RentDeliveryKeysBean> rentDeliveryKeys;
    private ArrayList<NewPropertyInfoBean.RentDeliveryLifesBean> rentDeliveryLifes;
    private ArrayList<RentDeliveryConfigsBean> rentDeliveryConfigs;
    private List<VoucherTypesBean> voucherTypes;


    /**
     * Declared last but parcelled right after cancelContractPhotoses, ahead of
     * delCancelVoucherPhotos; both are rebuilt through LocalMedia.CREATOR.
     */
    private List<LocalMedia> delDeliveryLifePhotosesBean;
    private List<LocalMedia> delCancelVoucherPhotos;


    /**
     * Returns the live list, so an add or remove made by the caller shows up in this bean and in
     * any later writeToParcel.
     */
    public List<String> getCancelMemos() {
        return cancelMemos;
    }

    public void setCancelMemos(List<String> cancelMemos) {
        this.cancelMemos = cancelMemos;
    }

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public double getMoneyPayableWater() {
        return moneyPayableWater;
    }

    public void setMoneyPayableWater(double moneyPayableWater) {
        this.moneyPayableWater = moneyPayableWater;
    }

    public double getMoneyPayableElectric() {
        return moneyPayableElectric;
    }

    public void setMoneyPayableElectric(double moneyPayableElectric) {
        this.moneyPayableElectric = moneyPayableElectric;
    }

    public double getMoneyPayableGas() {
        return moneyPayableGas;
    }

    public void setMoneyPayableGas(double moneyPayableGas) {
        this.moneyPayableGas = moneyPayableGas;
    }

    public double getMoneyPayableLate() {
        return moneyPayableLate;
    }

    public void setMoneyPayableLate(double moneyPayableLate) {
        this.moneyPayableLate = moneyPayableLate;
    }

    public String getCancelContractId() {
        return cancelContractId;
    }

    public void setCancelContractId(String cancelContractId) {
        this.cancelContractId = cancelContractId;
    }

    public List<LocalMedia> getDelDeliveryLifePhotosesBean() {
        return delDeliveryLifePhotosesBean;
    }

    public void setDelDeliveryLifePhotosesBean(List<LocalMedia> delDeliveryLifePhotosesBean) {
        this.delDeliveryLifePhotosesBean = delDeliveryLifePhotosesBean;
    }

    public List<LocalMedia> getDelCancelVoucherPhotos() {
        return delCancelVoucherPhotos;
    }

    public void setDelCancelVoucherPhotos(List<LocalMedia> delCancelVoucherPhotos) {
        this.delCancelVoucherPhotos = delCancelVoucherPhotos;
    }

    public String getPayeeOpenBankName() {
        return payeeOpenBankName;
    }

    public void setPayeeOpenBankName(String payeeOpenBankName) {
        this.payeeOpenBankName = payeeOpenBankName;
    }

    public String getContractPeriod() {
        return contractPeriod;
    }

    public void setContractPeriod(String contractPeriod) {
        this.contractPeriod = contractPeriod;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public String getPayeeBankNo() {
        return payeeBankNo;
    }

    public void setPayeeBankNo(String payeeBankNo) {
        this.payeeBankNo = payeeBankNo;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getCancelMemoType() {
        return cancelMemoType;
    }

    public void setCancelMemoType(String cancelMemoType) {
        this.cancelMemoType = cancelMemoType;
    }

    public String getCancelMemo() {
        return cancelMemo;
    }

    public void setCancelMemo(String cancelMemo) {
        this.cancelMemo = cancelMemo;
    }

    public String getCancelCreateDate() {
        return cancelCreateDate;
    }

    public void setCancelCreateDate(String cancelCreateDate) {
        this.cancelCreateDate = cancelCreateDate;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public String getCancelTypeName() {
        return cancelTypeName;
    }

    public void setCancelTypeName(String cancelTypeName) {
        this.cancelTypeName = cancelTypeName;
    }

    public double getContractPenaltyPrice() {
        return contractPenaltyPrice;
    }

    public void setContractPenaltyPrice(double contractPenaltyPrice) {
        this.contractPenaltyPrice = contractPenaltyPrice;
    }

    public String getEndRentDate() {
        return endRentDate;
    }

    public void setEndRentDate(String endRentDate) {
        this.endRentDate = endRentDate;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    /**
     * Reads the isUpdate field, not update; the method named isUpdate further down reads the other
     * flag.
     */
    public boolean isIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public double getItemPayment() {
        return itemPayment;
    }

    public void setItemPayment(double itemPayment) {
        this.itemPayment = itemPayment;
    }

    public double getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(double monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    /**
     * Returns the newContractNo field under a longer name; no value is converted.
     */
    public String getNewContractNumber() {
        return newContractNo;
    }

    public void setNewContractNumber(String newContractNo) {
        this.newContractNo = newContractNo;
    }

    public String getNewContractId() {
        return newContractId;
    }

    public void setNewContractId(String newContractId) {
        this.newContractId = newContractId;
    }

    public double getPayableElectricPrice() {
        return payableElectricPrice;
    }

    public void setPayableElectricPrice(double payableElectricPrice) {
        this.payableElectricPrice = payableElectricPrice;
    }

    public double getPayableGasPrice() {
        return payableGasPrice;
    }

    public void setPayableGasPrice(double payableGasPrice) {
        this.payableGasPrice = payableGasPrice;
    }

    public double getPayableLatePrice() {
        return payableLatePrice;
    }

    public void setPayableLatePrice(double payableLatePrice) {
        this.payableLatePrice = payableLatePrice;
    }

    public double getPayableWaterPrice() {
        return payableWaterPrice;
    }

    public void setPayableWaterPrice(double payableWaterPrice) {
        this.payableWaterPrice = payableWaterPrice;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public double getPreWaterPayment() {
        return preWaterPayment;
    }

    public void setPreWaterPayment(double preWaterPayment) {
        this.preWaterPayment = preWaterPayment;
    }

    public String getPremisesAddress() {
        return premisesAddress;
    }

    public void setPremisesAddress(String premisesAddress) {
        this.premisesAddress = premisesAddress;
    }

    public double getRefundableAccessPrice() {
        return refundableAccessPrice;
    }

    public void setRefundableAccessPrice(double refundableAccessPrice) {
        this.refundableAccessPrice = refundableAccessPrice;
    }

    public double getRefundableDeposit() {
        return refundableDeposit;
    }

    public void setRefundableDeposit(double refundableDeposit) {
        this.refundableDeposit = refundableDeposit;
    }

    public double getRefundableRent() {
        return refundableRent;
    }

    public void setRefundableRent(double refundableRent) {
        this.refundableRent = refundableRent;
    }

    public double getRefundableServicePrice() {
        return refundableServicePrice;
    }

    public void setRefundableServicePrice(double refundableServicePrice) {
        this.refundableServicePrice = refundableServicePrice;
    }

    public String getRenterName() {
        return renterName;
    }

    public void setRenterName(String renterName) {
        this.renterName = renterName;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getSourceContractNumber() {
        return sourceContractNumber;
    }

    public void setSourceContractNumber(String sourceContractNumber) {
        this.sourceContractNumber = sourceContractNumber;
    }

    public String getStartRentDate() {
        return startRentDate;
    }

    public void setStartRentDate(String startRentDate) {
        this.startRentDate = startRentDate;
    }

    /**
     * Reads the update field; isIsUpdate above reads the separate isUpdate field.
     */
    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public double getWaterReimburseMoney() {
        return waterReimburseMoney;
    }

    public void setWaterReimburseMoney(double waterReimburseMoney) {
        this.waterReimburseMoney = waterReimburseMoney;
    }

    public List<CancelContractMemoTypesBean> getCancelContractMemoTypes() {
        return cancelContractMemoTypes;
    }

    public void setCancelContractMemoTypes(List<CancelContractMemoTypesBean> cancelContractMemoTypes) {
        this.cancelContractMemoTypes = cancelContractMemoTypes;
    }

    public List<LocalMedia> getCancelContractPhotoses() {
        return cancelContractPhotoses;
    }

    public void setCancelContractPhotoses(List<LocalMedia> cancelContractPhotoses) {
        this.cancelContractPhotoses = cancelContractPhotoses;
    }

    public List<FunctionTypesBean> getFunctionTypes() {
        return functionTypes;
    }

    public void setFunctionTypes(List<FunctionTypesBean> functionTypes) {
        this.functionTypes = functionTypes;
    }

    public List<ItemTypesBean> getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(List<ItemTypesBean> itemTypes) {
        this.itemTypes = itemTypes;
    }

    /**
     * Returns the field typed as List, even though the setter below takes only an ArrayList.
     */
    public List<PaymentTypesBean> getPaymentTypes() {
        return paymentTypes;
    }

    /**
     * Accepts only ArrayList, although the field and getter use List, so a caller holding another
     * List type must first wrap it, for example as new ArrayList<>(list).
     */
    public void setPaymentTypes(ArrayList<PaymentTypesBean> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    public ArrayList<RentDeliveryConfigsBean> getRentDeliveryConfigs() {
        return rentDeliveryConfigs;
    }

    public void setRentDeliveryConfigs(ArrayList<RentDeliveryConfigsBean> rentDeliveryConfigs) {
        this.rentDeliveryConfigs = rentDeliveryConfigs;
    }

    public ArrayList<RentDeliveryKeysBean> getRentDeliveryKeys() {
        return rentDeliveryKeys;
    }

    public void setRentDeliveryKeys(ArrayList<RentDeliveryKeysBean> rentDeliveryKeys) {
        this.rentDeliveryKeys = rentDeliveryKeys;
    }

    /**
     * The element type is declared in NewPropertyInfoBean, and the Parcel constructor rebuilds
     * this list through that class's CREATOR.
     */
    public ArrayList<NewPropertyInfoBean.RentDeliveryLifesBean> getRentDeliveryLifes() {
        return rentDeliveryLifes;
    }

    public void setRentDeliveryLifes(ArrayList<NewPropertyInfoBean.RentDeliveryLifesBean> rentDeliveryLifes) {
        this.rentDeliveryLifes = rentDeliveryLifes;
    }

    public List<VoucherTypesBean> getVoucherTypes() {
        return voucherTypes;
    }

    public void setVoucherTypes(List<VoucherTypesBean> voucherTypes) {
        this.voucherTypes = voucherTypes;
    }

    /**
     * A dictionary entry of four strings. FunctionTypesBean, ItemTypesBean, PaymentTypesBean and
     * VoucherTypesBean below have the same fields and parcel order, but each list is rebuilt
     * through its own class's CREATOR, so the classes cannot stand in for one another.
     */
    public static class CancelContractMemoTypesBean implements Parcelable {

        private String dicCode;
        private String dicExplain;
        private String dicName;
        private String dicType;

        public String getDicCode() {
            return dicCode;
        }

        public void setDicCode(String dicCode) {
            this.dicCode = dicCode;
        }

        public String getDicExplain() {
            return dicExplain;
        }

        public void setDicExplain(String dicExplain) {
            this.dicExplain = dicExplain;
        }

        public String getDicName() {
            return dicName;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public String getDicType() {
            return dicType;
        }

        public void setDicType(String dicType) {
            this.dicType = dicType;
        }

        /**
         * Returns 0, so the object is not flagged as carrying file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.dicCode);
            dest.writeString(this.dicExplain);
            dest.writeString(this.dicName);
            dest.writeString(this.dicType);
        }

        /**
         * Leaves all four strings null; used when an entry is built in code rather than
         * unparcelled.
         */
        public CancelContractMemoTypesBean() {
        }

        /**
         * Reads the strings back in write order; a null written by writeString comes back as null,
         * not as an empty string.
         */
        protected CancelContractMemoTypesBean(Parcel in) {
            this.dicCode = in.readString();
            this.dicExplain = in.readString();
            this.dicName = in.readString();
            this.dicType = in.readString();
        }

        /**
         * Android finds this public static final field by name when unparcelling; the outer bean
         * also passes it to createTypedArrayList for cancelContractMemoTypes.
         */
        public static final Creator<CancelContractMemoTypesBean> CREATOR = new Creator<CancelContractMemoTypesBean>() {
            @Override
            public CancelContractMemoTypesBean createFromParcel(Parcel source) {
                return new CancelContractMemoTypesBean(source);
            }

            @Override
            public CancelContractMemoTypesBean[] newArray(int size) {
                return new CancelContractMemoTypesBean[size];
            }
        };
    }

    /**
     * Same four-string entry as CancelContractMemoTypesBean; it fills the functionTypes list
     * through its own CREATOR.
     */
    public static class FunctionTypesBean implements Parcelable {

        private String dicCode;
        private String dicExplain;
        private String dicName;
        private String dicType;

        public String getDicCode() {
            return dicCode;
        }

        public void setDicCode(String dicCode) {
            this.dicCode = dicCode;
        }

        public String getDicExplain() {
            return dicExplain;
        }

        public void setDicExplain(String dicExplain) {
            this.dicExplain = dicExplain;
        }

        public String getDicName() {
            return dicName;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public String getDicType() {
            return dicType;
        }

        public void setDicType(String dicType) {
            this.dicType = dicType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must pair one-for-one with the reads in the Parcel constructor
            // below; reordering one side only would swap values between fields.
            dest.writeString(this.dicCode);
            dest.writeString(this.dicExplain);
            dest.writeString(this.dicName);
            dest.writeString(this.dicType);
        }

        public FunctionTypesBean() {
        }

        /**
         * Each readString consumes exactly the next string slot, so the order follows
         * writeToParcel above.
         */
        protected FunctionTypesBean(Parcel in) {
            this.dicCode = in.readString();
            this.dicExplain = in.readString();
            this.dicName = in.readString();
            this.dicType = in.readString();
        }

        public static final Creator<FunctionTypesBean> CREATOR = new Creator<FunctionTypesBean>() {
            @Override
            public FunctionTypesBean createFromParcel(Parcel source) {
                return new FunctionTypesBean(source);
            }

            @Override
            public FunctionTypesBean[] newArray(int size) {
                return new FunctionTypesBean[size];
            }
        };
    }

    /**
     * Four-string entry for the itemTypes list, parcelled in the same order as the other
     * dictionary entries.
     */
    public static class ItemTypesBean implements Parcelable {

        private String dicCode;
        private String dicExplain;
        private String dicName;
        private String dicType;

        public String getDicCode() {
            return dicCode;
        }

        public void setDicCode(String dicCode) {
            this.dicCode = dicCode;
        }

        public String getDicExplain() {
            return dicExplain;
        }

        public void setDicExplain(String dicExplain) {
            this.dicExplain = dicExplain;
        }

        public String getDicName() {
            return dicName;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public String getDicType() {
            return dicType;
        }

        public void setDicType(String dicType) {
            this.dicType = dicType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The sequence dicCode, dicExplain, dicName, dicType is what the constructor below
            // expects.
            dest.writeString(this.dicCode);
            dest.writeString(this.dicExplain);
            dest.writeString(this.dicName);
            dest.writeString(this.dicType);
        }

        public ItemTypesBean() {
        }

        protected ItemTypesBean(Parcel in) {
            this.dicCode = in.readString();
            this.dicExplain = in.readString();
            this.dicName = in.readString();
            this.dicType = in.readString();
        }

        public static final Creator<ItemTypesBean> CREATOR = new Creator<ItemTypesBean>() {
            @Override
            public ItemTypesBean createFromParcel(Parcel source) {
                return new ItemTypesBean(source);
            }

            @Override
            public ItemTypesBean[] newArray(int size) {
                return new ItemTypesBean[size];
            }
        };
    }

    /**
     * Four-string entry for the paymentTypes list; the outer setter for that list takes only an
     * ArrayList of these.
     */
    public static class PaymentTypesBean implements Parcelable {

        private String dicCode;
        private String dicExplain;
        private String dicName;
        private String dicType;

        public String getDicCode() {
            return dicCode;
        }

        public void setDicCode(String dicCode) {
            this.dicCode = dicCode;
        }

        public String getDicExplain() {
            return dicExplain;
        }

        public void setDicExplain(String dicExplain) {
            this.dicExplain = dicExplain;
        }

        public String getDicName() {
            return dicName;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public String getDicType() {
            return dicType;
        }

        public void setDicType(String dicType) {
            this.dicType = dicType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Paired with the reads in the Parcel constructor below, field for field.
            dest.writeString(this.dicCode);
            dest.writeString(this.dicExplain);
            dest.writeString(this.dicName);
            dest.writeString(this.dicType);
        }

        public PaymentTypesBean() {
        }

        protected PaymentTypesBean(Parcel in) {
            this.dicCode = in.readString();
            this.dicExplain = in.readString();
            this.dicName = in.readString();
            this.dicType = in.readString();
        }

        public static final Creator<PaymentTypesBean> CREATOR = new Creator<PaymentTypesBean>() {
            @Override
            public PaymentTypesBean createFromParcel(Parcel source) {
                return new PaymentTypesBean(source);
            }

            @Override
            public PaymentTypesBean[] newArray(int size) {
                return new PaymentTypesBean[size];
            }
        };
    }

    /**
     * Mixes strings, an int and a boolean. writeToParcel puts deliverState before id even though
     * id is declared first, and the Parcel constructor reads in that same swapped order.
     */
    public static class RentDeliveryKeysBean implements Parcelable {
        private String id;
        /**
         * Int that defaults to 0; it is parcelled as a fixed-size int slot between id and the flag
         * byte.
         */
        private int deliveryCount;
        private String deliverState;
        private boolean deliveryFlag;
        private String voucherType;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getVoucherType() {
            return voucherType;
        }

        public void setVoucherType(String voucherType) {
            this.voucherType = voucherType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The sequence here is deliverState, id, deliveryCount, deliveryFlag, voucherType;
            // changing it on this side alone would move every later value into the wrong field.
            dest.writeString(this.deliverState);
            dest.writeString(this.id);
            dest.writeInt(this.deliveryCount);
            // Parcel stores the flag as one byte: true writes 1 and false writes 0.
            dest.writeByte(this.deliveryFlag ? (byte) 1 : (byte) 0);
            dest.writeString(this.voucherType);
        }

        public RentDeliveryKeysBean() {
        }

        /**
         * Reads in the same swapped order as writeToParcel, with deliverState before id.
         */
        protected RentDeliveryKeysBean(Parcel in) {
            this.deliverState = in.readString();
            this.id = in.readString();
            this.deliveryCount = in.readInt();
            // Any non-zero byte reads as true, so the 1 written for true comes back true and the 0
            // comes back false.
            this.deliveryFlag = in.readByte() != 0;
            this.voucherType = in.readString();
        }

        public static final Creator<RentDeliveryKeysBean> CREATOR = new Creator<RentDeliveryKeysBean>() {
            @Override
            public RentDeliveryKeysBean createFromParcel(Parcel source) {
                return new RentDeliveryKeysBean(source);
            }

            @Override
            public RentDeliveryKeysBean[] newArray(int size) {
                return new RentDeliveryKeysBean[size];
            }
        };
    }

    /**
     * Seven fields, parcelled as deliverState, id, functionType, itemCount, itemName, itemPrice,
     * itemType, which is not their declaration order.
     */
    public static class RentDeliveryConfigsBean implements Parcelable {

        private String id;
        private String deliverState;

        private String functionType;
        /**
         * Int count that defaults to 0; no range is checked, so a negative value is stored and
         * parcelled as is.
         */
        private int itemCount;
        private String itemName;
        /**
         * Double price with the usual binary rounding, for example 19.9 is held only
         * approximately.
         */
        private double itemPrice;
        private String itemType;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int and double slots have different sizes, so swapping writeInt(itemCount) and
            // writeDouble(itemPrice) on one side only would garble both values and shift every
            // field after them.
            dest.writeString(this.deliverState);
            dest.writeString(this.id);
            dest.writeString(this.functionType);
            dest.writeInt(this.itemCount);
            dest.writeString(this.itemName);
            dest.writeDouble(this.itemPrice);
            dest.writeString(this.itemType);
        }

        public RentDeliveryConfigsBean() {
        }

        /**
         * Reads deliverState and then id, matching the write order above, even though id is
         * declared first.
         */
        protected RentDeliveryConfigsBean(Parcel in) {
            this.deliverState = in.readString();
            this.id = in.readString();

            this.functionType = in.readString();
            this.itemCount = in.readInt();
            this.itemName = in.readString();
            this.itemPrice = in.readDouble();
            this.itemType = in.readString();
        }

        public static final Creator<RentDeliveryConfigsBean> CREATOR = new Creator<RentDeliveryConfigsBean>() {
            @Override
            public RentDeliveryConfigsBean createFromParcel(Parcel source) {
                return new RentDeliveryConfigsBean(source);
            }

            @Override
            public RentDeliveryConfigsBean[] newArray(int size) {
                return new RentDeliveryConfigsBean[size];
            }
        };
    }

    /**
     * Four-string entry for the voucherTypes list, which is the last list in the outer parcel.
     */
    public static class VoucherTypesBean implements Parcelable {

        private String dicCode;
        private String dicExplain;
        private String dicName;
        private String dicType;


        public String getDicCode() {
            return dicCode;
        }

        public void setDicCode(String dicCode) {
            this.dicCode = dicCode;
        }

        public String getDicExplain() {
            return dicExplain;
        }

        public void setDicExplain(String dicExplain) {
            this.dicExplain = dicExplain;
        }

        public String getDicName() {
            return dicName;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public String getDicType() {
            return dicType;
        }

        public void setDicType(String dicType) {
            this.dicType = dicType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as dicCode, dicExplain, dicName, dicType, the order the constructor below
            // reads back.
            dest.writeString(this.dicCode);
            dest.writeString(this.dicExplain);
            dest.writeString(this.dicName);
            dest.writeString(this.dicType);
        }

        public VoucherTypesBean() {
        }

        protected VoucherTypesBean(Parcel in) {
            this.dicCode = in.readString();
            this.dicExplain = in.readString();
            this.dicName = in.readString();
            this.dicType = in.readString();
        }

        public static final Creator<VoucherTypesBean> CREATOR = new Creator<VoucherTypesBean>() {
            @Override
            public VoucherTypesBean createFromParcel(Parcel source) {
                return new VoucherTypesBean(source);
            }

            @Override
            public VoucherTypesBean[] newArray(int size) {
                return new VoucherTypesBean[size];
            }
        };
    }

    /**
     * Returns 0, so no special contents are flagged for the outer bean either.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence follows neither declaration order nor getter order: payee bank name, then
     * procInstId, then the remaining scalars, then cancelMemos, the update flag and
     * waterReimburseMoney, then eleven typed lists. Any write added, removed or moved without the
     * matching read shifts all later values; an extra writeString after procInstId, for example,
     * would land in payeeOpenBankName.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payeeBankName);
        dest.writeString(this.procInstId);
        dest.writeString(this.payeeOpenBankName);
        dest.writeString(this.payeeBankNo);
        dest.writeString(this.payeeName);
        dest.writeString(this.contractStatus);
        dest.writeString(this.contractPeriod);
        dest.writeString(this.cancelContractId);
        dest.writeString(this.activity);
        dest.writeString(this.cancelMemoType);
        dest.writeString(this.cancelMemo);
        dest.writeString(this.cancelCreateDate);
        dest.writeString(this.cancelDate);
        dest.writeString(this.cancelType);
        dest.writeString(this.cancelTypeName);
        dest.writeDouble(this.contractPenaltyPrice);
        dest.writeString(this.endRentDate);
        dest.writeString(this.houseCode);
        // The first of the two flags, written as byte 1 or 0.
        dest.writeByte(this.isUpdate ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.itemPayment);
        dest.writeDouble(this.monthlyRent);
        dest.writeString(this.newContractNo);
        dest.writeString(this.newContractId);
        dest.writeDouble(this.payableElectricPrice);
        dest.writeDouble(this.payableGasPrice);
        dest.writeDouble(this.payableLatePrice);
        dest.writeDouble(this.payableWaterPrice);
        dest.writeDouble(this.moneyPayableWater);
        dest.writeDouble(this.moneyPayableElectric);
        dest.writeDouble(this.moneyPayableGas);
        dest.writeDouble(this.moneyPayableLate);
        dest.writeString(this.paymentMethod);
        dest.writeDouble(this.preWaterPayment);
        dest.writeString(this.premisesAddress);
        dest.writeDouble(this.refundableAccessPrice);
        dest.writeDouble(this.refundableDeposit);
        dest.writeDouble(this.refundableRent);
        dest.writeDouble(this.refundableServicePrice);
        // A string slot among the double refund amounts; the read side uses readString here, not
        // readDouble.
        dest.writeString(this.refundableTotalPrice);
        dest.writeString(this.renterName);
        dest.writeString(this.roomNo);
        dest.writeString(this.sourceContractNumber);
        dest.writeString(this.startRentDate);
        // A null list is written as a -1 length, and the reader turns that back into null.
        dest.writeStringList(this.cancelMemos);
        dest.writeByte(this.update ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.waterReimburseMoney);
        // Each typed list is written as its size and then each element through its own
        // writeToParcel, with nulls marked; a null list becomes -1 and reads back as null.
        dest.writeTypedList(this.cancelContractMemoTypes);
        dest.writeTypedList(this.cancelContractPhotoses);
        dest.writeTypedList(this.delDeliveryLifePhotosesBean);
        dest.writeTypedList(this.delCancelVoucherPhotos);
        dest.writeTypedList(this.functionTypes);
        dest.writeTypedList(this.itemTypes);
        dest.writeTypedList(this.paymentTypes);
        dest.writeTypedList(this.rentDeliveryConfigs);
        dest.writeTypedList(this.rentDeliveryKeys);
        // Elements are of NewPropertyInfoBean.RentDeliveryLifesBean, so the reader must use that
        // class's CREATOR for this slot.
        dest.writeTypedList(this.rentDeliveryLifes);
        dest.writeTypedList(this.voucherTypes);
    }

    /**
     * Leaves strings and lists null, amounts at 0.0 and both flags false until the setters fill
     * them.
     */
    public DoDisorderPropertyBean() {
    }

    /**
     * Called by CREATOR below; it reads every field in exactly the order writeToParcel wrote them.
     */
    protected DoDisorderPropertyBean(Parcel in) {
        this.payeeBankName = in.readString();
        this.procInstId=in.readString();
        this.payeeOpenBankName = in.readString();
        this.payeeBankNo = in.readString();
        this.payeeName = in.readString();
        this.contractStatus = in.readString();
        this.contractPeriod = in.readString();
        this.cancelContractId = in.readString();
        this.activity = in.readString();
        this.cancelMemoType = in.readString();
        this.cancelMemo = in.readString();
        this.cancelCreateDate = in.readString();
        this.cancelDate = in.readString();
        this.cancelType = in.readString();
        this.cancelTypeName = in.readString();
        this.contractPenaltyPrice = in.readDouble();
        this.endRentDate = in.readString();
        this.houseCode = in.readString();
        // 1 becomes true and 0 becomes false, mirroring the byte written for isUpdate.
        this.isUpdate = in.readByte() != 0;
        this.itemPayment = in.readDouble();
        this.monthlyRent = in.readDouble();
        this.newContractNo = in.readString();
        this.newContractId = in.readString();
        this.payableElectricPrice = in.readDouble();
        this.payableGasPrice = in.readDouble();
        this.payableLatePrice = in.readDouble();
        this.payableWaterPrice = in.readDouble();
        this.moneyPayableWater = in.readDouble();
        this.moneyPayableElectric = in.readDouble();
        this.moneyPayableGas = in.readDouble();
        this.moneyPayableLate = in.readDouble();
        this.paymentMethod = in.readString();
        this.preWaterPayment = in.readDouble();
        this.premisesAddress = in.readString();
        this.refundableAccessPrice = in.readDouble();
        this.refundableDeposit = in.readDouble();
        this.refundableRent = in.readDouble();
        this.refundableServicePrice = in.readDouble();
        // Read as a string, matching the writeString used for this public field.
        this.refundableTotalPrice = in.readString();
        this.renterName = in.readString();
        this.roomNo = in.readString();
        this.sourceContractNumber = in.readString();
        this.startRentDate = in.readString();
        // Returns a new ArrayList, or null when the writer recorded a null list.
        this.cancelMemos = in.createStringArrayList();
        this.update = in.readByte() != 0;
        this.waterReimburseMoney = in.readDouble();
        // createTypedArrayList returns an ArrayList, which fits both the List fields and the
        // ArrayList-typed rentDelivery fields below.
        this.cancelContractMemoTypes = in.createTypedArrayList(CancelContractMemoTypesBean.CREATOR);
        // LocalMedia.CREATOR rebuilds three separate photo lists here, in the order they were
        // written.
        this.cancelContractPhotoses = in.createTypedArrayList(LocalMedia.CREATOR);
        this.delDeliveryLifePhotosesBean = in.createTypedArrayList(LocalMedia.CREATOR);
        this.delCancelVoucherPhotos = in.createTypedArrayList(LocalMedia.CREATOR);
        this.functionTypes = in.createTypedArrayList(FunctionTypesBean.CREATOR);
        this.itemTypes = in.createTypedArrayList(ItemTypesBean.CREATOR);
        this.paymentTypes = in.createTypedArrayList(PaymentTypesBean.CREATOR);
        this.rentDeliveryConfigs = in.createTypedArrayList(RentDeliveryConfigsBean.CREATOR);
        this.rentDeliveryKeys = in.createTypedArrayList(RentDeliveryKeysBean.CREATOR);
        // Uses the nested CREATOR of NewPropertyInfoBean, matching the element type of
        // rentDeliveryLifes.
        this.rentDeliveryLifes = in.createTypedArrayList(NewPropertyInfoBean.RentDeliveryLifesBean.CREATOR);
        this.voucherTypes = in.createTypedArrayList(VoucherTypesBean.CREATOR);

    }

    /**
     * Android looks this field up by name when a parcel holding the bean is read; createFromParcel
     * hands the parcel to the protected constructor.
     */
    public static final Creator<DoDisorderPropertyBean> CREATOR = new Creator<DoDisorderPropertyBean>() {
        @Override
        public DoDisorderPropertyBean createFromParcel(Parcel source) {
            return new DoDisorderPropertyBean(source);
        }

        @Override
        public DoDisorderPropertyBean[] newArray(int size) {
            return new DoDisorderPropertyBean[size];
        }
    };
}
