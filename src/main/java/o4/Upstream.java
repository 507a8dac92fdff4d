package o4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow that hands its collectors to the flow it was built on. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Upstream implements Flow {
    public final Flow flow;

    public Upstream(Flow flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
