package c.p.a.a.p;

import android.support.annotation.NonNull;

import com.pelvivel.jk.weather.utils.MiitHelper;

/**
 * Writes the OAID that MiitHelper reports into the first slot of the caller's holder.
 */
public class OaidCollector implements MiitHelper.AppIdsUpdater {
    public final String[] holder;

    public OaidCollector(String[] holder) {
        this.holder = holder;
    }

    @Override
    public void OnIdsAvalid(@NonNull String oaid) {
        holder[0] = oaid;
    }
}
