/*
 * Exposes a StateFlow as a Flow whose values pass through a TransformingCollector, with the
 * collector's mode picked by caseIndex. collect wraps the downstream collector, starts collecting
 * the source with the caller's continuation, and then returns COROUTINE_SUSPENDED from Q3.a_2
 * instead of the source's own result.
 */
package app.channels2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import app.epg.flow.TransformingCollector;

public final class ChoiceFlow implements Flow {
    /**
     * Selects the TransformingCollector mode. Values 0 to 4 map to modes 1 to 5, and any other
     * value maps to mode 6.
     */
    public final int caseIndex;
    public final StateFlow source;

    public ChoiceFlow(StateFlow stateFlow, int i) {
        this.caseIndex = i;
        this.source = stateFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        TransformingCollector transformingCollector;
        // The mode is caseIndex plus one for 0 through 4. For example, caseIndex 2 builds a
        // collector with mode 3.
        switch (this.caseIndex) {
            case 0:
                transformingCollector = new TransformingCollector(collector, 1);
                this.source.collect(transformingCollector, continuation);
                // A StateFlow's collect never completes normally, so the result of source.collect
                // is dropped and the suspended marker is returned.
                return Q3.a_2.COROUTINE_SUSPENDED;
            case 1:
                transformingCollector = new TransformingCollector(collector, 2);
                this.source.collect(transformingCollector, continuation);
                return Q3.a_2.COROUTINE_SUSPENDED;
            case 2:
                transformingCollector = new TransformingCollector(collector, 3);
                this.source.collect(transformingCollector, continuation);
                return Q3.a_2.COROUTINE_SUSPENDED;
            case 3:
                transformingCollector = new TransformingCollector(collector, 4);
                this.source.collect(transformingCollector, continuation);
                return Q3.a_2.COROUTINE_SUSPENDED;
            case 4:
                transformingCollector = new TransformingCollector(collector, 5);
                this.source.collect(transformingCollector, continuation);
                return Q3.a_2.COROUTINE_SUSPENDED;
            // Negative values and values above 4 all land here, so caseIndex 7 and caseIndex -1
            // both give mode 6.
            default:
                transformingCollector = new TransformingCollector(collector, 6);
                this.source.collect(transformingCollector, continuation);
                return Q3.a_2.COROUTINE_SUSPENDED;
        }
    }
}
