package app.channels2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.epg.flow.EventChecks;

import android.view.KeyEvent;

import java.io.IOException;

/**
 * Kinds 0 and 1 are key handlers that return whether the event was consumed. Any other kind
 * swallows errors from d(). The callback methods resume the continuation stored in onDown.
 */
public final class KeyEventHandler2 implements Y3.c_2, B4.f_2 {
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
     * The first argument goes to onRepeat and the last to onDown, the reverse of the argument
     * order.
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
                keyEvent = ((n0.b_2) obj).a;
                // Events failing checkEvent are left unconsumed.
                if (!EventChecks.checkEvent(keyEvent, "event", keyEvent, 2)) {
                    return Boolean.FALSE;
                }
                // For these two keys the repeat state is reported, but the event is not consumed
                // by this step.
                if (n0.a_2.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), n0.a_2.c) || n0.a_2.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), n0.a_2.d)) {
                    ((Function1) this.onRepeat).invoke(Boolean.valueOf(keyEvent.getRepeatCount() > 0));
                }
                long key = android.support.v4.media.session.b_2.e(keyEvent.getKeyCode());
                if (n0.a_2.a(key, n0.a_2.f)) {
                    // Auto-repeats of this key are consumed without calling onDown, so holding it
                    // fires once.
                    if (keyEvent.getRepeatCount() > 0) {
                        return Boolean.TRUE;
                    }
                    ((Function0) this.onDown).a();
                    return Boolean.TRUE;
                }
                // This other key is consumed without any action.
                return Boolean.valueOf(n0.a_2.a(key, n0.a_2.e));
            case 1:
                keyEvent = ((n0.b_2) obj).a;
                if (!EventChecks.checkEvent(keyEvent, "event", keyEvent, 2)) {
                    return Boolean.FALSE;
                }
                Function0 function0 = (Function0) this.onDown;
                // A null callback leaves its key unconsumed.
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
                Throwable th = (Throwable) obj;
                try {
                    ((F4.j_2) this.onRepeat).d();
                } catch (Throwable unused) {
                }
                return L3.z_2.a;
        }
    }

    @Override
    public void onFailure(B4.e_2 call, IOException iOException) {
        // When the call's s flag is set, the continuation is not resumed.
        if (((F4.j_2) call).s) {
            return;
        }
        ((k4.k_2) this.onDown).resumeWith(L3.a_2.b(iOException));
    }

    @Override
    public void onResponse(B4.e_2 call, B4.B_2 response) {
        ((k4.k_2) this.onDown).resumeWith(response);
    }
}
