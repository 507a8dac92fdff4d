package h4;

import java.nio.charset.Charset;

/** kotlin.text.Charsets. */
public final class Charsets {
    private Charsets() {}

    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
