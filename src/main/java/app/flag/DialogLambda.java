/*
 * Replays one of four composables, chosen by which constructor built the object: each constructor
 * fixes variant to 0, 1, 2 or 3, and the shared value, action and extra fields take different
 * types per variant. On invoke it computes the changed flags once and passes them, with the
 * captured arguments cast back, to PosterToggle, PinInputDialog, ChoiceDialog or PlayerScreen.
 */
package app.flag;

import app.playback2.PlaybackUi;
import app.ui.settings.PinScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.RecomposeFlags;

import androidx.compose.ui.Modifier;

public final class DialogLambda implements Function2 {

    public final int variant;

    public final Object value;

    public final boolean flag;

    public final Function action;

    public final Object extra;

    public final int changed;

    /**
     * Variant 3 (PlayerScreen): value is the text, extra the modifier and action a one-argument
     * callback; it is the only variant reached through the default branch.
     */
    public DialogLambda(String value, boolean flag, Modifier extra, Function1 action, int changed) {
        this.variant = 3;
        this.value = value;
        this.flag = flag;
        this.extra = extra;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeFlags.updateChangedFlags(this.changed | 1);
        switch (this.variant) {
            case 0:
                PosterComposablesKt.PosterToggle((String) this.value, this.flag, (Function0) this.action, (Modifier) this.extra, composer, flags);
                return Unit.INSTANCE;
            case 1:
                // Variant 1 swaps the slots: extra holds the one-argument callback and action the
                // zero-argument one.
                PinScreenKt.PinInputDialog(this.flag, (String) this.value, (Function1) this.extra, (Function0) this.action, composer, flags);
                return Unit.INSTANCE;
            case 2:
                PinScreenKt.ChoiceDialog(this.flag, (Function0) this.action, (Function0) this.value, (Function0) this.extra, composer, flags);
                return Unit.INSTANCE;
            default:
                PlaybackUi.PlayerScreen((String) this.value, this.flag, (Modifier) this.extra, (Function1) this.action, composer, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 2 (ChoiceDialog) keeps three zero-argument callbacks, in value, action and extra;
     * the constructors are told apart only by parameter order and types.
     */
    public DialogLambda(boolean flag, Function0 action, Function0 value, Function0 extra, int changed) {
        this.variant = 2;
        this.flag = flag;
        this.action = action;
        this.value = value;
        this.extra = extra;
        this.changed = changed;
    }

    public DialogLambda(int changed, Modifier extra, Function0 action, String value, boolean flag) {
        this.variant = 0;
        this.value = value;
        this.flag = flag;
        this.action = action;
        this.extra = extra;
        this.changed = changed;
    }

    public DialogLambda(boolean flag, String value, Function1 extra, Function0 action, int changed) {
        this.variant = 1;
        this.flag = flag;
        this.value = value;
        this.extra = extra;
        this.action = action;
        this.changed = changed;
    }
}
