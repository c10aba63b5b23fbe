/*
 * Callback that receives a list of file names in one call.
 */
package com.telrolin.oss.core.oss;

import java.util.List;

public interface StringListCallback {
    void onComplete(List<String> fileNames);
}
