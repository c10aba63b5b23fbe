// Stand-in for the ralsarix ad SDK (com.ralsarix.advert): the kind of ad a page shows, as its "Ad_type" extra carries it.
package unnamed;

public enum AdType {
    REWARD(1);

    private final int value;

    AdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
