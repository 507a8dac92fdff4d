package M3;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** joinToString of a byte array, with the defaults mask: bit 2 prefix, bit 3 postfix. */
public final class l_2 {
    private l_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String y0(byte[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return ArraysKt.joinToString(array, separator,
                (defaults & 2) != 0 || prefix == null ? "" : prefix,
                (defaults & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", transform);
    }
}
