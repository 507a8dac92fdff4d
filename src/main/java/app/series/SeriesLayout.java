package app.series;

/** The base size of the series screens, in dp; reading it loads their file class. */
public final class SeriesLayout {
    private SeriesLayout() {}

    public static final float baseSize = SeriesScreensKt.cardWidth;
}
