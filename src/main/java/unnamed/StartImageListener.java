package unnamed;

import app.model.start.StartUrlBean;

/**
 * Result of the start image request.
 */
public interface StartImageListener {
    void onSuccess(StartUrlBean startImage);

    void onFailed();
}
