package Y1;

import e4.IntervalRange;
import kotlin.random.Random;

/** A random long in a closed range, from the given kotlin Random or else the default one. */
public final class RandomSupport {
    private RandomSupport() {}

    public static long randomInRange(Object random, IntervalRange range) {
        if (range.first > range.last) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range.first + ".." + range.last);
        }
        Random source = random instanceof Random ? (Random) random : Random.Default;
        return range.last < Long.MAX_VALUE
                ? source.nextLong(range.first, range.last + 1)
                : range.first > Long.MIN_VALUE ? source.nextLong(range.first - 1, range.last) + 1 : source.nextLong();
    }
}
