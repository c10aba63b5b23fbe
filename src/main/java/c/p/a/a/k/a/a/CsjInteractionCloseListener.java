package c.p.a.a.k.a.a;

import com.pelvivel.jk.weather.ad.listener.InteractionAdListener;
import com.pelvivel.jk.weather.modules.ads.interaction.InteractionDialog;

/**
 * The csj interstitial holder's close button: closes the dialog.
 */
public class CsjInteractionCloseListener implements InteractionAdListener {
    public final InteractionDialog dialog;

    public CsjInteractionCloseListener(InteractionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClickClose() {
        dialog.close();
    }
}
