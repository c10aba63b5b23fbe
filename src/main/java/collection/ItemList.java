package collection;

/**
 * Positional list contract; indexOf maps an item back to its position in the list.
 */
public interface ItemList<T> {

    /**
     * @return Returns the number of items in the list.
     */
    int size();

    /**
     * @return Returns the item at the specified position.
     */
    T getItem(int position);

    /**
     * @return Returns the position of the specified item.
     */
    int indexOf(T item);
}
