/*
 * A stateless stream state for a stream at its end; callers share INSTANCE.
 */
package app.playback2;

/** The stream reached its end. */
public final class ComputeFunction extends MediaSourceHolder {
    public static final ComputeFunction INSTANCE = new ComputeFunction();

    @Override
    public String toString() {
        return "ComputeFunction";
    }
}
