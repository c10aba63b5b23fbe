package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.usercenter.adapter.holder.CenterCommonHolder;
import com.quatatec.adengine.bean.ConfigSelfBean;

/**
 * A tap on a user-center ad: the holder reports it and opens its content.
 */
public class AdClickListener implements View.OnClickListener {
    private final CenterCommonHolder holder;
    private final ConfigSelfBean selfBean;
    private final int position;

    public AdClickListener(CenterCommonHolder holder, ConfigSelfBean selfBean, int position) {
        this.holder = holder;
        this.selfBean = selfBean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.doClick(selfBean, position);
    }
}
