/*
 * A Java wrapper that is true for empty text or text made only of whitespace.
 */
package strings;

/** kotlin.text's isBlank. */
public final class StringsKt {
    private StringsKt() {}

    public static boolean isBlank(CharSequence value) {
        return kotlin.text.StringsKt.isBlank(value);
    }
}
