/*
 * Static forms of Kotlin map helpers.
 */
package M3;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class B_2 {
    private B_2() {}

    public static <K, V> Map<K, V> Q(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> R(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> T(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /**
     * Gives a HashMap capacity that fits expectedSize entries without resizing; for example, 12
     * entries give 17.
     */
    public static int P(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * The key comes before the map. getValue throws NoSuchElementException when the key is absent.
     */
    public static <K, V> V O(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }
}
