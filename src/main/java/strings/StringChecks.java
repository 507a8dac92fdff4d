package strings;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {}

    /** Null, empty or only whitespace counts as blank here. */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
