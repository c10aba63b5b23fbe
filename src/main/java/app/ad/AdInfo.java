/*
 * Serializable holder pairing an ad name with its position string, both public and mutable.
 */
package app.ad;

import java.io.Serializable;

public class AdInfo  implements Serializable {

    public String adName;

    public String adPosition;

    public AdInfo(String adName, String adPosition) {
        this.adName = adName;
        this.adPosition = adPosition;
    }
}
