/*
 * Describes one cleaning order: its number, address, type and state codes with their display
 * names, a timeout flag, one set of visit details in a nested PurifyInfoVoBean, and a list of
 * further visit records in ReworkInfoVoListBean. Both nested visit types carry the same set of
 * fields, and each refers to ImgsBean, which groups a name with a list of strings. ImgsBean is the
 * only type here that implements Parcelable, so it can be placed in Android Parcels and Bundles.
 * Apart from ImgsBean's parcel code, every member just stores or returns a field.
 */
package com.britelin.jroommanager.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Neither Parcelable nor Serializable itself; only its nested ImgsBean can be written to a Parcel.
 */
public class CleanOrderInfo {

    /**
     * Ids are Strings in this class and in its nested visit types.
     */
    private String pkId;
    private String cleanNumber;
    private String address;
    private String cleanTypeName;
    private String cleanStateName;
    private String cleanAreasStr;
    /**
     * Primitive, so it reads false until set. The getter name isHasTimeout follows the is-prefix
     * rule for boolean properties.
     */
    private boolean hasTimeout;
    private PurifyInfoVoBean purifyInfoVo;
    /**
     * cleanType and cleanState hold codes beside cleanTypeName and cleanStateName; no code here
     * keeps a code and its name in step.
     */
    private int cleanType;
    private int cleanState;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<ReworkInfoVoListBean> reworkInfoVoList;

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public String getCleanNumber() {
        return cleanNumber;
    }

