/*
 * Parcels as one String array of fourteen fields followed by the position int, and rebuilds from
 * the array indexes in the same order. Several fields have setters but no getters, so inside this
 * class only writeToParcel reads them.
 */
package com.britelin.jroommanager.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo of the app: picked on the device (path, compressPath) or uploaded to / loaded from the
 * server (imgKey, imgUrl, pictureUrl, ...). Parcelable for intents and parcels, plain fields for Gson.
 */
public class LocalMedia implements Parcelable {
    /**
     * Declaration order here equals the array order in writeToParcel and the indexes 0 to 13 in
     * createFromParcel.
     */
    private String id, path, compressPath, pictureType, imgKey, imgName, imgUrl, pictureName, pictureUrl, subType, type,
            contractId, cancelContractId, paymentType;
    /**
     * Written after the string array; 0 unless set.
     */
    private int position;

    public LocalMedia() {
    }

    /**
     * No setter: within this class id is assigned only by createFromParcel.
     */
    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    /** True when the picker made a compressed copy. */
    public boolean isCompressed() {
        // Null and an empty path both give false; any non-empty compressPath gives true.
        return compressPath != null && !compressPath.isEmpty();
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    /**
     * Setter only, like pictureName, type, contractId, cancelContractId, paymentType and position;
     * within this class their values are read only by writeToParcel.
     */
    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setCancelContractId(String cancelContractId) {
        this.cancelContractId = cancelContractId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string sits at a fixed index that createFromParcel reads back; a new field needs
        // the same position in both places, or later values land in the wrong fields.
        // writeStringArray keeps null elements.
        dest.writeStringArray(new String[]{id, path, compressPath, pictureType, imgKey, imgName, imgUrl, pictureName,
                pictureUrl, subType, type, contractId, cancelContractId, paymentType});
        // Follows the array, so it must be read after createStringArray.
        dest.writeInt(position);
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            // Example: a media with only path "/a.jpg" set and position 2 yields s with fourteen
            // entries, s[1] being "/a.jpg" and the rest null, and readInt then returns 2.
            String[] s = in.createStringArray();
            LocalMedia m = new LocalMedia();
            m.id = s[0];
            m.path = s[1];
            m.compressPath = s[2];
            m.pictureType = s[3];
            m.imgKey = s[4];
            m.imgName = s[5];
            m.imgUrl = s[6];
            m.pictureName = s[7];
            m.pictureUrl = s[8];
            m.subType = s[9];
            m.type = s[10];
            m.contractId = s[11];
            m.cancelContractId = s[12];
            m.paymentType = s[13];
            m.position = in.readInt();
            return m;
        }

        @Override
        public LocalMedia[] newArray(int size) {
            // Creator contract: an array of the given size with every slot null.
            return new LocalMedia[size];
        }
    };
}
