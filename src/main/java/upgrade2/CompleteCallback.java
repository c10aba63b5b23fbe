/*
 * Single-method callback receiving a list of completed string entries.
 */
package upgrade2;

import java.util.List;

public interface CompleteCallback {

    void onComplete(List<String> completeList);
}
