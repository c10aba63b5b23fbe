package unnamed;

/**
 * The weather pages' log: LogUtils2's forms.
 */
public class LogUtils extends LogUtils2 {
}
