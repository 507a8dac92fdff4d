/*
 * Shared empty list; add or set on it throws UnsupportedOperationException.
 */
package M3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class v_2 {
    private v_2() {}

    @SuppressWarnings("rawtypes")
    public static final List g = CollectionsKt.emptyList();
}
