package app.cache;

/** The newest content-cache key: what was cached before a newer key is stale. */
public final class CacheRegistry {
    public static volatile long key;

    private CacheRegistry() {}

    public static void update(long newKey) {
        key = newKey;
    }
}
