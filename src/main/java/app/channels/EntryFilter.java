package app.channels;

import kotlin.jvm.functions.Function0;

/** The next value of generateSequence(next): the argument is ignored and next runs again. */
public final class EntryFilter implements Y3.c_2 {
    public final Function0 next;
    public final int kind;

    public EntryFilter(Function0 next, int kind) {
        this.next = next;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object previous) {
        return this.next.invoke();
    }
}
