package unnamed;

import java.util.UUID;

/**
 * A new id for each reported click.
 */
public class ClickIdUtils {
    public static String generateClickId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
