/*
 * Key-event predicates for Compose, with kind choosing the test. Kind 0 accepts every event. Kind
 * 1 reports the keys described on MEDIA_KEY_FILTER as consumed and clears the shared error
 * message.
 */
package app.epg.flow;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;

import app.AppGlobals;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventFilter implements Function1 {
    /**
     * Kind 0: invoke returns true for every event, after a not-null check on the native event.
     */
    public static final KeyEventFilter ALWAYS_TRUE = new KeyEventFilter(0);
    /**
     * Consumes a key-down of Back, Escape or the gamepad's B.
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
                Intrinsics.checkNotNullParameter(KeyNames.nativeEvent(obj), "it");
                return Boolean.TRUE;
            default:
                // The type check must pass first. The key code is then converted and compared with
                // back, escape and buttonB in turn, and any one match is enough.
                KeyEvent keyEvent = KeyNames.nativeEvent(obj);
                // When it matches, errorMessage is set to null before the event is reported as
                // consumed.
                if (KeyEventChecks.matchesType(keyEvent, "event", keyEvent, 2)
                        && (KeyNames.same(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), KeyNames.back)
                        || KeyNames.same(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), KeyNames.escape)
                        || KeyNames.same(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), KeyNames.buttonB))) {
                    AppGlobals.errorMessage.setValue(null);
                    consumed = true;
                } else {
                    // Any other key, or an event that fails the type check, is reported as not
                    // consumed.
                    consumed = false;
                }
                return Boolean.valueOf(consumed);
        }
    }
}
