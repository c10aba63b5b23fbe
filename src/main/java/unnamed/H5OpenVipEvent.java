package unnamed;

/**
 * Event posted when a web page has opened a VIP membership, so the configs are loaded again.
 */
public class H5OpenVipEvent {
}
