package unnamed;

/**
 * How many pictures the picker may hold in all, set by the page that opens it.
 */
public class ImageConfig {
    private static int maxCount = 4;

    public static void setMaxCount(int count) {
        maxCount = count;
    }

    public static int getMaxCount() {
        return maxCount;
    }
}
