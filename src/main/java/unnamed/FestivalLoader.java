package unnamed;

import android.content.Context;

import app.listener.ResultCallback;

import com.google.gson.JsonObject;
import com.necer.entity.Lunar;
import com.necer.utils.g_2;
import com.necer.utils.h_2;
import com.telrolin.calendar.data.bean.FestivalBean;

import java.util.Calendar;

/**
 * Today's festivals: the traditional (lunar) festival, else the solar one, as a FestivalBean.
 */
public class FestivalLoader {
    public static void load(Context context, ResultCallback<FestivalBean> callback) {
        try {
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH) + 1;
            int day = c.get(Calendar.DAY_OF_MONTH);
            Lunar lunar = h_2.i(year, month, day);
            String festival = lunar.isLeap ? "" : g_2.a(lunar.lunarYear, lunar.lunarMonth, lunar.lunarDay);
            JsonObject json = new JsonObject();
            json.addProperty("chuantong", festival.isEmpty() ? g_2.c(year, month, day) : festival);
            json.addProperty("solarTerm24", "");
            callback.onSuccess(JsonUtils2.fromJson(json.toString(), FestivalBean.class), 0);
        } catch (Exception e) {
            callback.onFail("-1", String.valueOf(e.getMessage()));
        }
    }
}
