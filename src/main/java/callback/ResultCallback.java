/*
 * Callback that receives a string result with its matching request code.
 */
package callback;

public interface ResultCallback {

    void onResult(String result, int requestCode);

}
