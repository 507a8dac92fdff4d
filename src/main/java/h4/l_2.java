package h4;

import java.util.regex.Pattern;

/** kotlin.text.Regex: a regular expression; g is its compiled pattern. */
public final class l_2 {
    public final Pattern g;

    public l_2(String pattern) {
        this(Pattern.compile(pattern));
    }

    public l_2(Pattern pattern) {
        this.g = pattern;
    }

    @Override
    public String toString() {
        return g.toString();
    }
}
