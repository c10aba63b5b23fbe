package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * Hands out the application context.
 */
public class AppContextHolder2 {
    private static final AppContextHolder2 INSTANCE = new AppContextHolder2();

    public static AppContextHolder2 getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return MainApp.getContext();
    }
}
