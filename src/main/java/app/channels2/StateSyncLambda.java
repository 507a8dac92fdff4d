/*
 * Suspend block that keeps a flag, a section type and a playlist flag in step with a float state
 * and the app-wide selected playlist and current channel. invoke makes a copy via create and runs
 * its body once without suspending. A non-null float raises the flag; when the float is null and
 * the flag was up, the flag drops and the sections are reset according to what AppGlobals holds.
 */
package app.channels2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.AppGlobals;
import app.state.StateHelpers;

public final class StateSyncLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState typeState;
    public final /* synthetic */ MutableState liveState;
    public final /* synthetic */ MutableState floatState;
    public final /* synthetic */ MutableState flagState;
    public final /* synthetic */ MutableState playlistState;

    public StateSyncLambda(
            MutableState floatState,
            MutableState flagState,
            MutableState typeState,
            MutableState liveState,
            MutableState playlistState,
            Continuation continuation) {
        super(2, continuation);
        this.floatState = floatState;
        this.flagState = flagState;
        this.typeState = typeState;
        this.liveState = liveState;
        this.playlistState = playlistState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.floatState;
        MutableState mutableState2 = this.typeState;
        // Rebuilt in the constructor's order: float, flag, type, live, playlist.
        return new StateSyncLambda(mutableState, flagState, mutableState2, liveState, playlistState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateSyncLambda lambda = (StateSyncLambda) create((CoroutineScope) obj, (Continuation) obj2);
         Unit unit = L3.z_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        if (((Float) this.floatState.getValue()) != null) {
            this.flagState.setValue(Boolean.TRUE);
        } else if (((Boolean) this.flagState.getValue()).booleanValue()) {
            this.flagState.setValue(Boolean.FALSE);
            if (AppGlobals.selectedPlaylist.getValue() == null && AppGlobals.currentChannel.getValue() == null) {
                // With nothing selected and type already PLAYLISTS, nothing changes beyond the
                // flag dropping.
                if ((InsertVodBatch) this.typeState.getValue() != InsertVodBatch.PLAYLISTS) {
                    InsertVodBatch section = InsertVodBatch.LIVE;
                    this.typeState.setValue(section);
                    this.liveState.setValue(section);
                    StateHelpers.setFlag(this.playlistState, false);
                }
            } else {
                // Example: float null, flag true, no playlist but a current channel set gives type
                // and live PLAYLISTS, playlist flag true and flag false.
                InsertVodBatch section = InsertVodBatch.PLAYLISTS;
                this.typeState.setValue(section);
                this.liveState.setValue(section);
                StateHelpers.setFlag(this.playlistState, true);
            }
        }
        return L3.z_2.a;
    }
}
