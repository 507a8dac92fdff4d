package app.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

import v0.Z_2;

public interface BringIntoViewResponder {

    /**
     * Suspend-style call that returns either COROUTINE_SUSPENDED or the finished result.
     */
    Object bringIntoView(Z_2 coordinates,
                         Function0 boundsProvider,
                         ContinuationImpl continuation);
}
