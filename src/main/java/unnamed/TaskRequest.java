package unnamed;

import android.content.Context;

/**
 * An ad's click task: the address to call when the ad is tapped.
 */
public class TaskRequest {
    public final Context context;
    public final String url;

    private TaskRequest(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
    }

    public static class Builder {
        private final Context context;
        private final String url;

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public TaskRequest build() {
            return new TaskRequest(this);
        }
    }
}
