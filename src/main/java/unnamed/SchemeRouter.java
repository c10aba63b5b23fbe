package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Arrays;
import java.util.List;

/**
 * Opens the page a link names: zhixinweather://dispatcher?path=/app/WaterDetailActivity&... goes to
 * the ARouter path, with the link's other parameters as the page's extras. Only the paths in
 * PATHS open; a link naming any other path, or none, opens nothing.
 */
public class SchemeRouter {
    private static final SchemeRouter INSTANCE = new SchemeRouter();
    // The pages that links may open: the water detail and the ranking list.
    private static final List<String> PATHS = Arrays.asList("/app/WaterDetailActivity", "/webpagenew/RankingListActivity");

    public static SchemeRouter getInstance() {
        return INSTANCE;
    }

    public void dispatch(Activity activity, Intent intent) {
        Uri uri = intent.getData();
        String path = uri == null ? null : uri.getQueryParameter("path");
        if (TextUtils.isEmpty(path) || !PATHS.contains(path)) {
            return;
        }
        Bundle extras = new Bundle();
        for (String name : uri.getQueryParameterNames()) {
            if (!"path".equals(name)) {
                extras.putString(name, uri.getQueryParameter(name));
            }
        }
        ARouter.getInstance().build(path).with(extras).navigation(activity);
    }
}
