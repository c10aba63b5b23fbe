package androidx.appcompat.app;

import com.comm.common_sdk.mode.Styleable;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's AppCompat delegate (it lives in androidx's package to extend the package-private
 * AppCompatDelegateImpl): it keeps the views' day/night styleables and applies them again each
 * time the day/night mode changes.
 */
public class WeatherAppCompatDelegate extends AppCompatDelegateImpl {
    private final List<Styleable> styleables = new ArrayList<>();

    public WeatherAppCompatDelegate(AppCompatActivity activity, AppCompatCallback callback) {
        super(activity, callback);
    }

    public void addStyleable(Styleable styleable) {
        if (!styleables.contains(styleable)) {
            styleables.add(styleable);
        }
    }

    @Override
    public boolean applyDayNight() {
        boolean changed = super.applyDayNight();
        if (changed) {
            for (Styleable styleable : new ArrayList<>(styleables)) {
                styleable.apply();
            }
        }
        return changed;
    }
}
