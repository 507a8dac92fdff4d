/*
 * Captures the arguments of PlaylistDetailsScreen.PlaylistDetailsContent and replays that call
 * whenever g is invoked. The change mask is the captured flags with bit 1 set, passed through
 * K.d_2.c0. All three kind branches make the identical call, so kind does not change behavior. The
 * Integer argument to g is read but not used.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import L3.z_2;

public final class SettingsItemContent implements Y3.e_2 {
    public final boolean enabled;
    /**
     * Change mask from the original call, reused on every replay.
     */
    public final int flags;
    public final int kind;
    /**
     * Focus target handed on to PlaylistDetailsContent unchanged.
     */
    public final FocusRequester options;
    public final Function0 onClick;
    public final SettingsViewModel viewModel;

    public SettingsItemContent(SettingsViewModel viewModel, boolean z, Function0 onClick, FocusRequester focusRequester, int i, int i2) {
        this.kind = i2;
        this.viewModel = viewModel;
        this.enabled = z;
        this.onClick = onClick;
        this.options = focusRequester;
        this.flags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Bit 1 is ORed into the captured flags before K.d_2.c0 converts them for the
                    // replayed call.
                    int changed = K.d_2.c0(this.flags | 1);
                    PlaylistDetailsScreen.PlaylistDetailsContent(this.viewModel, this.enabled, this.onClick, this.options, composer, changed);
                    return z_2.a;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = K.d_2.c0(this.flags | 1);
                    PlaylistDetailsScreen.PlaylistDetailsContent(this.viewModel, this.enabled, this.onClick, this.options, composer, changed);
                    return z_2.a;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = K.d_2.c0(this.flags | 1);
                    PlaylistDetailsScreen.PlaylistDetailsContent(this.viewModel, this.enabled, this.onClick, this.options, composer, changed);
                    return z_2.a;
                }
        }
    }
}
