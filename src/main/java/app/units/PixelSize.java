/*
 * Wraps one dp float; equality uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
 * consistent with Float.hashCode.
 */
package app.units;

/** A measured size in dp. */
public final class PixelSize {
    public final float value;

    public PixelSize(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PixelSize && Float.compare(((PixelSize) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
