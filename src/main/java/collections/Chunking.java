/*
 * Splits items into lists of size elements, the last one shorter when items run out; size must be
 * positive.
 */
package collections;

import java.util.ArrayList;
import java.util.List;

/** kotlin.collections.chunked. */
public final class Chunking {
    private Chunking() {}

    public static ArrayList<List> chunked(Iterable<?> items, int size) {
        return new ArrayList<>((List) kotlin.collections.CollectionsKt.chunked(items, size));
    }
}
