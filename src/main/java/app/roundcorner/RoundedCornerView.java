package app.roundcorner;

/**
 * Contract for views with rounded corners and an optional stroke. Radius setters take whole
 * pixels, but the getters return float. setRadius is listed alongside the four per-corner setters,
 * which can give each corner its own value. The stroke color is a single int, so any
 * state-dependent color has to be resolved by the caller before setStrokeColor is called.
 */
public interface RoundedCornerView {


    /**
     * Set whether to round the view as a circle.
     *
     * @param asCircle true to round it as a circle, false otherwise
     */
    void setRoundAsCircle(boolean asCircle);

    /**
     * Set whether to clip the content view.
     *
     * @param clip true to clip, false to clip nothing
     */
    void setClipBackground(boolean clip);

    /**
     * Whether the content view is clipped.
     *
     * @return true if clipped, false otherwise
     */
    boolean isClipBackground();

    /**
     * Whether the view is rounded as a circle.
     *
     * @return true if rounded as a circle, false otherwise
     */
    boolean isRoundAsCircle();

    /**
     * Set radius to the view.
     *
     * @param radius pixel
     * @see #setTopLeftRadius(int)
     * @see #setTopRightRadius(int)
     * @see #setBottomRightRadius(int)
     * @see #setBottomLeftRadius(int)
     */
    void setRadius(int radius);

    /**
     * Set top left radius to the view.
     *
     * @param radius pixel
     * @see #setRadius(int)
     */
    void setTopLeftRadius(int radius);

    /**
     * Set top right radius to the view.
     *
     * @param radius pixel
     * @see #setRadius(int)
     */
    void setTopRightRadius(int radius);

    /**
     * Set bottom left radius to the view.
     *
     * @param radius pixel
     * @see #setRadius(int)
     */
    void setBottomLeftRadius(int radius);

    /**
     * Set bottom right radius to the view.
     *
     * @param radius pixel
     * @see #setRadius(int)
     */
    void setBottomRightRadius(int radius);

    /**
     * get top left radius
     *
     * @return top left radius
     */
    float getTopLeftRadius();

    /**
     * get top right radius
     *
     * @return top right radius
     */
    float getTopRightRadius();

    /**
     * get bottom left radius
     *
     * @return bottom left radius
     */
    float getBottomLeftRadius();

    /**
     * get bottom right radius
     *
     * @return bottom right radius
     */
    float getBottomRightRadius();

    /**
     * Set the stroke's line width
     *
     * @param width width wanted
     */
    void setStrokeWidth(int width);

    /**
     * Set the stroke color
     *
     * @param color stroke color
     */
    void setStrokeColor(int color);
    /**
     * Get the stroke width
     *
     * @return stroke width
     */
    int getStrokeWidth();

    /**
     * Get the stroke color
     *
     * @return stroke color
     */
    int getStrokeColor();


}
