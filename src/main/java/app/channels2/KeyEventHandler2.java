/*
 * Packs key handling and a recomposition callback into one class, selected by kind. Kinds 0 and 1
 * act as Function1 handlers: they unwrap the native Android event from the Compose key event and
 * return false when EventChecks.checkEvent rejects it. Otherwise they route chosen keys to the two
 * stored callbacks and return true when the event is consumed. Kind 2 acts as a Function2 that
 * re-runs PinScreenKt.PinLabel with the arguments saved by its own constructor.
 */
package app.channels2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.epg.flow.EventChecks;

import android.view.KeyEvent;


public final class KeyEventHandler2 implements Function1, kotlin.jvm.functions.Function2 {
    // Selects which of the merged handlers this instance runs.
    public final int kind;
    public final Object onDown;
    public final Object onRepeat;

    public KeyEventHandler2(Function0 function0, Function0 function02) {
        this.kind = 1;
        this.onDown = function0;
        this.onRepeat = function02;
    }

    /**
     * This constructor puts its first object in onRepeat and its third in onDown, the reverse of
     * the two-Function0 constructor. Kind 0 needs onRepeat to be a Function1 taking a Boolean and
     * onDown to be a Function0.
     */
    public KeyEventHandler2(Object obj, int i2, Object obj2) {
        this.kind = i2;
        this.onRepeat = obj;
        this.onDown = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent;
        switch (this.kind) {
            case 0:
                keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                if (!EventChecks.checkEvent(keyEvent, "event", keyEvent, 2)) {
                    return Boolean.FALSE;
                }
                // For keys c and d, onRepeat is told whether this is an auto-repeat. This does not
                // consume the event, so those keys still go on to the checks below.
                if (n0.a_2.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), n0.a_2.c) || n0.a_2.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), n0.a_2.d)) {
                    ((Function1) this.onRepeat).invoke(Boolean.valueOf(keyEvent.getRepeatCount() > 0));
                }
                long key = android.support.v4.media.session.b_2.e(keyEvent.getKeyCode());
                if (n0.a_2.a(key, n0.a_2.f)) {
                    // Key f is always consumed, but onDown runs only on the first press; held-key
                    // repeats (repeat count above 0) are swallowed without a call.
                    if (keyEvent.getRepeatCount() > 0) {
                        return Boolean.TRUE;
                    }
                    ((Function0) this.onDown).invoke();
                    return Boolean.TRUE;
                }
                // Key e is consumed with no action, and any other key returns false.
                return Boolean.valueOf(n0.a_2.a(key, n0.a_2.e));
            case 1:
                keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                if (!EventChecks.checkEvent(keyEvent, "event", keyEvent, 2)) {
                    return Boolean.FALSE;
                }
                // Either callback may be null, and a null callback leaves its key unconsumed. Key
                // e is checked before key b, and this branch does not look at the repeat count
                // itself.
                Function0 function0 = (Function0) this.onDown;
                if (function0 != null && n0.a_2.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), n0.a_2.e)) {
                    function0.invoke();
                } else {
                    Function0 function02 = (Function0) this.onRepeat;
                    if (function02 != null && n0.a_2.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), n0.a_2.b)) {
                        function02.invoke();
                    } else {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            default:
                // Kind 2 is reached only through the two-argument invoke, so calling this
                // one-argument form on it throws, as does any unknown kind.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    // PinScreenKt.PinLabel registers this class as its restart lambda with these arguments.
    public String text;
    public boolean selected;
    public androidx.compose.ui.Modifier modifier;
    public Function0 onClick;
    public int changed;
    public int defaults;

    public KeyEventHandler2(String text, boolean selected, androidx.compose.ui.Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.kind = 2;
        this.onDown = null;
        this.onRepeat = null;
        this.text = text;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The lowest bit is set in the saved changed flags before they pass through K.d_2.c0. The
        // composer is the only value taken from the caller, and the second argument is ignored.
        app.ui.settings.PinScreenKt.PinLabel(K.d_2.c0(this.changed | 1), this.defaults, (androidx.compose.runtime.Composer) composer, this.modifier, this.onClick, this.text, this.selected);
        return L3.z_2.a;
    }
}
