package unnamed;

/**
 * The desktop weather widgets' kinds.
 */
public class AppWidgetConstants {
    /** the weather widgets (4x1, 4x2 and 5x2) */
    public static final int WIDGET_TYPE = 2;
}
