package unnamed;

/**
 * The desk push pages' ad helper; the pages load their ads themselves and only hold it.
 */
public class DeskAdHelper {
}
