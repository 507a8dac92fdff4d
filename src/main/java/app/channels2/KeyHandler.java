/*
 * Key and touch callback with two modes fixed by the constructor. Kind 0 holds an
 * OnBackPressedDispatcher and turns a matching key event into a back press, answering TRUE only
 * when one was dispatched. Kind 1 starts with state null. It forwards its Boolean argument to the
 * requestDisallowInterceptTouchEvent of the PointerInteropFilter held in state, once something has
 * assigned it.
 */
package app.channels2;

import android.view.KeyEvent;

public final class KeyHandler implements Y3.c_2 {
    public final int kind;
    /**
     * Public and mutable. Kind 0 reads it as a dispatcher and kind 1 reads it as a
     * PointerInteropFilter, so its contents must match the kind.
     */
    public Object state;

    public KeyHandler() {
        this.kind = 1;
    }

    public KeyHandler(androidx.activity.OnBackPressedDispatcher callback) {
        this.kind = 0;
        this.state = callback;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) object).getNativeKeyEvent();
                Z3.k_2.e("event", keyEvent);
                Boolean handled;
                // Both conditions must hold: the converted key code must match n0.a_2.b, and
                // a.a_2.q must accept n0.c_2.t of the event with 2.
                if (n0.a_2.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), n0.a_2.b)
                        && a.a_2.q(n0.c_2.t(keyEvent), 2)) {
                    androidx.activity.OnBackPressedDispatcher callback = (androidx.activity.OnBackPressedDispatcher) this.state;
                    if (callback == null) {
                        handled = Boolean.FALSE;
                    } else if (!callback.hasEnabledCallbacks()) {
                        handled = Boolean.FALSE;
                    } else {
                        callback.onBackPressed();
                        handled = Boolean.TRUE;
                    }
                } else {
                    handled = Boolean.FALSE;
                }
                return handled;
            }
            default: {
                boolean enabled = (Boolean) object;
                androidx.compose.ui.input.pointer.PointerInteropFilter target = (androidx.compose.ui.input.pointer.PointerInteropFilter) this.state;
                // With the no-argument constructor, state stays null until assigned, and the call
                // does nothing.
                if (target != null) {
                    target.getRequestDisallowInterceptTouchEvent().invoke(enabled);
                }
                return L3.z_2.a;
            }
        }
    }
}
