/*
 * Implements the two-argument callback e_2: given a Composer, it calls
 * SettingsComponentsKt.sidebar again with the arguments captured at construction. The second
 * argument is unboxed as an Integer and otherwise ignored. The captured changedFlags, with its
 * lowest bit set, goes through d_2.c0 and becomes sidebar's final argument.
 */
package app.channels2;

import K.d_2;
import androidx.compose.runtime.Composer;
import L3.z_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import Y3.e_2;

public final class ScreenRecomposer implements e_2 {
    public final InsertVodBatch viewMode;
    public final boolean fullscreen;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function1 onBack;
    public final Function1 onPlay;
    public final Function0 onRetry;
    public final Function1 onOptions;
    public final int changedFlags;

    public ScreenRecomposer(InsertVodBatch viewMode, boolean fullscreen, boolean enabled,
                            Function1 onSelect, Function1 onBack, Function1 onPlay,
                            Function0 onRetry, Function1 onOptions, int changedFlags) {
        this.viewMode = viewMode;
        this.fullscreen = fullscreen;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onPlay = onPlay;
        this.onRetry = onRetry;
        this.onOptions = onOptions;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        SettingsComponentsKt.sidebar(this.viewMode, this.fullscreen, this.enabled, this.onSelect, this.onBack, this.onPlay, this.onRetry, this.onOptions, composer,
                d_2.c0(this.changedFlags | 1));
        return z_2.a;
    }
}
