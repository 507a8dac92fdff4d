package app.channels2;

import app.state.StateHelpers;

/**
 * Switches to the PLAYLISTS section whenever queryState holds a value.
 */
public final class PlaylistResetLambda extends R3.i_2 implements Y3.e_2 {
    public final K.d0_2 listFlag;
    public final  K.d0_2 typeState;
    public final K.d0_2 modeState;
    public  final K.d0_2 queryState;

    public PlaylistResetLambda(
            K.d0_2 queryState,
            K.d0_2 typeState,
            K.d0_2 modeState,
            K.d0_2 listFlag,
            P3.d_2 continuation) {
        super(2, continuation);
        this.queryState = queryState;
        this.typeState = typeState;
        this.modeState = modeState;
        this.listFlag = listFlag;
    }

    @Override
    public final P3.d_2 create(Object obj, P3.d_2 continuation) {
        return new PlaylistResetLambda(
                this.queryState,
                this.typeState,
                this.modeState,
                listFlag,
                continuation
        );
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        PlaylistResetLambda lambda = (PlaylistResetLambda) create((k4.B_2) obj, (P3.d_2) obj2);
        L3.z_2 unit = L3.z_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        // Only null stops the switch; an empty string still switches.
        if (((String) this.queryState.getValue()) == null) {
            return L3.z_2.a;
        }
        // Type and mode get the same section before the list flag is set, in the same order as
        // StateSyncLambda.
        InsertVodBatch section = InsertVodBatch.PLAYLISTS;
        this.typeState.setValue(section);
        this.modeState.setValue(section);
        StateHelpers.setFlag(this.listFlag, true);
        return L3.z_2.a;
    }
}
