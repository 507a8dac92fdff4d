/*
 * A one-argument focus callback built around a single FocusRequester: kind 0 sets the left
 * neighbour in FocusProperties, and any other kind handles key events, moving focus to the
 * requester when left is pressed.
 */
package app.flag;

import androidx.compose.ui.focus.FocusRequester;
import android.support.v4.media.session.AppUtils;
import android.view.KeyEvent;

import app.epg.flow.EventChecks;
import base.ResultFailures;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import keys.KeyCodes;

public final class FocusHandler implements Function1 {
    public final int kind;

    /**
     * Null is allowed for kind 0, which then keeps the default left target.
     */
    public final FocusRequester requester;

    public FocusHandler(FocusRequester requester, int kind) {
        this.kind = kind;
        this.requester = requester;
    }

    @Override
    public final Object invoke(Object argument) {
        FocusRequester target = this.requester;
        switch (this.kind) {
            case 0:
                androidx.compose.ui.focus.FocusProperties rules = (androidx.compose.ui.focus.FocusProperties) argument;
                // Left is reset to the default first, so a null requester leaves the normal left
                // move in place.
                rules.setLeft(FocusRequester.Companion.getDefault());
                if (target != null) {
                    rules.setLeft(target);
                }
                return Unit.INSTANCE;
            default:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) argument).getNativeKeyEvent();
                // Only an event that passes EventChecks.hasType with these arguments and maps to
                // the left direction is consumed; anything else returns false so the event passes
                // on.
                if (EventChecks.hasType(keyEvent, "event", keyEvent, 2) && KeyCodes.matches(AppUtils.toKey(keyEvent.getKeyCode()), KeyCodes.DIRECTION_LEFT)) {
                    try {
                        target.requestFocus();
                    } catch (Throwable throwable) {
                        ResultFailures.create(throwable);
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
