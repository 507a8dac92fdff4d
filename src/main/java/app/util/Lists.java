/*
 * Wraps one element, null included, in an immutable list of size one.
 */
package app.util;

import java.util.Collections;
import java.util.List;

public final class Lists {
    private Lists() {}

    /** A list of one element. */
    @SuppressWarnings("rawtypes")
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
