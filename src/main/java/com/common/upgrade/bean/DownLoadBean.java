/*
 * Parcelable record of one download: a type string, a file path string and a file size.
 * writeToParcel and the Parcel constructor must keep the same order (type, path, size); changing
 * one without the other makes the fields read back wrongly.
 */
package com.common.upgrade.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  下载文件的信息
 */
public class DownLoadBean implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances from a Parcel through the Parcel constructor and
     * to allocate typed arrays.
     */
    public static final Creator<DownLoadBean> CREATOR = new Creator<DownLoadBean>() {
        @Override
        public DownLoadBean createFromParcel(Parcel source) {
            return new DownLoadBean(source);
        }

        @Override
        public DownLoadBean[] newArray(int size) {
            return new DownLoadBean[size];
        }
    };

    private String downLoadType;
    private String ossFilePath;
    private long fileSize;

    public DownLoadBean(Parcel source) {
        downLoadType = source.readString();
        ossFilePath = source.readString();
        fileSize = source.readLong();
    }

    /**
     * The argument order here (path, size, type) differs from the parcel order, so positional
     * arguments must follow this signature.
     */
    public DownLoadBean(String ossFilePath, long fileSize, String downLoadType) {
        this.downLoadType = downLoadType;
        this.ossFilePath = ossFilePath;
        this.fileSize = fileSize;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no special objects such as file descriptors.
        return 0;
    }

    public String getDownLoadType() {
        return downLoadType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getOssFilePath() {
        return ossFilePath;
    }

    public void setDownLoadType(String downLoadType) {
        this.downLoadType = downLoadType;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setOssFilePath(String ossFilePath) {
        this.ossFilePath = ossFilePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(downLoadType);
        dest.writeString(ossFilePath);
        dest.writeLong(fileSize);
    }
}
