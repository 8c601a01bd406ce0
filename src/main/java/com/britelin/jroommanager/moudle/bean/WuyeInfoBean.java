/*
 * Holds an outgoing rent contract's property handover details: house, room, contract number, first
 * price and picture. It also records whether handover is done and its current owner, plus users,
 * the list of people it can be assigned to. users is an ArrayList, the type that Intent and Bundle
 * take for lists of Parcelables.
 */
package com.britelin.jroommanager.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 出房合同的物业交割信息及其归属人
 */
public class WuyeInfoBean {
    private String houseName;
    private String roomNumber;
    private String contractNumber;
    private String firstPrice;
    private String pictureUrl;
    /** 是否已物业交割 */
    private boolean deliveryFlag;
    /** 当前归属人 */
    private String userId;
    /**
     * Name and area of the current owner, matching the fields of UsersBean.
     */
    private String realName;
    private String areaName;
    /** 可选的归属人 */
    private ArrayList<UsersBean> users;

    public String getHouseName() {
        return houseName;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getFirstPrice() {
        return firstPrice;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public boolean isDeliveryFlag() {
        return deliveryFlag;
    }

    public String getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }

    public String getAreaName() {
        return areaName;
    }

    public ArrayList<UsersBean> getUsers() {
        return users;
    }

    /** 一个归属人；Parcelable，选择页通过 Intent 传回 */
    public static class UsersBean implements Parcelable {
        private String userId;
        private String realName;
        private String areaName;

        public String getUserId() {
            return userId;
        }

        public String getRealName() {
            return realName;
        }

        public String getAreaName() {
            return areaName;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written to the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is userId, realName, areaName. createFromParcel must read in this
            // same order, or the values land in the wrong fields.
            dest.writeString(userId);
            dest.writeString(realName);
            dest.writeString(areaName);
        }

        public static final Creator<UsersBean> CREATOR = new Creator<UsersBean>() {
            @Override
            public UsersBean createFromParcel(Parcel in) {
                UsersBean bean = new UsersBean();
                bean.userId = in.readString();
                bean.realName = in.readString();
                bean.areaName = in.readString();
                return bean;
            }

            @Override
            public UsersBean[] newArray(int size) {
                // Required by Parcelable.Creator to build arrays of this type when a parcel holds
                // an array.
                return new UsersBean[size];
            }
        };
    }
}
