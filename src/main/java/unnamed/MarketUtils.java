package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.pelvivel.jk.weather.modules.bean.MarketItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The app stores installed on the device that can show this app's page.
 */
public class MarketUtils {
    public static List<MarketItemBean> getMarketList(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        List<MarketItemBean> list = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            MarketItemBean bean = new MarketItemBean();
            bean.name = String.valueOf(info.loadLabel(pm));
            bean.packageName = info.activityInfo.packageName;
            list.add(bean);
        }
        return list;
    }
}
