package h4;

import java.util.ArrayList;
import java.util.List;

/** kotlin.text helpers as the licence code calls them. */
public final class StringsKt {
    private StringsKt() {}

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String take(String text, int count) {
        return kotlin.text.StringsKt.take(text, count);
    }

    /** split(*delimiters) with the default ignoreCase and limit. */
    public static List<String> split$default(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** chunked(2): the text in pairs of characters, the last one shorter when the length is odd. */
    public static ArrayList<String> splitIntoPairs(String text) {
        return new ArrayList<>(kotlin.text.StringsKt.chunked(text, 2));
    }
}
