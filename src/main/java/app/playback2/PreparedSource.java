package app.playback2;

/** The stream is set up and plays as asked. */
public final class PreparedSource extends MediaSourceHolder {
    public static final PreparedSource INSTANCE = new PreparedSource();

    @Override
    public String toString() {
        return "PreparedSource";
    }
}
