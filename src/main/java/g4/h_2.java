package g4;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** generateSequence(seed, next): the first value from the seed function, then next(previous) until null. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class h_2 implements Sequence {
    private final Function0 seed;
    private final Function1 next;

    public h_2(Function0 seed, Function1 next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private Object nextItem;
            private int state = -2; // -2 not started, -1 to compute, 0 done, 1 ready

            private void compute() {
                nextItem = state == -2 ? seed.invoke() : next.invoke(nextItem);
                state = nextItem == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state < 0) compute();
                return state == 1;
            }

            @Override
            public Object next() {
                if (state < 0) compute();
                if (state == 0) throw new NoSuchElementException();
                Object result = nextItem;
                state = -1;
                return result;
            }
        };
    }
}