    public void setCleanNumber(String cleanNumber) {
        this.cleanNumber = cleanNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCleanTypeName() {
        return cleanTypeName;
    }

    public void setCleanTypeName(String cleanTypeName) {
        this.cleanTypeName = cleanTypeName;
    }

    public String getCleanStateName() {
        return cleanStateName;
    }

    public void setCleanStateName(String cleanStateName) {
        this.cleanStateName = cleanStateName;
    }

    public String getCleanAreasStr() {
        return cleanAreasStr;
    }

    public void setCleanAreasStr(String cleanAreasStr) {
        this.cleanAreasStr = cleanAreasStr;
    }

    public boolean isHasTimeout() {
        return hasTimeout;
    }

    public void setHasTimeout(boolean hasTimeout) {
        this.hasTimeout = hasTimeout;
    }

    public PurifyInfoVoBean getPurifyInfoVo() {
        return purifyInfoVo;
    }

    public void setPurifyInfoVo(PurifyInfoVoBean purifyInfoVo) {
        this.purifyInfoVo = purifyInfoVo;
    }

    public int getCleanType() {
        return cleanType;
    }

    public void setCleanType(int cleanType) {
        this.cleanType = cleanType;
    }

    public int getCleanState() {
        return cleanState;
    }

    public void setCleanState(int cleanState) {
        this.cleanState = cleanState;
    }

    public List<ReworkInfoVoListBean> getReworkInfoVoList() {
        return reworkInfoVoList;
    }

    public void setReworkInfoVoList(List<ReworkInfoVoListBean> reworkInfoVoList) {
        this.reworkInfoVoList = reworkInfoVoList;
    }

    /**
     * Visit details. Its field names match ReworkInfoVoListBean, but the two classes share no
     * supertype, so code handling both must treat them separately.
     */
    public static class PurifyInfoVoBean {

        private String pkId;
        /**
         * All four times are plain Strings with no format checked, so ordering them needs parsing
         * or a fixed-width layout.
         */
        private String visitTime;
        private String expectVisitTime;
        private String actualVisitTime;
        private String endTime;
        private String cleanerName;
        private String cleanerPhone;
        private String providerName;
        private String remark;
        /**
         * Typed Object here but String in ReworkInfoVoListBean, so readers of this one must check
         * for null and then cast or call toString.
         */
        private Object reworkReason;
        private boolean rework;
        /**
         * images holds named groups of strings, while reworkImgs holds bare strings with no names.
         */
        private List<ImgsBean> images;
        private List<String> reworkImgs;

        public String getPkId() {
            return pkId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

        public String getExpectVisitTime() {
            return expectVisitTime;
        }

        public void setExpectVisitTime(String expectVisitTime) {
            this.expectVisitTime = expectVisitTime;
        }

        public String getActualVisitTime() {
            return actualVisitTime;
        }

        public void setActualVisitTime(String actualVisitTime) {
            this.actualVisitTime = actualVisitTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCleanerName() {
            return cleanerName;
        }

        public void setCleanerName(String cleanerName) {
            this.cleanerName = cleanerName;
        }

        public String getCleanerPhone() {
            return cleanerPhone;
        }

        public void setCleanerPhone(String cleanerPhone) {
            this.cleanerPhone = cleanerPhone;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * The accessor pair is named Imgs while the field is images. A tool that maps fields sees
         * images, and one that maps getters and setters sees imgs.
         */
        public List<ImgsBean> getImgs() {
            return images;
        }

        public void setImgs(List<ImgsBean> imgs) {
            this.images = imgs;
        }

        public Object getReworkReason() {
            return reworkReason;
        }

        public void setReworkReason(Object reworkReason) {
            this.reworkReason = reworkReason;
        }

        public boolean isRework() {
            return rework;
        }

        public void setRework(boolean rework) {
            this.rework = rework;
        }

        public List<String> getReworkImgs() {
            return reworkImgs;
        }

        public void setReworkImgs(List<String> reworkImgs) {
            this.reworkImgs = reworkImgs;
        }
    }

    /**
     * Same field set as PurifyInfoVoBean, except that reworkReason is a String.
     */
    public static class ReworkInfoVoListBean {

        private String pkId;
        private String visitTime;
        private String expectVisitTime;
        private String actualVisitTime;
        private String endTime;
        private String cleanerName;
        private String cleanerPhone;
        private String providerName;
        private String remark;
        private String reworkReason;
        private boolean rework;
        private List<ImgsBean> images;
        private List<String> reworkImgs;

        public String getPkId() {
            return pkId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

        public String getExpectVisitTime() {
            return expectVisitTime;
        }

        public void setExpectVisitTime(String expectVisitTime) {
            this.expectVisitTime = expectVisitTime;
        }

        public String getActualVisitTime() {
            return actualVisitTime;
        }

        public void setActualVisitTime(String actualVisitTime) {
            this.actualVisitTime = actualVisitTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCleanerName() {
            return cleanerName;
        }

        public void setCleanerName(String cleanerName) {
            this.cleanerName = cleanerName;
        }

        public String getCleanerPhone() {
            return cleanerPhone;
        }

        public void setCleanerPhone(String cleanerPhone) {
            this.cleanerPhone = cleanerPhone;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<ImgsBean> getImgs() {
            return images;
        }

        public void setImgs(List<ImgsBean> imgs) {
            this.images = imgs;
        }

        public String getReworkReason() {
            return reworkReason;
        }

        public void setReworkReason(String reworkReason) {
            this.reworkReason = reworkReason;
        }

        public boolean isRework() {
            return rework;
        }

        public void setRework(boolean rework) {
            this.rework = rework;
        }

        public List<String> getReworkImgs() {
            return reworkImgs;
        }

        public void setReworkImgs(List<String> reworkImgs) {
            this.reworkImgs = reworkImgs;
        }
    }

    /**
     * Groups a name with a list of strings and can be written to and read back from an Android
     * Parcel.
     */
    public static class ImgsBean implements Parcelable {

        /**
         * Package-access fields; writeToParcel and the Parcel constructor both handle them in the
         * order name, then urls.
         */
        String name;
        List<String> urls;

        /**
         * Reads name, then urls, mirroring writeToParcel. Because it is the only declared
         * constructor, Java supplies no no-arg one.
         */
        protected ImgsBean(Parcel in) {
            name = in.readString();
            // createStringArrayList pairs with writeStringList and returns a new ArrayList; a list
            // written as null comes back as null.
            urls = in.createStringArrayList();
        }


        /**
         * Android requires this public static CREATOR field to rebuild the object from a Parcel.
         * createFromParcel delegates to the Parcel constructor, and newArray makes an array of the
         * given size with every slot null.
         */
        public static final Creator<ImgsBean> CREATOR = new Creator<ImgsBean>() {
            @Override
            public ImgsBean createFromParcel(Parcel in) {
                return new ImgsBean(in);
            }

            @Override
            public ImgsBean[] newArray(int size) {
                return new ImgsBean[size];
            }
        };

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public int describeContents() {
            // 0 says the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here fixes the read order in the Parcel constructor; a new field
            // must be added at the same position in both.
            dest.writeString(name);
            dest.writeStringList(urls);
        }
    }
}
