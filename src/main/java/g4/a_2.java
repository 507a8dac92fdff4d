package g4;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence that can be iterated only once (constrainOnce). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 implements Sequence {
    private final Sequence constrained;

    public a_2(Sequence sequence) {
        this.constrained = kotlin.sequences.SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator iterator() {
        return constrained.iterator();
    }
}
