/*
 * Java access to Kotlin's endsWith: "Movie.MKV" ends with ".mkv" only when ignoreCase is true.
 */
package text;

/** kotlin.text's endsWith. */
public final class StringsJvmKt {
    private StringsJvmKt() {}

    public static boolean endsWith(String value, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(value, suffix, ignoreCase);
    }
}
