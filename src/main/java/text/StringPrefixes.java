/*
 * Java access to Kotlin's startsWith: with ignoreCase true, "Hello" starts with "he", and with
 * false it does not.
 */
package text;

import kotlin.text.StringsKt;

/** startsWith(prefix, ignoreCase). */
public final class StringPrefixes {
    private StringPrefixes() {}

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
