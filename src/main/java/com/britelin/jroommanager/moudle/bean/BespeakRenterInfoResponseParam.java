/*
 * Holds one tenant booking with its housekeeper, action and countdown fields, plus two lists of
 * FollowsBean records. Only FollowsBean is Parcelable; the outer class is not, so only the records
 * themselves can go through a Bundle or Intent this way. Neither class declares a setter, so a
 * freshly constructed instance of either is all null. FollowsBean writes its boxed feedbackOrder
 * first and then fourteen strings, and its CREATOR reads them back in that exact order.
 */
package com.britelin.jroommanager.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 租客预约详情及其跟进记录
 */
public class BespeakRenterInfoResponseParam {
    private Long id;
    /** 跟进状态，"0"为待跟进，"4"/"5"为已结束 */
    private String status;
    private String statusName;
    private Long housingId;
    private String bespeakHouse;
    private String renterName;
    private String gender;
    private String contactTel;
    private String demandDescribe;
    private Long housekeeperId;
    private String housekeeperName;
    private String housekeeperTel;
    private String housekeeperProfile;
    /** "0"转单 "1"抢单 "2"换管家 */
    private String actionType;
    /**
     * Boxed Integer; null when absent, so unboxing it without a check throws NullPointerException.
     */
    private Integer actionTimes;
    /**
     * Boxed Boolean returned as is by isOverdue; a null value makes a plain if (isOverdue()) throw
     * NullPointerException.
     */
    private Boolean overdue;
    /** 0超时倒计时，1分配倒计时 */
    private String countdownType;
    /**
     * Boxed Longs that may each be null; the class does no arithmetic with them.
     */
    private Long countdownStartTime;
    private Long countdownTime;
    /** 当前的跟进记录 */
    private List<FollowsBean> follows;
    /** 历史的跟进记录 */
    private List<FollowsBean> hisFollows;

    public Long getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public Long getHousingId() {
        return housingId;
    }

    public String getBespeakHouse() {
        return bespeakHouse;
    }

    public String getRenterName() {
        return renterName;
    }

    public String getGender() {
        return gender;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getDemandDescribe() {
        return demandDescribe;
    }

    public Long getHousekeeperId() {
        return housekeeperId;
    }

    public String getHousekeeperName() {
        return housekeeperName;
    }

    public String getHousekeeperTel() {
        return housekeeperTel;
    }

    public String getHousekeeperProfile() {
        return housekeeperProfile;
    }

    public String getActionType() {
        return actionType;
    }

    public Integer getActionTimes() {
        return actionTimes;
    }

    public Boolean isOverdue() {
        return overdue;
    }

    public String getCountdownType() {
        return countdownType;
    }

    public Long getCountdownStartTime() {
        return countdownStartTime;
    }

    public Long getCountdownTime() {
        return countdownTime;
    }

    public List<FollowsBean> getFollows() {
        return follows;
    }

    public List<FollowsBean> getHisFollows() {
        return hisFollows;
    }

    /** 一条跟进记录；Parcelable，可放进 Bundle 交给记录页 */
    public static class FollowsBean implements Parcelable {
        /** 跟进类型，"3"带看反馈 "4"签约 "5"弃单 */
        private String followType;
        private String followUserName;
        private String gmtCreate;
        /** 带看反馈序号 */
        private Integer feedbackOrder;
        private String appointedTime;
        private String appointedAddress;
        private String lookHouse;
        private String lookResult;
        private String reason;
        private String housekeeperRemark;
        private String contractNo;
        private String signTime;
        private String discardReason;
        private String discardRemark;
        private String demandDescribe;

        public String getFollowType() {
            return followType;
        }

        public String getFollowUserName() {
            return followUserName;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public Integer getFeedbackOrder() {
            return feedbackOrder;
        }

        public String getAppointedTime() {
            return appointedTime;
        }

        public String getAppointedAddress() {
            return appointedAddress;
        }

        public String getLookHouse() {
            return lookHouse;
        }

        public String getLookResult() {
            return lookResult;
        }

        public String getReason() {
            return reason;
        }

        public String getHousekeeperRemark() {
            return housekeeperRemark;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getDiscardReason() {
            return discardReason;
        }

        public String getDiscardRemark() {
            return discardRemark;
        }

        public String getDemandDescribe() {
            return demandDescribe;
        }

        /**
         * No file descriptors are written, so the content flags stay 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes feedbackOrder with writeValue, which also records null, then each string with
         * writeString, which accepts null too.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(feedbackOrder);
            // A fixed order of fourteen strings that createFromParcel must read back identically;
            // adding, removing or moving one here without the same change there shifts every later
            // value into the wrong field. For example, a record with a null feedbackOrder and only
            // followType "5" set writes a null marker, then "5" and thirteen nulls, and reads back
            // the same.
            for (String s : new String[]{followType, followUserName, gmtCreate, appointedTime, appointedAddress,
                    lookHouse, lookResult, reason, housekeeperRemark, contractNo, signTime, discardReason,
                    discardRemark, demandDescribe}) {
                dest.writeString(s);
            }
        }

        /**
         * Rebuilds a record through the default constructor and assigns the private fields
         * directly, since FollowsBean has no setters.
         */
        public static final Creator<FollowsBean> CREATOR = new Creator<FollowsBean>() {
            @Override
            public FollowsBean createFromParcel(Parcel in) {
                FollowsBean b = new FollowsBean();
                // Read first and cast to Integer because writeValue stored it first; a null
                // written there comes back as null.
                b.feedbackOrder = (Integer) in.readValue(Integer.class.getClassLoader());
                b.followType = in.readString();
                b.followUserName = in.readString();
                b.gmtCreate = in.readString();
                b.appointedTime = in.readString();
                b.appointedAddress = in.readString();
                b.lookHouse = in.readString();
                b.lookResult = in.readString();
                b.reason = in.readString();
                b.housekeeperRemark = in.readString();
                b.contractNo = in.readString();
                b.signTime = in.readString();
                b.discardReason = in.readString();
                b.discardRemark = in.readString();
                b.demandDescribe = in.readString();
                return b;
            }

            @Override
            public FollowsBean[] newArray(int size) {
                return new FollowsBean[size];
            }
        };
    }
}
