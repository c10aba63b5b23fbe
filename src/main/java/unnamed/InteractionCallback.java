package unnamed;

/**
 * The desk push pages' ad state callback; the pages only hold it.
 */
public interface InteractionCallback {
}
