/* Stand-in for the photo picker library (com.luck.picture.lib.entity), which no registry serves: a picked image.
   "Compressing" keeps the original file: the compressed path is the image's own path. */
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {
    private String path;
    private String compressPath;
    private String pictureType;

    public LocalMedia() {
    }

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This stub parcels only path, compressPath and pictureType, in that order, so
        // createFromParcel must read them in the same order; the library's LocalMedia carries more
        // fields.
        dest.writeString(path);
        dest.writeString(compressPath);
        dest.writeString(pictureType);
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            LocalMedia m = new LocalMedia(in.readString(), in.readString());
            m.pictureType = in.readString();
            return m;
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
