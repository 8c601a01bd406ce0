/*
 * Describes one room of a model house (name, number, area, orientation id and text, balcony type,
 * toilet and convertibility flags, prices and premium rate) and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor form a pair: they must
 * handle the same fields in the same order, because a parcel is read back sequentially with no
 * field names. Nullable numbers travel as a presence byte followed by the value, and Boolean
 * values as one tri-state byte. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.britelin.jroommanager.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class ModelRoomInfoDetailResponseParam implements Parcelable {

    /**
     * 朝向名称
     */
    private String roomFaceStr;


    /**
     * 房间的序号id
     */

    private Long id;
    /**
     * 该户型标准录入表的id
     */
    private Long modelHouseId;
    /**
     * 房间名称
     */
    private String roomName;
    /**
     * 房间的编号
     */
    private String roomNo;
    /**
     * 房间是否可改造
     */
    private Boolean transformRoomFlag;
    /**
     * 房间面积
     */
    private Double roomArea;
    /**
     * 房间朝向的id
     */
    private String roomFace;
    /**
     * 房间是否有厕所；true=1表示有
     */
    private Boolean hasToilet = true;
    /**
     * 阳台类型
     */
    private String balconyType;
    /**
     * 标准房价
     */
    private BigDecimal standardRoomPrice;
    /**
     * 标准房价(整数)
     */
    private Integer standardRoomPriceInt;
    /**
     * 预计成交价
     */
    private BigDecimal antipateRoomPrice;
    /**
     * 预计成交价(整数)
     */
    private Integer antipateRoomPriceInt;
    /**
     * 预计成交房价加价率
     */
    private Double roomPriceDiffRate;

    /**
     * Rebuilds a room by reading fields in exactly the order writeToParcel wrote them: id,
     * modelHouseId, roomName, roomNo, transformRoomFlag, roomArea, roomFace, roomFaceStr,
     * hasToilet, balconyType, the two integer prices and roomPriceDiffRate. Adding or reordering a
     * field on one side without the other shifts every later read onto the wrong bytes.
     */
    protected ModelRoomInfoDetailResponseParam(Parcel in) {
        // A leading byte of 0 means the writer had null and sent nothing more; any other byte
        // means a long follows, so the long is read only in that case.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            modelHouseId = null;
        } else {
            modelHouseId = in.readLong();
        }
        // Strings need no presence byte, because Parcel.readString returns null when the writer
        // passed null to writeString.
        roomName = in.readString();
        roomNo = in.readString();
        byte tmpTransformRoomFlag = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true and 2 gives false; for example a
        // room written with transformRoomFlag false arrives as byte 2, and 2 == 1 yields false.
        transformRoomFlag = tmpTransformRoomFlag == 0 ? null : tmpTransformRoomFlag == 1;
        if (in.readByte() == 0) {
            roomArea = null;
        } else {
            roomArea = in.readDouble();
        }
        roomFace = in.readString();
        roomFaceStr = in.readString();
        byte tmpHasToilet = in.readByte();
        // Same tri-state decoding; a written null replaces the field's true default, because field
        // initializers run before this constructor body.
        hasToilet = tmpHasToilet == 0 ? null : tmpHasToilet == 1;
        balconyType = in.readString();
        if (in.readByte() == 0) {
            standardRoomPriceInt = null;
        } else {
            standardRoomPriceInt = in.readInt();
        }
        if (in.readByte() == 0) {
            antipateRoomPriceInt = null;
        } else {
            antipateRoomPriceInt = in.readInt();
        }
        if (in.readByte() == 0) {
            roomPriceDiffRate = null;
        } else {
            roomPriceDiffRate = in.readDouble();
        }
    }

    /**
     * Android finds this static CREATOR field by name when unparcelling and uses it to call the
     * protected constructor.
     */
    public static final Creator<ModelRoomInfoDetailResponseParam> CREATOR = new Creator<ModelRoomInfoDetailResponseParam>() {
        @Override
        public ModelRoomInfoDetailResponseParam createFromParcel(Parcel in) {
            return new ModelRoomInfoDetailResponseParam(in);
        }

        @Override
        public ModelRoomInfoDetailResponseParam[] newArray(int size) {
            // Used when a parcel holds an array of rooms; the new array has the requested size and
            // every slot null.
            return new ModelRoomInfoDetailResponseParam[size];
        }
    };

    public String getBalconyType() {
        return balconyType;
    }

    public void setBalconyType(String balconyType) {
        this.balconyType = balconyType;
    }

    public Integer getStandardRoomPriceInt() {
        return standardRoomPriceInt;
    }

    public void setStandardRoomPriceInt(Integer standardRoomPriceInt) {
        this.standardRoomPriceInt = standardRoomPriceInt;
    }

    public Integer getAntipateRoomPriceInt() {
        return antipateRoomPriceInt;
    }

    public void setAntipateRoomPriceInt(Integer antipateRoomPriceInt) {
        this.antipateRoomPriceInt = antipateRoomPriceInt;
    }

    public String getRoomFaceStr() {
        return roomFaceStr;
    }

    public void setRoomFaceStr(String roomFaceStr) {
        this.roomFaceStr = roomFaceStr;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getModelHouseId() {
        return modelHouseId;
    }

    public void setModelHouseId(Long modelHouseId) {
        this.modelHouseId = modelHouseId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        // Trims on set, so " A1 " is stored as "A1", and null is kept as null instead of failing
        // on trim(); roomNo and roomFace follow the same rule, while the other String setters
        // store the value as given.
        this.roomName = roomName == null ? null : roomName.trim();
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo == null ? null : roomNo.trim();
    }

    /**
     * Returns the boxed value, which is null when never set or when a null came through a parcel;
     * unboxing that into a boolean throws NullPointerException.
     */
    public Boolean isTransformRoomFlag() {
        return transformRoomFlag;
    }

    public void setTransformRoomFlag(Boolean transformRoomFlag) {
        this.transformRoomFlag = transformRoomFlag;
    }

    public Double getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(Double roomArea) {
        this.roomArea = roomArea;
    }

    public String getRoomFace() {
        return roomFace;
    }

    public void setRoomFace(String roomFace) {
        this.roomFace = roomFace == null ? null : roomFace.trim();
    }

    /**
     * Starts as true for a new object but can become null through the setter or unparcelling, so
     * the same unboxing caution as isTransformRoomFlag applies.
     */
    public Boolean isHasToilet() {
        return hasToilet;
    }

    public void setHasToilet(Boolean hasToilet) {
        this.hasToilet = hasToilet;
    }

    public BigDecimal getStandardRoomPrice() {
        return standardRoomPrice;
    }

    public void setStandardRoomPrice(BigDecimal standardRoomPrice) {
        this.standardRoomPrice = standardRoomPrice;
    }

    public BigDecimal getAntipateRoomPrice() {
        return antipateRoomPrice;
    }

    public void setAntipateRoomPrice(BigDecimal antipateRoomPrice) {
        this.antipateRoomPrice = antipateRoomPrice;
    }

    public Double getRoomPriceDiffRate() {
        return roomPriceDiffRate;
    }

    public void setRoomPriceDiffRate(Double roomPriceDiffRate) {
        this.roomPriceDiffRate = roomPriceDiffRate;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(id);
        }
        if (modelHouseId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(modelHouseId);
        }
        dest.writeString(roomName);
        dest.writeString(roomNo);
        // Encodes the Boolean as 0 for null, 1 for true and 2 for false, the inverse of the
        // decoding in the Parcel constructor.
        dest.writeByte((byte) (transformRoomFlag == null ? 0 : transformRoomFlag ? 1 : 2));
        if (roomArea == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(roomArea);
        }
        dest.writeString(roomFace);
        // roomFace is written before roomFaceStr here and read in that same order in the
        // constructor, although the fields are declared the other way round.
        dest.writeString(roomFaceStr);
        dest.writeByte((byte) (hasToilet == null ? 0 : hasToilet ? 1 : 2));
        dest.writeString(balconyType);
        if (standardRoomPriceInt == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(standardRoomPriceInt);
        }
        if (antipateRoomPriceInt == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(antipateRoomPriceInt);
        }
        // roomPriceDiffRate is written last, matching its last read in the constructor; a new
        // field must go in the same position on both sides.
        if (roomPriceDiffRate == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(roomPriceDiffRate);
        }
    }
}
