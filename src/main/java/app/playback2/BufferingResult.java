/*
 * A stateless stream state for a player waiting on data; callers share INSTANCE.
 */
package app.playback2;

/** The player waits for data. */
public final class BufferingResult extends MediaSourceHolder {
    public static final BufferingResult INSTANCE = new BufferingResult();

    @Override
    public String toString() {
        return "BufferingResult";
    }
}
