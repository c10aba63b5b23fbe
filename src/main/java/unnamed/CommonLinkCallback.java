package unnamed;

import com.pelvivel.jk.weather.modules.usercenter.adapter.holder.CenterCommonHolder;

/**
 * The end of a user center ad's click task; the ad's row needs nothing more.
 */
public class CommonLinkCallback implements TaskListener {
    private final CenterCommonHolder holder;

    public CommonLinkCallback(CenterCommonHolder holder) {
        this.holder = holder;
    }

    @Override
    public void taskEnd() {
        LogUtils2.d("CenterCommonHolder", "click task ended for " + holder.getAdapterPosition());
    }
}
