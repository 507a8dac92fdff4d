/*
 * Combines a value with a Boolean in a suspend lambda whose invokeSuspend returns its result
 * directly. e builds a fresh instance of the same mode, stores the two arguments in value and
 * enabled, and runs invokeSuspend on it at once. Mode 0 takes a Float and reports whether the
 * Float is non-null or the Boolean is true. Mode 1 copies a SettingsUiState with its third
 * constructor argument replaced by the Boolean.
 */
package app.flag;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.settings.SettingsUiState;

import com.telrevo.iptvqueen.data.db.PlaylistEntity;

public class FavoriteToggleSuspend extends SuspendLambda implements Y3.f_2 {
    public boolean enabled;
    /**
     * Holds the first argument given to e: a Float in mode 0, or a SettingsUiState in any other
     * mode.
     */
    public Object value;
    public final int mode;

    public FavoriteToggleSuspend(int arity, Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object e(Object first, Object second, Object continuation) {
        switch (mode) {
            case 0: {
                Float floatValue = (Float) first;
                boolean enabled = (Boolean) second;
                Continuation completion = (Continuation) continuation;
                // A new instance is made for each call instead of reusing this one, so each call
                // writes its own value and enabled fields. The 3 passed to the superclass matches
                // the three parameters of e.
                final FavoriteToggleSuspend suspendLambda = new FavoriteToggleSuspend(3, completion, 0);
                suspendLambda.value = floatValue;
                suspendLambda.enabled = enabled;
                return suspendLambda.invokeSuspend(L3.z_2.a);
            }
            default: {
                SettingsUiState state = (SettingsUiState) first;
                boolean enabled = (Boolean) second;
                Continuation completion = (Continuation) continuation;
                final FavoriteToggleSuspend suspendLambda = new FavoriteToggleSuspend(3, completion, 1);
                suspendLambda.value = state;
                suspendLambda.enabled = enabled;
                return suspendLambda.invokeSuspend(L3.z_2.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                L3.a_2.e(result);
                final Float value = (Float) this.value;
                final boolean enabled = this.enabled;
                // Example: value 0.5 with enabled false gives true, and null with enabled false
                // gives false.
                return value != null || enabled;
            }
            default: {
                L3.a_2.e(result);
                SettingsUiState value = (SettingsUiState) this.value;
                boolean enabled = this.enabled;
                PlaylistEntity playlistEntity = value.playlist;
                // Keeps playlist and channelCount from the incoming state and uses the Boolean as
                // the new third field. A null state fails at the read of value.playlist.
                return new SettingsUiState(playlistEntity, value.channelCount, enabled);
            }
        }
    }
}
