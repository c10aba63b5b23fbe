package unnamed;

/**
 * The entities' JSON for the desk push pages: GsonHelper's.
 */
public class EntityJsonHelper extends GsonHelper {
}
