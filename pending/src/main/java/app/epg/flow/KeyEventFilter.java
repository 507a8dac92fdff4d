package app.epg.flow;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;

import app.AppGlobals;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventFilter implements Function1 {
    /**
     * Consumes every key event.
     */
    public static final KeyEventFilter ALWAYS_TRUE = new KeyEventFilter(0);
    /**
     * Consumes an event only when the type check with 2 passes and the key is Key.g, Key.i or
     * Key.m.
     */
    public static final KeyEventFilter MEDIA_KEY_FILTER = new KeyEventFilter(1);
    public final int kind;

    public KeyEventFilter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean consumed;
        switch (this.kind) {
            case 0:
                Intrinsics.e("it", ((androidx.compose.ui.input.key.KeyEvent) obj).a);
                return Boolean.TRUE;
            default:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).a;
                // When it matches, epgUrl.h is called with null before the event is reported as
                // consumed.
                if (KeyEventChecks.matchesType(keyEvent, "event", keyEvent, 2)
                        && (Key.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), Key.g)
                        || Key.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), Key.i)
                        || Key.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), Key.m))) {
                    AppGlobals.epgUrl.setValue(null);
                    consumed = true;
                } else {
                    consumed = false;
                }
                // False lets the event continue to other handlers.
                return Boolean.valueOf(consumed);
        }
    }
}
