/*
 * Runs as a coroutine body that requests focus on the captured FocusRequester once, provided
 * trigger is non-null. create makes a fresh copy bound to the given scope, and invoke builds that
 * copy and runs its body straight to the end, which works because the body has no suspension
 * point.
 */
package app.flag;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PlaybackEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final Function0 trigger;

    public final FocusRequester actionBlock;

    public PlaybackEffectCoroutine(Function0 trigger, FocusRequester actionBlock, Continuation continuation) {
        super(2, continuation);
        this.trigger = trigger;
        this.actionBlock = actionBlock;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaybackEffectCoroutine playbackEffectCoroutine = new PlaybackEffectCoroutine(this.trigger, this.actionBlock, continuation);
        // The scope is kept on the new copy, not on the instance that create was called on.
        playbackEffectCoroutine.scope = obj;
        return playbackEffectCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackEffectCoroutine playbackEffectCoroutine = (PlaybackEffectCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playbackEffectCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any focus work.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Only the presence of trigger matters here; when it is null no focus is requested.
        if (this.trigger != null) {
            FocusRequester block = this.actionBlock;
            // Failures of the action are caught and dropped.
            try {
                block.requestFocus();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
