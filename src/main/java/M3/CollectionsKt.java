package M3;

import java.util.List;

/** kotlin.collections under its shrunk name. */
public final class CollectionsKt {
    private CollectionsKt() {}

    /** firstOrNull. */
    public static Object v0(List<?> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
