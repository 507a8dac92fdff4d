/*
 * Coroutine body that starts a PlaylistTimestampMerger at most once for each false-to-true change
 * of needsRestart. On a run that finds the flag false, it sets the flag to true and passes the
 * scope and a merger built from the channels, repository and scope to D_2.w. Runs that find the
 * flag already true do nothing.
 */
package app.epg.flow;

import androidx.compose.runtime.MutableState;

import java.util.List;

import k4.D_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.sync.PlaylistRepository;

public final class StartOnceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $channels;
    public final CoroutineScope $scope;
    public final PlaylistRepository $repository;
    public final MutableState $needsRestart$delegate;

    public StartOnceCoroutine(CoroutineScope scope, MutableState mutableState, List list, PlaylistRepository playlistRepository, Continuation continuation) {
        super(2, continuation);
        this.$needsRestart$delegate = mutableState;
        this.$channels = list;
        this.$repository = playlistRepository;
        this.$scope = scope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.$channels;
        PlaylistRepository playlistRepository = this.$repository;
        return new StartOnceCoroutine(this.$scope, this.$needsRestart$delegate, list, playlistRepository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartOnceCoroutine startOnceCoroutine = (StartOnceCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startOnceCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object results) {
        L3.a_2.e(results);
        // The flag is set before the merger is handed off, so any later run sees true and does not
        // start a second merger while the flag stays set.
        if (!((Boolean) this.$needsRestart$delegate.getValue()).booleanValue()) {
            this.$needsRestart$delegate.setValue(Boolean.TRUE);
            D_2.w(this.$scope, null, null, new PlaylistTimestampMerger(this.$channels, this.$repository, this.$scope, null), 3);
        }
        return Unit.INSTANCE;
    }
}
