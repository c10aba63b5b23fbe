package com.pelvivel.push.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * A message delivered by the push channel: its custom payload (extraMsg) and key-value extras.
 */
public class PushMsg implements Parcelable {
    public String extraMsg;
    public HashMap<String, String> keyValue;

    @SuppressWarnings("unchecked")
    protected PushMsg(Parcel in) {
        extraMsg = in.readString();
        keyValue = (HashMap<String, String>) in.readSerializable();
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public Map<String, String> getKeyValue() {
        return keyValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(extraMsg);
        dest.writeSerializable(keyValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PushMsg> CREATOR = new Creator<PushMsg>() {
        @Override
        public PushMsg createFromParcel(Parcel in) {
            return new PushMsg(in);
        }

        @Override
        public PushMsg[] newArray(int size) {
            return new PushMsg[size];
        }
    };

    @Override
    public String toString() {
        return "PushMsg{extraMsg=" + extraMsg + ", keyValue=" + keyValue + "}";
    }
}
