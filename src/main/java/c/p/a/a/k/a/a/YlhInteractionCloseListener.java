package c.p.a.a.k.a.a;

import com.pelvivel.jk.weather.ad.listener.InteractionAdListener;
import com.pelvivel.jk.weather.modules.ads.interaction.InteractionDialog;

/**
 * The ylh interstitial holder's close button: closes the dialog.
 */
public class YlhInteractionCloseListener implements InteractionAdListener {
    public final InteractionDialog dialog;

    public YlhInteractionCloseListener(InteractionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClickClose() {
        dialog.close();
    }
}
