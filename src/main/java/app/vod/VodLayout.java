package app.vod;

/** The base size of the films screens, in dp; reading it loads their file class. */
public final class VodLayout {
    private VodLayout() {}

    public static final float baseSize = VodScreensKt.posterWidth;
}
