package c.project.app.base.modules.home.mvp.ui.activity;

import android.text.TextUtils;

import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.statistics.OperateStatisticUtils;
import com.pelvivel.jk.weather.utils.NavUtil;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

/**
 * The home operation popup's picture: closes the popup and opens its page.
 */
public class TabScreenYesListener implements com.pelvivel.jk.weather.modules.home.dialog.TabScreenOperateDialog.onYesOnclickListener {
    public final HomeMainActivity activity;
    public final ConfigEntity.AttributeMapBean attributes;

    public TabScreenYesListener(HomeMainActivity activity, ConfigEntity.AttributeMapBean attributes) {
        this.activity = activity;
        this.attributes = attributes;
    }

    @Override
    public void onYesOnclick() {
        if (activity.tableScreenOperate != null) {
            activity.tableScreenOperate.dismiss();
        }
        OperateStatisticUtils.operateClick(OperateStatisticUtils.getOperateStatisticEvent("home_page", "",
                attributes.name, attributes.url, "home_insert", "", ""));
        if (!TextUtils.isEmpty(attributes.url)) {
            NavUtil.gotoWebpageActivity(activity, attributes.url);
        }
    }
}
