package unnamed;

/**
 * Posted when the home page is destroyed.
 */
public class HomeDestroyEvent {
}
