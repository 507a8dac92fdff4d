package app.playback2;

/**
 * What the shared player reports about its stream: prepared, ready, buffering, ended, alive or
 * failed. The film and series overlays show a small status dot while the state is neither
 * {@link PreparedSource} nor {@link ClosedSource}.
 */
public abstract class MediaSourceHolder extends PlayerSource {
    /** Set once the shared player reports its first ready state; the loading screen waits for it. */
    public static volatile boolean ready;
}
