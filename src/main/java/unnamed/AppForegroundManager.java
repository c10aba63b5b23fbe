package unnamed;

import app.interaction.InteractionAdHelper;

/**
 * Whether the app is in the background, as the application's lifecycle callback reports it to
 * InteractionAdHelper.
 */
public class AppForegroundManager {
    private static final AppForegroundManager INSTANCE = new AppForegroundManager();

    public static AppForegroundManager getInstance() {
        return INSTANCE;
    }

    public boolean isInBackground() {
        return !InteractionAdHelper.getInstance().isForeground();
    }
}
