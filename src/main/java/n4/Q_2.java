/*
 * A Flow that merges two to five source flows into one. The constructor builds it eagerly, using
 * the FlowKt.combine overload that matches the array length, and collecting this flow collects
 * that combined flow. transform is cast to the arity that overload needs, one latest value from
 * each source plus a continuation; a transform of the wrong arity fails with ClassCastException
 * during construction.
 */
package n4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** combine over an array of two to five flows, the transform taking one value of each. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Q_2 implements Flow {
    private final Flow combined;

    public Q_2(Flow[] flows, Object transform) {
        // combine only builds a cold flow here, so no source is collected until collect is called.
        switch (flows.length) {
            case 2:
                combined = FlowKt.combine(flows[0], flows[1], (Function3) transform);
                break;
            case 3:
                combined = FlowKt.combine(flows[0], flows[1], flows[2], (Function4) transform);
                break;
            case 4:
                combined = FlowKt.combine(flows[0], flows[1], flows[2], flows[3], (Function5) transform);
                break;
            case 5:
                combined = FlowKt.combine(flows[0], flows[1], flows[2], flows[3], flows[4], (Function6) transform);
                break;
            default:
                // Fewer than two or more than five flows fail at construction: an array of six
                // throws with the message "combine of 6 flows".
                throw new IllegalArgumentException("combine of " + flows.length + " flows");
        }
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return combined.collect(collector, continuation);
    }
}
