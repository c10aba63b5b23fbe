/*
 * Parcelable holder for five strings: version code, update type, download environment, cycle and
 * againCycle. Instances made with the no-arg constructor start with every field null, and the
 * setters fill them one at a time. writeToParcel writes the fields in declaration order and the
 * Parcel constructor reads them back in the same order, so the two must always change together.
 */
package com.common.upgrade.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateStatisticBean implements Parcelable {
    private String versionCode;
    private String updateType;//更新类型
    private String downloadEnvironment;//下载环境
    private String cycle;
    private String againCycle;

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<UpdateStatisticBean> CREATOR = new Creator<UpdateStatisticBean>() {
        @Override
        public UpdateStatisticBean createFromParcel(Parcel source) {
            return new UpdateStatisticBean(source);
        }

        @Override
        public UpdateStatisticBean[] newArray(int size) {
            return new UpdateStatisticBean[size];
        }
    };

    /**
     * Leaves every field null; Parcel.writeString accepts null and readString returns it as null,
     * so a partly filled bean survives a parcel round trip.
     */
    public UpdateStatisticBean() {
    }

    /**
     * Read order must match writeToParcel exactly: versionCode, updateType, downloadEnvironment,
     * cycle, againCycle.
     */
    public UpdateStatisticBean(Parcel source) {
        versionCode = source.readString();
        updateType = source.readString();
        downloadEnvironment = source.readString();
        cycle = source.readString();
        againCycle = source.readString();
    }

    public String getAgainCycle() {
        return againCycle;
    }

    public String getCycle() {
        return cycle;
    }

    public String getDownloadEnvironment() {
        return downloadEnvironment;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setAgainCycle(String againCycle) {
        this.againCycle = againCycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setDownloadEnvironment(String downloadEnvironment) {
        this.downloadEnvironment = downloadEnvironment;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it in the Parcel constructor at the
        // same position.
        dest.writeString(versionCode);
        dest.writeString(updateType);
        dest.writeString(downloadEnvironment);
        dest.writeString(cycle);
        dest.writeString(againCycle);
    }
}
