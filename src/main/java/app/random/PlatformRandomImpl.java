/*
 * Hands PlatformRandomBase its Random by reading whatever randomHolder yields and casting it, so
 * the cast fails if another type comes back.
 */
package app.random;

import java.util.Random;

import threads.ThreadLocalProvider;

public final class PlatformRandomImpl extends PlatformRandomBase {
    public final ThreadLocalProvider randomHolder = new ThreadLocalProvider(1);

    @Override
    public final Random platformRandom() {
        Object obj = this.randomHolder.get();
        return (Random)obj;
    }
}
