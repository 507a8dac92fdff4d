/*
 * Java entry points to Kotlin's isBlank and removePrefix.
 */
package text;

import kotlin.text.StringsKt;

/** kotlin.text helpers. */
public final class StringOps {
    private StringOps() {}

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Returns the text unchanged when it lacks the prefix, so removePrefix("abc", "ab") gives "c".
     */
    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
