/*
 * Holds an action, saved flags and a kind number. When g is called with a composer, it calls one
 * of six composable functions chosen by kind, passing the same action, that composer and the flags
 * with their lowest bit set, run through d_2.c0. Every branch then returns z_2.a.
 */
package app.channels2;

import K.d_2;
import androidx.compose.runtime.Composer;
import L3.z_2;
import kotlin.jvm.functions.Function0;
import Y3.e_2;
import app.channels3.ChannelScreens;
import app.common.CommonButtons;
import app.model.MenuButtons;
import app.settings.PlaylistDetailsScreen;
import app.util.ValueUtils;

/**
 * Re-invokes one composable chosen by kind, passing the same action and the saved flags with bit 1
 * set.
 */
public final class ComposeWrapper implements e_2 {
    public final Function0 action;
    public final int changedFlags;
    /**
     * Selects the target function: 0 through 4 each pick one fixed function, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;

    public ComposeWrapper(Function0 action, int changedFlags, int kind) {
        this.kind = kind;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The changed argument is unboxed but its value is not used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // OR-ing with 1 sets only the lowest bit and keeps the rest, so saved flags of 6
                // become 7, while odd flags such as 5 stay 5.
                SettingsComponentsKt.actionButton(this.action, composer, d_2.c0(this.changedFlags | 1));
                return z_2.a;
            case 1:
                ChannelScreens.channelAction(this.action, composer, d_2.c0(this.changedFlags | 1));
                return z_2.a;
            case 2:
                MenuButtons.menuAction(this.action, composer, d_2.c0(this.changedFlags | 1));
                return z_2.a;
            case 3:
                CommonButtons.commonAction(this.action, composer, d_2.c0(this.changedFlags | 1));
                return z_2.a;
            case 4:
                PlaylistDetailsScreen.detailsAction(this.action, composer, d_2.c0(this.changedFlags | 1));
                return z_2.a;
            // Any kind from 5 up goes to ValueUtils.
            default:
                ValueUtils.valueAction(this.action, composer, d_2.c0(this.changedFlags | 1));
                return z_2.a;
        }
    }
}
