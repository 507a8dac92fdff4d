/*
 * Exposes the UTF-8 charset to Java through Kotlin's Charsets object.
 */
package text;

import java.nio.charset.Charset;

/** kotlin.text.Charsets. */
public final class TextCharsets {
    private TextCharsets() {}

    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
