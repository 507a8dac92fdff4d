/*
 * Supplies random bits, ints and longs by drawing them from the java.util.Random that subclasses
 * return from platformRandom().
 */
package app.random;

import java.util.Random;

public abstract class PlatformRandomBase extends RandomBase {
    /**
     * The mask -bitCount >> 31 is all ones for bitCount 1..32 and zero for 0; it is needed because
     * Java reduces the shift distance mod 32, so >>> 32 would return the whole int.
     */
    @Override
    public final int nextBits(int bitCount) {
        // Top bitCount bits of a random int; 0 when bitCount is 0.
        return -bitCount >> 31 & platformRandom().nextInt() >>> (32 - bitCount);
    }

    @Override
    public final int nextInt2() {
        return platformRandom().nextInt();
    }

    @Override
    public final long nextLong2() {
        return platformRandom().nextLong();
    }

    public abstract Random platformRandom();
}
