package app.ad;

import java.io.Serializable;

/**
 * The ad position an AdItem stands for.
 */
public class AdPositionId implements Serializable {
}
