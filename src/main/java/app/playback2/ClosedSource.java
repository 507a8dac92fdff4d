/*
 * The stream state with no stream open, also a PlaybackIdle; MediaSourceDefaults starts from
 * INSTANCE.
 */
package app.playback2;

/** No stream is open. */
public final class ClosedSource extends MediaSourceHolder implements player.PlaybackIdle {
    public static final ClosedSource INSTANCE = new ClosedSource();

    @Override
    public String toString() {
        return "ClosedSource";
    }
}
