package app.playback2;

/** No stream is open. */
public final class ClosedSource extends MediaSourceHolder {
    public static final ClosedSource INSTANCE = new ClosedSource();

    @Override
    public String toString() {
        return "ClosedSource";
    }
}
