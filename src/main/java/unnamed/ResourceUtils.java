package unnamed;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * The app's resources without a context at hand.
 */
public class ResourceUtils {
    /** A dimension in px. */
    public static float getDimension(int id) {
        return MainApp.getContext().getResources().getDimension(id);
    }
}
