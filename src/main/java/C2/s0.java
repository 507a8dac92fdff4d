package C2;

/**
 * The screen scale factors as the editor and search screen read them: d the base scale, a the
 * height-dependent size, e the width-capped size and g the size raised to the minimum touch size.
 */
public abstract class s0 extends Dimensions {
    public float d;

    public abstract float a(float low, float mid, float high);

    public abstract float e(float size, float widthFactor, float minWidth);

    public abstract float g(float size);

    public final float e(int size, float widthFactor, int minWidth) {
        return e((float) size, widthFactor, (float) minWidth);
    }

    public final float a(int low, int mid, int high) {
        return a((float) low, (float) mid, (float) high);
    }
}
