/*
 * Lets Java call Kotlin's isBlank, where an empty string counts as blank.
 */
package text;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {}

    /** Empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
