package c.p.a.a.k.a.a;

import com.pelvivel.jk.weather.modules.ads.interaction.InteractionDialog;

/**
 * Closes the interstitial dialog when its show time is up.
 */
public class AutoCloseTask implements Runnable {
    public final InteractionDialog dialog;

    public AutoCloseTask(InteractionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            dialog.close();
        }
    }
}
