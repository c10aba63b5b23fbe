package unnamed;

/**
 * The share page's loading dialog: LoadingDialogHelper's.
 */
public class LoadingHelper extends LoadingDialogHelper {
}
