/*
 * Holds five string fields of an update event and moves them through a Parcel. The write order in
 * writeToParcel and the read order in the Parcel constructor must match field for field, and
 * CREATOR is what Android uses to rebuild the bean.
 */
package com.hy.jk.weather.updateVersion;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateStatisticBean implements Parcelable {
    private String eventTime2;
    private String eventValue2;
    private String eventType;
    private String eventValue;
    private String eventTime;

    /**
     * Accessors map onto fields in these pairs: EventTime uses eventTime2, EventValue uses
     * eventValue2, EventName uses eventValue and EventId uses eventTime. Setters use the same
     * pairing, so a value set through one name is read back through that name.
     */
    public String getEventTime() {
        return eventTime2;
    }

    public String getEventValue() {
        return eventValue2;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventName() {
        return eventValue;
    }

    public String getEventId() {
        return eventTime;
    }

    public void setEventTime(String eventTime2) {
        this.eventTime2 = eventTime2;
    }

    public void setEventValue(String eventValue2) {
        this.eventValue2 = eventValue2;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setEventName(String eventValue) {
        this.eventValue = eventValue;
    }

    public void setEventId(String eventTime) {
        this.eventTime = eventTime;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is eventTime, eventValue, eventType, eventValue2, eventTime2. A new field
        // must go at the same position here and in the Parcel constructor, or every later field is
        // read into the wrong slot.
        dest.writeString(eventTime);
        dest.writeString(eventValue);
        dest.writeString(eventType);
        dest.writeString(eventValue2);
        dest.writeString(eventTime2);
    }

    public UpdateStatisticBean(){
      super();
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    public UpdateStatisticBean(Parcel p) {
        this.eventTime =p.readString();
        this.eventValue=p.readString();
        this.eventType=p.readString();
        this.eventValue2=p.readString();
        this.eventTime2=p.readString();
    }

    /**
     * Must be a public static field named CREATOR, or Android cannot recreate the bean from a
     * Parcel.
     */
    public static final Creator<UpdateStatisticBean> CREATOR = new Creator<UpdateStatisticBean>() {
        @Override
        public UpdateStatisticBean createFromParcel(Parcel parcel) {
            return new UpdateStatisticBean(parcel);
        }

        @Override
        public UpdateStatisticBean[] newArray(int size) {
            return new UpdateStatisticBean[size];
        }
    };
}
