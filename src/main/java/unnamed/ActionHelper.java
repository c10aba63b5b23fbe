package unnamed;

/**
 * The default bodies of DialogClickListener's optional buttons, for listeners that hand on to
 * them: none needs an action.
 */
public class ActionHelper {
    public static void prepare(DialogClickListener listener) {
    }

    public static void release(DialogClickListener listener) {
    }
}
