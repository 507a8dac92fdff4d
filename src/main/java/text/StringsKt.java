/*
 * E0 leaves the value unchanged unless it ends with the suffix, so "name.txt" minus ".txt" is
 * "name".
 */
package text;

/** kotlin.text's removeSuffix (E0). */
public final class StringsKt {
    private StringsKt() {}

    public static String E0(String value, String suffix) {
        return kotlin.text.StringsKt.removeSuffix(value, suffix);
    }
}
