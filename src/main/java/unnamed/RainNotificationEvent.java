package unnamed;

/**
 * Posted when the user turns the rain reminder off.
 */
public class RainNotificationEvent {
}
