package unnamed;

/**
 * Told once each time a watched view comes into sight.
 */
public interface ExposureListener {
    void onExposed();
}
