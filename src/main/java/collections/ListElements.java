package collections;

import java.util.List;

/** List.last(); throws on an empty list. */
public final class ListElements {
    private ListElements() {}

    public static <T> T last(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
