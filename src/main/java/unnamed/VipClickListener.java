package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.usercenter.adapter.holder.CenterUserVipHolder;

/**
 * The user center's VIP block: opens the VIP page.
 */
public class VipClickListener implements View.OnClickListener {
    private final View itemView;

    public VipClickListener(CenterUserVipHolder holder, View itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        NavigationUtil.toVipPage(itemView.getContext());
    }
}
