package session;

/**
 * The start position the overlay asks for with a stream URL. The shared player seeks to it once
 * when it opens that URL.
 */
public final class PlaybackSession {
    private PlaybackSession() {}

    public static volatile String lastUrl;
    public static volatile long lastDuration;
}
