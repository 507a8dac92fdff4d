/*
 * Holds the suspension state of MultiActionHandler.countChannels. Resuming stores the result, sets
 * the sign bit of label, and re-enters countChannels with this same continuation, so it can carry
 * on where it stopped.
 */
package app.settings;

import app.overlay.MultiActionHandler;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsCollectContinuation extends ContinuationImpl {
    public MutableStateFlow stateFlow;
    public Object result;
    public int label;
    public final MultiActionHandler handler;

    public SettingsCollectContinuation(MultiActionHandler multiActionHandler, Continuation continuation) {
        super(continuation);
        this.handler = multiActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells countChannels that this is a re-entry and not a first call.
        this.label |= Integer.MIN_VALUE;
        return this.handler.countChannels(null, this);
    }
}
