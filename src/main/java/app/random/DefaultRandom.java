/*
 * Forwards each random-number call to the shared static RandomBase.IMPL, so every DefaultRandom
 * draws from the one source chosen when RandomBase is initialized.
 */
package app.random;

import java.io.Serializable;

public final class DefaultRandom extends RandomBase implements Serializable {
    @Override
    public final int nextBits(int bitCount) {
        return IMPL.nextBits(bitCount);
    }

    @Override
    public final int nextInt2() {
        return IMPL.nextInt2();
    }

    @Override
    public final long nextLong2() {
        return IMPL.nextLong2();
    }

    @Override
    public final long nextLongInRange(long from, long until) {
        return IMPL.nextLongInRange(from, until);
    }
}
