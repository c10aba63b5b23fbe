package unnamed;

import android.content.Context;

/**
 * An app download asked for by an ad.
 */
public class DownloadRequest {
    final Context context;
    final String url;

    private DownloadRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public static class Builder {
        private final Context context;
        private final String url;

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public DownloadRequest build() {
            return new DownloadRequest(context, url);
        }
    }
}
