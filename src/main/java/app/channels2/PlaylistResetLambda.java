/*
 * Suspend block that switches two section states to PLAYLISTS and raises a list flag once a query
 * value exists. invoke builds a fresh copy through create with the given continuation and runs its
 * body directly; the body never suspends, and invoke returns L3.z_2.a regardless of what
 * invokeSuspend returned.
 */
package app.channels2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.state.StateHelpers;

public final class PlaylistResetLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState listFlag;
    public final  MutableState typeState;
    public final MutableState modeState;
    public  final MutableState queryState;

    public PlaylistResetLambda(
            MutableState queryState,
            MutableState typeState,
            MutableState modeState,
            MutableState listFlag,
            Continuation continuation) {
        super(2, continuation);
        this.queryState = queryState;
        this.typeState = typeState;
        this.modeState = modeState;
        this.listFlag = listFlag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Must follow the constructor's order of query, type, mode, flag; swapping two would make
        // the copy write into the wrong states.
        return new PlaylistResetLambda(
                this.queryState,
                this.typeState,
                this.modeState,
                listFlag,
                continuation
        );
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaylistResetLambda lambda = (PlaylistResetLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = L3.z_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        // Any non-null value counts, and a value that is not a String throws ClassCastException;
        // null leaves all three states untouched.
        if (((String) this.queryState.getValue()) == null) {
            return L3.z_2.a;
        }
        InsertVodBatch section = InsertVodBatch.PLAYLISTS;
        this.typeState.setValue(section);
        this.modeState.setValue(section);
        StateHelpers.setFlag(this.listFlag, true);
        return L3.z_2.a;
    }
}
