package h4;

import kotlin.text.StringsKt;

public final class t_2 {
    private t_2() {}

    public static boolean f0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean Y(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static Integer g0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long h0(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static String d0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String c0(int count, CharSequence text) {
        return StringsKt.repeat(text, count);
    }
}
