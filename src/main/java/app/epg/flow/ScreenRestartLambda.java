/*
 * Re-runs a screen composable chosen by kind, using the composer it receives and change flags
 * built from the flags stored at construction. Every case passes updateChangedFlags(flags | 1) and
 * returns Unit, and any kind above 12 or below 0 goes to UiHelpers.content.
 */
package app.epg.flow;

import app.channels2.ScreenComposables;

import app.channels3.ChannelScreens;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Re-invokes the screen composable selected by {@code kind} with updated change flags.
 */
public final class ScreenRestartLambda implements Function2 {
    public final int kind;
    /**
     * These change flags are captured at construction; invoke sets their lowest bit before passing
     * them on.
     */
    public final int flags;

    /**
     * The argument order is (flags, kind), the reverse of the field order, so callers must pass
     * flags first.
     */
    public ScreenRestartLambda(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) arg;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                // Kinds 0 and 3 to 7 call Screens.primary, kinds 1 and 2 call Screens.secondary,
                // and kinds 9 and 10 call ScreenComposables.screen. For example, flags 4 with kind
                // 5 passes updateChangedFlags(5) to primary.
                screens.Screens.primary(runtime.Composables.updateChangedFlags(flags | 1), composer);
                return base.Unit.INSTANCE;
            case 1:
                screens.Screens.secondary(runtime.Composables.updateChangedFlags(flags | 1), composer);
                return base.Unit.INSTANCE;
            case 2:
                screens.Screens.secondary(runtime.Composables.updateChangedFlags(flags | 1), composer);
                return base.Unit.INSTANCE;
            case 3:
                screens.Screens.primary(runtime.Composables.updateChangedFlags(flags | 1), composer);
                return base.Unit.INSTANCE;
            case 4:
                screens.Screens.primary(runtime.Composables.updateChangedFlags(flags | 1), composer);
                return base.Unit.INSTANCE;
            case 5:
                screens.Screens.primary(runtime.Composables.updateChangedFlags(flags | 1), composer);
                return base.Unit.INSTANCE;
            case 6:
                screens.Screens.primary(runtime.Composables.updateChangedFlags(flags | 1), composer);
                return base.Unit.INSTANCE;
            case 7:
                screens.Screens.primary(runtime.Composables.updateChangedFlags(flags | 1), composer);
                return base.Unit.INSTANCE;
            case 8:
                support.Panels.render(runtime.Composables.updateChangedFlags(flags | 1), composer);
                return base.Unit.INSTANCE;
            case 9:
                ScreenComposables.screen(runtime.Composables.updateChangedFlags(flags | 1), composer);
                return base.Unit.INSTANCE;
            case 10:
                ScreenComposables.screen(runtime.Composables.updateChangedFlags(flags | 1), composer);
                return base.Unit.INSTANCE;
            case 11:
                ChannelScreens.screen(runtime.Composables.updateChangedFlags(flags | 1), composer);
                return base.Unit.INSTANCE;
            case 12:
                panels.PanelScreens.screen(runtime.Composables.updateChangedFlags(flags | 1), composer);
                return base.Unit.INSTANCE;
            default:
                resources.UiHelpers.content(runtime.Composables.updateChangedFlags(flags | 1), composer);
                return base.Unit.INSTANCE;
        }
    }
}
