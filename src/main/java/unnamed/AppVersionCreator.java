package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.updateVersion.AppVersionEntity;

/**
 * Rebuilds an AppVersionEntity from a parcel.
 */
public class AppVersionCreator implements Parcelable.Creator<AppVersionEntity> {
    @Override
    public AppVersionEntity createFromParcel(Parcel source) {
        return new AppVersionEntity(source);
    }

    @Override
    public AppVersionEntity[] newArray(int size) {
        return new AppVersionEntity[size];
    }
}
