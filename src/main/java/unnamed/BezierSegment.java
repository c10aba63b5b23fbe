package unnamed;

/**
 * One piece of a cubic spline in power form: a + b*u + c*u^2 + d*u^3 for u in [0, 1].
 */
public class BezierSegment {
    private final float a;
    private final float b;
    private final float c;
    private final float d;

    public BezierSegment(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public float evaluate(float u) {
        return ((d * u + c) * u + b) * u + a;
    }
}
