/*
 * Boxes a single int value, fixed when the holder is constructed.
 */
package holder;

public class IntHolder {
    private int value = 0;

    public IntHolder(int value){
        this.value = value;
    }

}
