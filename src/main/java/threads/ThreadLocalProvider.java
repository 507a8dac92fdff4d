package threads;

import java.util.Random;

/** A per-thread value made on first use; kind 1 holds each thread's own java.util.Random. */
public final class ThreadLocalProvider extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalProvider(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return kind == 1 ? new Random() : null;
    }
}
