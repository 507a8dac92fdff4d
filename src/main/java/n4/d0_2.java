/*
 * Exposes kotlinx.coroutines flow operators as static calls for Java code working with raw Flow
 * types. Each method passes its arguments straight to the matching FlowKt or StateFlowKt function,
 * and r also wraps its result in o4.n_2.
 */
package n4;

import kotlin.jvm.functions.Function6;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Flow operators. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d0_2 {
    private d0_2() {}

    public static MutableStateFlow b(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static StateFlow q(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        // The returned StateFlow holds initialValue until flow emits, and sharing runs in scope
        // whenever started allows.
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    public static Flow j(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static Flow o(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    public static Flow i(Flow flow, long timeoutMillis) {
        // With 300, a value is emitted only if no newer one arrives within 300 ms; the latest
        // value is still emitted when flow completes.
        return FlowKt.debounce(flow, timeoutMillis);
    }

    public static Flow g(Flow flow1, Flow flow2, Flow flow3, Flow flow4, Flow flow5, Function6 transform) {
        return FlowKt.combine(flow1, flow2, flow3, flow4, flow5, transform);
    }

    /** transformLatest: the transform's flow for the newest value replaces the one before. */
    public static o4.n_2 r(Flow flow, kotlin.jvm.functions.Function3 transform) {
        return new o4.n_2(FlowKt.transformLatest(flow, transform));
    }
}
