/*
 * Wraps an upstream flow so each collection goes through a TransformingCollector: collect wraps
 * the downstream collector (mode 8 for kind 0, mode 9 otherwise) and delegates to
 * upstream.collect.
 */
package app.series;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import o4.Upstream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowCollectorAdapter implements Flow {

    public final int kind;
    public final Upstream upstream;

    public FlowCollectorAdapter(Upstream upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                app.epg.flow.TransformingCollector tc = new app.epg.flow.TransformingCollector(collector, 8);
                Object object = this.upstream.collect(tc, continuation);
                // If the upstream suspended, the COROUTINE_SUSPENDED marker is passed up so the
                // caller suspends too; any other finish reports Unit.
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
            }
            default: {
                app.epg.flow.TransformingCollector tc2 = new app.epg.flow.TransformingCollector(collector, 9);
                Object object2 = this.upstream.collect(tc2, continuation);
                return object2 == CoroutineSingletons.COROUTINE_SUSPENDED ? object2 : Unit.INSTANCE;
            }
        }
    }
}
