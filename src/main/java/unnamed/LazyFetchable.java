package unnamed;

/**
 * A page that loads its data only once it is first shown.
 */
public interface LazyFetchable {
    void lazyFetchData();
}
