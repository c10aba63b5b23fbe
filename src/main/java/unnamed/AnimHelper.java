package unnamed;

/**
 * The home page's animation helper; the page only holds it.
 */
public class AnimHelper {
}
