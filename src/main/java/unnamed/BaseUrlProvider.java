package unnamed;

/**
 * Base URL of the app's H5 pages.
 */
public class BaseUrlProvider {
    public static String getBaseUrl() {
        return ApiUrls.getH5Url();
    }
}
