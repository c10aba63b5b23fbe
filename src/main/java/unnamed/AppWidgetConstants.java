package unnamed;

/**
 * The desktop weather widgets' kinds.
 */
public class AppWidgetConstants {
    /** the weather widget (4x2 and 5x2 show the same) */
    public static final int WIDGET_TYPE = 2;
}
