package h4;

import java.nio.charset.Charset;

/** A charset constant: US-ASCII. */
public final class a_2 {
    private a_2() {}

    public static final Charset b = kotlin.text.Charsets.US_ASCII;
}
