package collections;

import java.util.Collection;

/** The size of an iterable when it is a collection, else the given default. */
public final class IterableSizing {
    private IterableSizing() {}

    @SuppressWarnings("rawtypes")
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
