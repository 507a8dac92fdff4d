/*
 * Wraps an upstream Flow so that collecting it runs the upstream through a TransformingCollector
 * placed around the caller's collector. The mapper's kind picks which collector kind is used. The
 * upstream's own collect then pushes each value through that collector to the caller.
 */
package app.epg.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowMapper implements Flow {
    public final int kind;
    public final Flow $this_unsafeTransform;

    public FlowMapper(Flow flow, int i) {
        this.kind = i;
        this.$this_unsafeTransform = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result;
        TransformingCollector collector;
        // Maps mapper kind to collector kind: 0 gives 0, 1 gives 7, kinds 2 to 8 give 13 to 19,
        // and any other kind gives 20.
        switch (this.kind) {
            case 0:
                collector = new TransformingCollector(flowCollector, 0);
                break;
            case 1:
                collector = new TransformingCollector(flowCollector, 7);
                break;
            case 2:
                collector = new TransformingCollector(flowCollector, 13);
                break;
            case 3:
                collector = new TransformingCollector(flowCollector, 14);
                break;
            case 4:
                collector = new TransformingCollector(flowCollector, 15);
                break;
            case 5:
                collector = new TransformingCollector(flowCollector, 16);
                break;
            case 6:
                collector = new TransformingCollector(flowCollector, 17);
                break;
            case 7:
                collector = new TransformingCollector(flowCollector, 18);
                break;
            case 8:
                collector = new TransformingCollector(flowCollector, 19);
                break;
            default:
                collector = new TransformingCollector(flowCollector, 20);
                break;
        }
        result = this.$this_unsafeTransform.collect(collector, continuation);
        // If the upstream suspends, the suspension marker is passed back so the caller's
        // continuation resumes later. Any finished result is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
