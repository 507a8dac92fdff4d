/*
 * One-argument callback whose kind picks how it updates two shared MutableStates. Kind 0 flips the
 * favorite flag under a recents condition, kind 1 stores a clamped Long, and any other kind clears
 * the flag and stores the Long as given.
 */
package app.channels3;

import androidx.compose.runtime.MutableState;

import app.playback2.PlayerScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final int kind;
    public final MutableState favoriteState;
    public final MutableState channelsState;
    public StateUpdater(MutableState favoriteState, MutableState channelsState, int kind) {
        this.kind = kind;
        this.favoriteState = favoriteState;
        this.channelsState = channelsState;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.geometry.Offset event = (androidx.compose.ui.geometry.Offset) value;
                float baseSize = ChannelScreens.baseSize;
                // The Offset is ignored. The flag becomes true only when it was false and the
                // current LiveUiState has recent channels. Example: false with two recents gives
                // true, true gives false, and false with no recents stays false.
                this.favoriteState.setValue(!(Boolean) this.favoriteState.getValue() && !((LiveUiState) this.channelsState.getValue()).recentChannels.isEmpty());
                break;
            }
            case 1:
                // Clamp the new position between 0 and the stored maximum
                this.channelsState.setValue(com.google.android.gms.internal.play_billing.r0_2.u((Long) value, 0L, PlayerScreen.readLong(this.favoriteState)));
                break;
            default: {
                // The value is cast to Long and stored unchanged, after the flag is cleared.
                Long l = (Long) value;
                this.favoriteState.setValue(Boolean.FALSE);
                this.channelsState.setValue(l);
                break;
            }
        }
        return unit;
    }
}
