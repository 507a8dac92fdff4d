/*
 * List helpers for the last valid index and the first element.
 */
package M3;

import java.util.List;

/** kotlin.collections under its shrunk name. */
public final class CollectionsKt {
    private CollectionsKt() {}

    /**
     * An empty list gives -1, and a null list throws NullPointerException.
     */
    public static int getLastIndex(List<?> list) {
        return list.size() - 1;
    }

    /** firstOrNull. */
    public static Object v0(List<?> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
