package unnamed;

/**
 * What the weather background animation shows: the city, its sky condition, night or day, and
 * animStatus (2 runs the animation, 1 pauses it).
 */
public class BackgroundEntity {
    public int animStatus;
    public String areaCode;
    public String skycon;
    public boolean isNight;
}
