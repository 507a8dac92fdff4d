/*
 * Re-invokes one of three composables with values captured at construction, chosen by mode. Mode 0
 * calls ValueUtils.LabeledButton, mode 1 calls SeriesScreensKt.SeriesButton, and any other value
 * calls SettingsScreenKt.SettingsContent. Each branch ORs 1 into the stored flags and passes the
 * result of K.d_2.c0 as the call's flag argument.
 */
package app.model;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import app.components.ValueUtils;
import app.series.SeriesScreensKt;
import app.settings.SettingsScreenKt;
import app.settings.SettingsViewModel;

public final class MultiTargetContent implements Y3.e_2 {
    public final int mode;

    /**
     * Must be a String for modes 0 and 1 and a SettingsViewModel otherwise. A mismatch throws
     * ClassCastException at the cast.
     */
    public final Object value;
    public final boolean visible;
    public final Function0 block;
    public final int flags;

    public MultiTargetContent(Object value, boolean visible, Function0 block, int flags, int mode) {
        this.mode = mode;
        this.value = value;
        this.visible = visible;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        // The incoming changed value is unboxed but not used, so only the stored flags reach the
        // target.
        Integer num = (Integer) changedArg;
        switch (mode) {
            case 0: {
                num.intValue();
                int updatedFlags = K.d_2.c0(this.flags | 1);
                ValueUtils.LabeledButton((String) this.value, this.visible, this.block, composer, updatedFlags);
                return L3.z_2.a;
            }
            case 1: {
                num.intValue();
                int updatedFlags2 = K.d_2.c0(this.flags | 1);
                SeriesScreensKt.SeriesButton((String) this.value, this.visible, this.block, composer, updatedFlags2);
                return L3.z_2.a;
            }
            default: {
                num.intValue();
                int updatedFlags3 = K.d_2.c0(this.flags | 1);
                boolean visible = this.visible;
                Function0 block = this.block;
                SettingsScreenKt.SettingsContent((SettingsViewModel) this.value, visible, block, composer, updatedFlags3);
                return L3.z_2.a;
            }
        }
    }
}
