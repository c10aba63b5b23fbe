package listener;

/**
 * Hears the outcome of a video ad request made through VideoAdUtil.
 */
public interface AdRequestListener {
}
