/*
 * Replays a source form composable with a callback, title and ChannelSource captured at
 * construction. Mode 0 calls SourceSetupScreen.SourceInput, and any other value calls
 * SourceEditorKt.SourceEditor. Both branches OR 1 into the stored flags and pass the result of
 * K.d_2.c0.
 */
package app.model;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import app.sources.SourceEditorKt;

public final class TitledContent implements Y3.e_2 {
    public final int mode;

    public final Function1 callback;
    public final String title;
    public final ChannelSource state;
    public final int flags; // changed

    public TitledContent(Function1 callback, String title, ChannelSource state, int flags, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.title = title;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0: {
                int updatedFlags = K.d_2.c0(this.flags | 1);
                String title = this.title;
                ChannelSource source = this.state;
                SourceSetupScreen.SourceInput(this.callback, title, source, composer, updatedFlags);
                return L3.z_2.a;
            }
            default: {
                int updatedFlags2 = K.d_2.c0(this.flags | 1);
                String title2 = this.title;
                ChannelSource source2 = this.state;
                SourceEditorKt.SourceEditor(this.callback, title2, source2, composer, updatedFlags2);
                return L3.z_2.a;
            }
        }
    }
}
