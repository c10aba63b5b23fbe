// Stand-in for the Kuaishou content SDK (com.kwad.sdk.api): it starts no SDK, so getLoadManager answers null and the app's no-content path runs.
package com.kwad.sdk.api;

public interface KsLoadManager {
    KsContentPage loadContentPage(KsScene scene);
}
