/*
 * Replays one of two composable calls with a Composer: ChannelScreensKt.PlayerOverlay for modes 0
 * and 1, KeyboardKt.KeyboardField otherwise. The fields are shared by both calls, so primary,
 * secondary, third and extra hold different types depending on which constructor built the object,
 * and invoke casts them back according to mode.
 */
package app.channels3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;
import app.flag.KeyboardKt;
import app.playback2.PlayerTracks;

public final class PlayerActionWrapper implements Function2 {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object third;
    public final FocusRequester actionBlock;
    public final Function0 action;
    public final Object extra;
    public final int count;
    public final int flagsValue;

    /**
     * The mode passed here must be 0 or 1, since any other value sends invoke to the keyboard
     * branch, which casts primary to String and third to Function1 and cannot accept the player
     * values stored here.
     */
    public PlayerActionWrapper(PlayerTracks playerTracks, Object secondary, ExoPlayer exoPlayer, FocusRequester actionBlock, Function0 action, Function0 extraAction, int count, int flagsValue, int mode) {
        this.mode = mode;
        this.primary = playerTracks;
        this.secondary = secondary;
        this.third = exoPlayer;
        this.actionBlock = actionBlock;
        this.action = action;
        this.extra = extraAction;
        this.count = count;
        this.flagsValue = flagsValue;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // modes 0 and 1 show the player, any other mode the keyboard field
        switch (this.mode) {
            case 0: {
                // For the overlay, count is the value that gets bit 1 set and passes through
                // K.d_2.c0, while flagsValue goes through unchanged as the last argument.
                int changedFlags = K.d_2.c0(this.count | 1);
                ExoPlayer exoPlayer = (ExoPlayer) this.third;
                Function0 extraAction = (Function0) this.extra;
                ChannelScreensKt.PlayerOverlay((PlayerTracks) this.primary, this.secondary, exoPlayer, actionBlock, this.action, extraAction, (Composer) composer, changedFlags, this.flagsValue);
                return L3.Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = K.d_2.c0(this.count | 1);
                ExoPlayer exoPlayer = (ExoPlayer) this.third;
                Function0 extraAction = (Function0) this.extra;
                ChannelScreensKt.PlayerOverlay((PlayerTracks) this.primary, this.secondary, exoPlayer, actionBlock, this.action, extraAction, (Composer) composer, changedFlags, this.flagsValue);
                return L3.Unit.INSTANCE;
            }
            default:
                // Here the roles swap: count is passed as a plain argument and flagsValue is the
                // one with bit 1 set before K.d_2.c0.
                KeyboardKt.KeyboardField((String) this.primary, this.count, (String) this.secondary, (Function1) this.third, actionBlock, this.action, (Modifier) this.extra, (Composer) composer, K.d_2.c0(this.flagsValue | 1));
                return L3.Unit.INSTANCE;
        }
    }

    /**
     * This constructor always sets mode 2, so objects it builds always take the default branch of
     * invoke.
     */
    public PlayerActionWrapper(String primary, int count, String secondary, Function1 onValueChange, FocusRequester actionBlock, Function0 action, Modifier modifier, int flagsValue) {
        this.mode = 2;
        this.primary = primary;
        this.count = count;
        this.secondary = secondary;
        this.third = onValueChange;
        this.actionBlock = actionBlock;
        this.action = action;
        this.extra = modifier;
        this.flagsValue = flagsValue;
    }
}
