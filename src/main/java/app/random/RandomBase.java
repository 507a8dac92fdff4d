/*
 * Defines the random-number contract and derives bounded long draws from the primitive bit, int
 * and long sources. The static initializer creates DEFAULT_INSTANCE and picks IMPL:
 * PlatformRandomImpl when SdkInfo.sdkInt is known and below 34, otherwise JdkPlatformRandom,
 * including when sdkInt is null.
 */
package app.random;

import jdkrandom.JdkPlatformRandom;

import platform.SdkInfo;

public abstract class RandomBase {
    public static final DefaultRandom DEFAULT_INSTANCE;
    public static final PlatformRandomBase IMPL;

    static {
        DEFAULT_INSTANCE = new DefaultRandom();
        Integer sdkInt = SdkInfo.sdkInt;
        IMPL = (sdkInt != null && sdkInt.intValue() < 34) ? new PlatformRandomImpl() : new JdkPlatformRandom();
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt2();

    public abstract long nextLong2();

    /**
     * Returns a value in [from, until); an empty or inverted range throws
     * IllegalArgumentException.
     */
    public long nextLongInRange(long from, long until) {
        if (until <= from) {
            String message = "Random range is empty: [" + from + ", " + until + ").";
            throw new IllegalArgumentException(message.toString());
        }
        long n = until - from;
        // A positive n means until - from did not overflow.
        if (n > 0L) {
            long nextLong;
            // Only powers of two satisfy (-n & n) == n. For n = 8, numberOfLeadingZeros(8) is 28,
            // so nextBits(3) yields 0..7.
            if ((-n & n) == n) {
                // The range is a power of two: take just the needed bits.
                int lo = (int)n;
                int hi = (int)(n >>> 32);
                if (lo != 0) {
                    nextLong = ((long)this.nextBits(31 - Integer.numberOfLeadingZeros(lo))) & 0xFFFFFFFFL;
                }
                else if (hi != 1) {
                    nextLong = (((long)this.nextBits(31 - Integer.numberOfLeadingZeros(hi))) << 32)
                            + (((long)this.nextInt2()) & 0xFFFFFFFFL);
                }
                else {
                    nextLong = ((long)this.nextInt2()) & 0xFFFFFFFFL;
                }
            }
            else {
                long bits;
                do {
                    bits = this.nextLong2() >>> 1;
                    nextLong = bits % n;
                }
                while ((n - 1L + (bits - nextLong)) < 0L);
            }
            return from + nextLong;
        }
        // The range width overflowed: draw until a value falls inside.
        long nextLong;
        do {
            nextLong = this.nextLong2();
        }
        while (from > nextLong || nextLong >= until);
        return nextLong;
    }
}
