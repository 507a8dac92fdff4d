/*
 * Returns radix when it is within 2 to 36; otherwise Kotlin's checkRadix throws.
 */
package n3;

import kotlin.text.CharsKt;

/** checkRadix. */
public final class Radix {
    private Radix() {}

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
