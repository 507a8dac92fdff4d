package app.playback2;

/** The base size of the player overlay, in dp; reading it loads their file class. */
public final class PlaybackLayout {
    private PlaybackLayout() {}

    public static final float baseSize = PlayerScreen.smallSpacing;
}
