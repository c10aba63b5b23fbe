package com.pelvivel.jk.weather.modules.feedback.bean;

import java.io.Serializable;

/**
 * The feedback sent to /feedback/save as JSON: the user's text and contact, the uploaded picture
 * urls (comma separated) and details of the device.
 */
public class FeedBackBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String content;
    private String phoneNumber;
    private String imageUrl;
    private String machineType;
    private String machineVersion;
    private String manufacture;
    private String resolvingPower;
    private String networkType;
    private String positionInfo;

    public void setContent(String content) {
        this.content = content;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setMachineVersion(String machineVersion) {
        this.machineVersion = machineVersion;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setResolvingPower(String resolvingPower) {
        this.resolvingPower = resolvingPower;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }
}
