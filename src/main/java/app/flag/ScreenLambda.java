/*
 * Replays the keyboard composable with the captured key list, the key, backspace, clear, space,
 * submit and dismiss callbacks and the focus requester whenever it is invoked with a Composer. The
 * changed mask gets its lowest bit set and passes through updateChangedFlags, while the defaults
 * mask is passed on as captured.
 */
package app.flag;

import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.RecomposeFlags;

public final class ScreenLambda implements Function2 {

    public final List keys;

    public final Function1 onKey;

    public final Function0 onBackspace;

    public final Function0 onClear;

    public final Function0 onSpace;

    public final Function0 onSubmit;

    public final Function0 onDismiss;

    public final FocusRequester actionBlock;

    public final int changed;

    public final int defaults;

    public ScreenLambda(List keys, Function1 onKey, Function0 onBackspace, Function0 onClear, Function0 onSpace, Function0 onSubmit, Function0 onDismiss, FocusRequester actionBlock, int changed, int defaults) {
        this.keys = keys;
        this.onKey = onKey;
        this.onBackspace = onBackspace;
        this.onClear = onClear;
        this.onSpace = onSpace;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.actionBlock = actionBlock;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags are recomputed on each call, not stored, so repeated replays all start from the
        // same captured mask.
        int flags = RecomposeFlags.updateChangedFlags(this.changed | 1);
        KeyboardKt.keyboard(this.keys, this.onKey, this.onBackspace, this.onClear, this.onSpace, this.onSubmit, this.onDismiss, this.actionBlock, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
