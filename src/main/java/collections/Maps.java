/*
 * Builds a LinkedHashMap from Kotlin pairs in argument order. A repeated key keeps its first
 * position but takes the value of its last pair.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/** mapOf(pairs), keeping their order. */
public final class Maps {
    private Maps() {}

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
