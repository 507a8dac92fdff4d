package input;

/** The stream URL as the shared player opens it. */
public final class KeyEvents {
    private KeyEvents() {}

    public static String rewriteUrl(String url) {
        return app.playback2.KeyEvents.toPlayableUrl(url);
    }
}
