/*
 * Coroutine body that sets the initial flag from the playlist count held in hasPlaylist. While
 * that count is -1 it does nothing. Once the count is known and initial is still null, initial
 * becomes whether the count is zero. A value that is already set is left alone on later runs.
 */
package app.epg.flow;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InitialFlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $hasPlaylist;
    public final MutableState $initial$delegate;

    public InitialFlagSetter(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$hasPlaylist = mutableState;
        this.$initial$delegate = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialFlagSetter(this.$hasPlaylist, this.$initial$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a fresh copy bound to the given continuation, and its body runs once right
        // away. The result of invokeSuspend is dropped and Unit is returned.
        InitialFlagSetter initialFlagSetter = (InitialFlagSetter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initialFlagSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object results) {
        L3.a_2.e(results);
        State hasPlaylist = this.$hasPlaylist;
        if (((Number) hasPlaylist.getValue()).intValue() != -1) {
            MutableState initial = this.$initial$delegate;
            // Only the first known count decides. A count of 0 gives true and a count of 3 gives
            // false, and this code never overwrites a value once it is set.
            if ((Boolean) initial.getValue() == null) {
                initial.setValue(((Number) hasPlaylist.getValue()).intValue() == 0);
            }
        }
        return Unit.INSTANCE;
    }
}
