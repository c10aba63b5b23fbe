package app.weather.model;

import java.util.List;

/**
 * A desk push scene's play record of one day: how often it showed in each of its time ranges.
 */
public class SceneListResponse {
    /** The day of the record, yyyy-MM-dd. */
    public String date;
    public List<SceneItem> items;

    public static class SceneItem {
        public String timeRange;
        public int count;
    }
}
