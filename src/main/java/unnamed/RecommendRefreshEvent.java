package unnamed;

/**
 * Asks the add-city page to load its recommended cities again.
 */
public class RecommendRefreshEvent {
}
