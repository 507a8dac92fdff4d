package h4;

import java.util.regex.Pattern;

/** A compiled regular expression; g is its java.util.regex pattern. */
public final class l_2 {
    public final Pattern g;

    public l_2(String pattern) {
        this(Pattern.compile(pattern));
    }

    public l_2(Pattern pattern) {
        this.g = pattern;
    }

    /** Whether the pattern occurs anywhere in the text. */
    public boolean a(CharSequence text) {
        return g.matcher(text).find();
    }
}
