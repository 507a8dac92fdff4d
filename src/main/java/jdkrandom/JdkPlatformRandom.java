package jdkrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.PlatformRandomBase;

/** Draws from the JDK's ThreadLocalRandom, which needs no holder of its own. */
public final class JdkPlatformRandom extends PlatformRandomBase {
    @Override
    public Random platformRandom() {
        return ThreadLocalRandom.current();
    }

    @Override
    public long nextLongInRange(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }
}
