/*
 * Key listener used three ways, picked by kind. Kinds 0 and 1 run the same logic on three
 * particular keys: they fire onLongPress once a key reaches three repeats and onShortPress
 * otherwise, using favoriteState to remember that the long action already fired. Kind 2, built by
 * the second constructor, toggles favoriteState together with a software keyboard on those keys
 * and moves focus on two others. The result says whether the event was consumed; any other key
 * returns false.
 */
package app.channels3;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import android.view.KeyEvent;
import app.epg.flow.EventChecks;
import app.util.ValueUtils;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Handles remote key events for the channel screen.
public final class KeyEventHandler2 implements Function1 {
    public final int kind;
    /**
     * Typed Object because kinds 0 and 1 store a Function0 here while kind 2 stores a
     * SoftwareKeyboardController; onShortPress likewise holds a FocusManager for kind 2.
     */
    public final Object onLongPress;
    public final Object onShortPress;
    public final MutableState favoriteState;

    public KeyEventHandler2(MutableState mutableState, Function0 function0, Function0 function02, int i) {
        this.kind = i;
        this.favoriteState = mutableState;
        this.onLongPress = function0;
        this.onShortPress = function02;
    }

    @Override // Y3.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Z3.k_2.e("event", event);
                // Only keys matching n0.a_2.g, n0.a_2.i or n0.a_2.m are handled; anything else
                // returns false with the state untouched.
                if (!n0.a_2.a(android.support.v4.media.session.b_2.e(event.getKeyCode()), n0.a_2.g) && !n0.a_2.a(android.support.v4.media.session.b_2.e(event.getKeyCode()), n0.a_2.i) && !n0.a_2.a(android.support.v4.media.session.b_2.e(event.getKeyCode()), n0.a_2.m)) {
                    return Boolean.FALSE;
                }
                int keyFlags = n0.c_2.t(event);
                boolean hasFlag = a.a_2.q(keyFlags, 2);
                boolean z = true;
                MutableState mutableState = this.favoriteState;
                // Worked example, holding a key with favoriteState false: repeat counts 0 to 2
                // return false. At count 3 the state becomes true, onLongPress runs once and true
                // is returned, and later repeats return true because the state stays true. When
                // the branch selected by a.a_2.q(keyFlags, 1) then arrives, the state is reset to
                // false and onShortPress is skipped, so one hold never triggers both actions.
                if (hasFlag) {
                    if (event.getRepeatCount() >= 3 && !((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.TRUE);
                        ((Function0) this.onLongPress).invoke();
                    } else {
                        z = ((Boolean) mutableState.getValue()).booleanValue();
                    }
                } else if (a.a_2.q(keyFlags, 1)) {
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.FALSE);
                    } else {
                        ((Function0) this.onShortPress).invoke();
                    }
                } else {
                    // Events matching neither flag test are not consumed.
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            case 1:
                KeyEvent event2 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Z3.k_2.e("event", event2);
                if (!n0.a_2.a(android.support.v4.media.session.b_2.e(event2.getKeyCode()), n0.a_2.g) && !n0.a_2.a(android.support.v4.media.session.b_2.e(event2.getKeyCode()), n0.a_2.i) && !n0.a_2.a(android.support.v4.media.session.b_2.e(event2.getKeyCode()), n0.a_2.m)) {
                    return Boolean.FALSE;
                }
                int keyFlags = n0.c_2.t(event2);
                boolean hasFlag = a.a_2.q(keyFlags, 2);
                boolean z = true;
                MutableState mutableState2 = this.favoriteState;
                if (hasFlag) {
                    if (event2.getRepeatCount() >= 3 && !((Boolean) mutableState2.getValue()).booleanValue()) {
                        mutableState2.setValue(Boolean.TRUE);
                        ((Function0) this.onLongPress).invoke();
                    } else {
                        z = ((Boolean) mutableState2.getValue()).booleanValue();
                    }
                } else if (a.a_2.q(keyFlags, 1)) {
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        mutableState2.setValue(Boolean.FALSE);
                    } else {
                        ((Function0) this.onShortPress).invoke();
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                KeyEvent event3 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                // Kind 2 first requires EventChecks.isValidEvent to pass, then dispatches on the
                // key code.
                if (!EventChecks.isValidEvent(event3, "event", event3, 2)) {
                    return Boolean.FALSE;
                }
                long packIntToLong = android.support.v4.media.session.b_2.e(event3.getKeyCode());
                boolean matches = n0.a_2.a(packIntToLong, n0.a_2.d);
                FocusManager dispatcherHandle = (FocusManager) this.onShortPress;
                boolean z2 = true;
                SoftwareKeyboardController playerCallbacks = (SoftwareKeyboardController) this.onLongPress;
                MutableState mutableState3 = this.favoriteState;
                if (matches) {
                    // For the n0.a_2.d key, favoriteState is cleared and the keyboard hidden
                    // before focus moves, so focus moves with the keyboard already hidden. The
                    // controller may be null, in which case only the state and focus change.
                    ValueUtils.assign(mutableState3, false);
                    if (playerCallbacks != null) {
                        playerCallbacks.hide();
                    }
                    TextFieldFocusMoves.move(dispatcherHandle, 6);
                } else if (n0.a_2.a(packIntToLong, n0.a_2.c)) {
                    ValueUtils.assign(mutableState3, false);
                    if (playerCallbacks != null) {
                        playerCallbacks.hide();
                    }
                    // The n0.a_2.c key does the same but passes 5 to TextFieldFocusMoves.move
                    // instead of 6.
                    TextFieldFocusMoves.move(dispatcherHandle, 5);
                } else {
                    if (n0.a_2.a(packIntToLong, n0.a_2.i) || n0.a_2.a(packIntToLong, n0.a_2.g) || n0.a_2.a(packIntToLong, n0.a_2.m)) {
                        // Each press of the three handled keys flips favoriteState and shows or
                        // hides the keyboard to match: true shows it, false hides it.
                        if (ValueUtils.isTrue(mutableState3)) {
                            mutableState3.setValue(Boolean.FALSE);
                            if (playerCallbacks != null) {
                                playerCallbacks.hide();
                            }
                        } else {
                            mutableState3.setValue(Boolean.TRUE);
                            if (playerCallbacks != null) {
                                playerCallbacks.show();
                            }
                        }
                    } else {
                        z2 = false;
                    }
                }
                return Boolean.valueOf(z2);
        }
    }

    /**
     * The second form fixes kind 2. The keyboard controller lands in onLongPress and the focus
     * manager in onShortPress.
     */
    public KeyEventHandler2(SoftwareKeyboardController playerCallbacks, FocusManager dispatcherHandle, MutableState mutableState) {
        this.kind = 2;
        this.onLongPress = playerCallbacks;
        this.onShortPress = dispatcherHandle;
        this.favoriteState = mutableState;
    }
}
