package unnamed;

import android.text.TextUtils;

import com.pelvivel.jk.weather.main.bean.LivingEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The life indexes the user chose for the home page, kept as JSON; without a choice the first 8
 * of a city's indexes are shown. Indexes are matched by name.
 */
public class LivingSelectionUtils {
    private static final String KEY = "living_selected_list";
    private static final int DEFAULT_COUNT = 8;

    /** null while nothing has been chosen */
    public static List<LivingEntity> getSelected() {
        String json = PreferenceHelper.getInstance().getString(KEY, "");
        return TextUtils.isEmpty(json) ? null : JsonUtils2.fromJsonList(json, LivingEntity.class);
    }

    public static void saveSelection(List<LivingEntity> selected) {
        PreferenceHelper.getInstance().putString(KEY, JsonUtils2.toJson(selected == null ? new ArrayList<>() : selected));
    }

    public static List<LivingEntity> defaultSelection(List<LivingEntity> all) {
        return all == null ? new ArrayList<>() : new ArrayList<>(all.subList(0, Math.min(DEFAULT_COUNT, all.size())));
    }

    public static List<LivingEntity> getDefault(List<LivingEntity> list) {
        return list == null ? null : defaultSelection(list);
    }

    private static LivingEntity find(List<LivingEntity> list, String name) {
        for (LivingEntity entity : list) {
            if (entity != null && TextUtils.equals(entity.name, name)) {
                return entity;
            }
        }
        return null;
    }

    /** The entries of all that are not chosen. */
    public static List<LivingEntity> excludeSelected(List<LivingEntity> all, List<LivingEntity> selected) {
        List<LivingEntity> out = new ArrayList<>();
        if (all != null) {
            for (LivingEntity entity : all) {
                if (entity != null && find(selected, entity.name) == null) {
                    out.add(entity);
                }
            }
        }
        return out;
    }

    /** The entries of list that are chosen, in the chosen order. */
    public static List<LivingEntity> filter(List<LivingEntity> list, List<LivingEntity> selected) {
        if (list == null) {
            return null;
        }
        List<LivingEntity> out = new ArrayList<>();
        for (LivingEntity chosen : selected) {
            LivingEntity entity = chosen == null ? null : find(list, chosen.name);
            if (entity != null) {
                out.add(entity);
            }
        }
        return out;
    }

    public static void removeLiving(String name) {
        List<LivingEntity> selected = getSelected();
        if (selected == null) {
            return;
        }
        LivingEntity entity = find(selected, name);
        if (entity != null) {
            selected.remove(entity);
            saveSelection(selected);
        }
    }
}
