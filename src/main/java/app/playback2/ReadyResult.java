package app.playback2;

/** The player is ready and plays. */
public final class ReadyResult extends MediaSourceHolder {
    public static final ReadyResult INSTANCE = new ReadyResult();

    @Override
    public String toString() {
        return "ReadyResult";
    }
}
