package app.playback2;

/** The stream state before the shared player has opened anything. */
public final class MediaSourceDefaults {
    private MediaSourceDefaults() {}

    public static final MediaSourceHolder DEFAULT = ClosedSource.INSTANCE;
}
