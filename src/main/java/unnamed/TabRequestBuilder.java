package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hy.calendar.utils.AssetUtils;
import com.hy.jk.weather.main.bean.TabBean;
import com.pelvivel.jk.weather.main.bean.TabData;

import java.util.ArrayList;
import java.util.List;

/**
 * The news card's tabs, as the app ships them (assets/tab_data.json).
 */
public class TabRequestBuilder {
    private final Context context;

    public TabRequestBuilder(Context context) {
        this.context = context;
    }

    public List<TabBean> build() {
        String json = AssetUtils.readAssetFile(context, "tab_data.json");
        TabData data = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, TabData.class);
        return data == null || data.tab_list == null ? new ArrayList<>() : data.tab_list;
    }
}
