package g4;

import kotlin.sequences.Sequence;

/** constrainOnce. */
public final class k_2 {
    private k_2() {}

    @SuppressWarnings("rawtypes")
    public static Sequence c0(Sequence sequence) {
        return new a_2(sequence);
    }
}
