/*
 * A LinkedHashMap that drops its eldest entry once it grows past a limit chosen by kind, used as a
 * small in-memory cache. The overridden lookups and removals check key and value types first, so a
 * key of the wrong type is reported as missing instead of reaching the map. Eviction runs inside
 * put through removeEldestEntry, so callers only put and get.
 */
package app.flag;

import android.graphics.Bitmap;

import kotlinx.coroutines.Deferred;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Size-bounded LinkedHashMap. Kind 0 maps String to Bitmap and other kinds map String to
 * Deferred. With accessOrder true, eviction drops the least recently accessed entry.
 */
public final class BitmapCache extends LinkedHashMap {
    /**
     * Fixed at construction; 0 selects the Bitmap limit and type checks, any other value the
     * Deferred ones.
     */
    public final int kind;

    /**
     * The first three arguments go straight to LinkedHashMap; QrCodeKt, for example, passes 8,
     * 0.75f, true and kind 0.
     */
    public BitmapCache(int initialCapacity, float loadFactor, boolean accessOrder, int kind) {
        super(initialCapacity, loadFactor, accessOrder);
        this.kind = kind;
    }

    @Override
    public final boolean containsKey(Object key) {
        switch (this.kind) {
            case 0:
                // Non-String keys, null included, answer false without touching the map.
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
            default:
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey((String) key);
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        switch (this.kind) {
            case 0:
                // For Bitmap values null passes the check, so containsValue(null) asks the map;
                // for Deferred values null is rejected up front.
                if (value == null ? false : !(value instanceof Bitmap)) {
                    return false;
                }
                return super.containsValue((Bitmap) value);
            default:
                if (!(value instanceof Deferred)) {
                    return false;
                }
                return super.containsValue((Deferred) value);
        }
    }

    @Override
    public final Object get(Object key) {
        switch (this.kind) {
            case 0:
                // A key of another type returns null, the same result as a missing key.
                if (!(key instanceof String)) {
                    return null;
                }
                return (Bitmap) super.get((String) key);
            default:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Deferred) super.get((String) key);
        }
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        switch (this.kind) {
            case 0:
                // Non-String keys return the given default unchanged.
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (Bitmap) super.getOrDefault((String) key, (Bitmap) defaultValue);
            default:
                if (!(key instanceof String)) {
                    return defaultValue;
                }
                return (Deferred) super.getOrDefault((String) key, (Deferred) defaultValue);
        }
    }

    @Override
    public final Object remove(Object key) {
        switch (this.kind) {
            case 0:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Bitmap) super.remove((String) key);
            default:
                if (!(key instanceof String)) {
                    return null;
                }
                return (Deferred) super.remove((String) key);
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Bounded cache: keep at most 8 bitmaps or 200 tasks.
        switch (this.kind) {
            case 0:
                // Called after each insertion: when a ninth bitmap is added, the eldest entry is
                // removed and the size returns to 8.
                return super.size() > 8;
            default:
                return super.size() > 200;
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        switch (this.kind) {
            case 0:
                // Bitmap entries can be removed with a null value, which matches an entry stored
                // as null; Deferred removal needs a non-null Deferred.
                if (!((key instanceof String) && (value == null ? true : value instanceof Bitmap))) {
                    return false;
                }
                return super.remove((String) key, (Bitmap) value);
            default:
                if (!((key instanceof String) && (value instanceof Deferred))) {
                    return false;
                }
                return super.remove((String) key, (Deferred) value);
        }
    }
}
