package app.channels;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A sequence's next step that ignores the previous item and reads the next from its source. */
public final class EntryFilter implements Function1<Object, Object> {
    public final Function0<?> source;
    public final int kind;

    public EntryFilter(Function0<?> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object previous) {
        return source.invoke();
    }
}
