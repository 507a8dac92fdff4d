package flags;

/** Uptime of the last change seen on the activity's watched flows. */
public final class FlagUtils {
    private FlagUtils() {}

    public static volatile long lastUpdate = 0L;
}
