package unnamed;

/**
 * The ad views' log: LogUtils2's forms.
 */
public class AdLogger extends LogUtils2 {
}
