package unnamed;

/**
 * The text chain ad of a card: it turns only while the card is on screen (start, stop).
 */
public class TextChainAdHelper {
    private boolean running;

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
