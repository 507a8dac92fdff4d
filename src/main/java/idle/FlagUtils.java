package idle;

/** The idle clock: uptime of the user's last key or touch. */
public final class FlagUtils {
    private FlagUtils() {}

    public static volatile long lastInteractionAt = 0L;
}
