/*
 * A Flow that merges two flows through a transform given the latest value of each. The combined
 * flow is built once in the constructor, and each collect starts collecting both sources anew.
 */
package n4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** combine of two flows. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class S_2 implements Flow {
    private final Flow combined;

    public S_2(Flow flow1, Flow flow2, Function3 transform) {
        combined = FlowKt.combine(flow1, flow2, transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return combined.collect(collector, continuation);
    }
}
