package app.channels2;

import app.AppGlobals;
import app.state.StateHelpers;

/**
 * Keeps the selected section in step with floatState, flagState and the global playlist and
 * channel values.
 */
public final class StateSyncLambda extends R3.i_2 implements  Y3.e_2 {
    public final K.d0_2 typeState;
    public final /* synthetic */ K.d0_2 liveState;
    public final /* synthetic */ K.d0_2 floatState;
    public final /* synthetic */ K.d0_2 flagState;
    public final /* synthetic */ K.d0_2 playlistState;

    public StateSyncLambda(
            K.d0_2 floatState,
            K.d0_2 flagState,
            K.d0_2 typeState,
            K.d0_2 liveState,
            K.d0_2 playlistState,
            P3.d_2 continuation) {
        super(2, continuation);
        this.floatState = floatState;
        this.flagState = flagState;
        this.typeState = typeState;
        this.liveState = liveState;
        this.playlistState = playlistState;
    }

    @Override
    public final P3.d_2 create(Object obj, P3.d_2 continuation) {
        K.d0_2 mutableState = this.floatState;
        K.d0_2 mutableState2 = this.typeState;
        // The constructor order is float, flag, type, live, playlist; swapping arguments here
        // would mix up the states.
        return new StateSyncLambda(mutableState, flagState, mutableState2, liveState, playlistState, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it once.
        StateSyncLambda lambda = (StateSyncLambda) create((k4.B_2) obj, (P3.d_2) obj2);
         L3.z_2 unit = L3.z_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        // While floatState holds a value, flagState is forced true and nothing else changes.
        if (((Float) this.floatState.getValue()) != null) {
            this.flagState.setValue(Boolean.TRUE);
        } else if (((Boolean) this.flagState.getValue()).booleanValue()) {
            // Once floatState is null, a pending flag is consumed exactly once and then the
            // section is resolved.
            this.flagState.setValue(Boolean.FALSE);
            // With no playlist and no channel, LIVE is chosen unless PLAYLISTS is already shown.
            // Otherwise PLAYLISTS is chosen and the list flag set.
            if (AppGlobals.selectedPlaylist.getValue() == null && AppGlobals.currentChannelId.getValue() == null) {
                if ((InsertVodBatch) this.typeState.getValue() != InsertVodBatch.PLAYLISTS) {
                    InsertVodBatch section = InsertVodBatch.LIVE;
                    this.typeState.setValue(section);
                    this.liveState.setValue(section);
                    StateHelpers.setFlag(this.playlistState, false);
                }
            } else {
                InsertVodBatch section = InsertVodBatch.PLAYLISTS;
                this.typeState.setValue(section);
                this.liveState.setValue(section);
                StateHelpers.setFlag(this.playlistState, true);
            }
        }
        return L3.z_2.a;
    }
}
