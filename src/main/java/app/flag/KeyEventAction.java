/*
 * Handles Compose key events, with kind selecting which key runs the stored callback; the returned
 * Boolean tells whether the event is consumed. Kinds 0, 1, 3, 5, 6 and every other value share one
 * rule: SELECT passing EventChecks.isType with 2. Kind 2 handles BACK and SELECT, and kind 4
 * reacts to ENTER.
 */
package app.flag;

import android.support.v4.media.session.b_2;
import android.view.KeyEvent;

import a.FlagUtils;
import app.epg.flow.EventChecks;
import n0.KeyCodes;
import n0.KeyEvents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import Z3.Intrinsics;

public final class KeyEventAction implements Function1 {
	public final int kind;
	public final Function0 callback;

	public KeyEventAction(Function0 callback, int kind) {
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object p0) {
		switch (kind) {
			case 0: {
				// The Compose event is unwrapped to the platform KeyEvent so that its raw key code
				// can go through b_2.e and be compared with KeyCodes values.
				KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) p0).getNativeKeyEvent();
				Boolean result;
				if (EventChecks.isType(event, "event", event, 2)
						&& KeyCodes.same(b_2.e(event.getKeyCode()), KeyCodes.SELECT)) {
					// The callback is called unchecked here, so these kinds need a non-null one;
					// only kind 2 tolerates null.
					this.callback.invoke();
					result = Boolean.TRUE;
				} else {
					result = Boolean.FALSE;
				}
				return result;
			}
			case 1: {
				KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) p0).getNativeKeyEvent();
				Boolean result;
				if (EventChecks.isType(event, "event", event, 2)
						&& KeyCodes.same(b_2.e(event.getKeyCode()), KeyCodes.SELECT)) {
					this.callback.invoke();
					result = Boolean.TRUE;
				} else {
					result = Boolean.FALSE;
				}
				return result;
			}
			case 2: {
				KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) p0).getNativeKeyEvent();
				Boolean result;
				// Events that fail the type test are never consumed, even BACK or SELECT.
				if (!EventChecks.isType(event, "event", event, 2)) {
					result = Boolean.FALSE;
				} else {
					long key = b_2.e(event.getKeyCode());
					boolean isBack = KeyCodes.same(key, KeyCodes.BACK);
					boolean handled = false;
					// the callback is optional here; the key is only consumed when one is set
					if (isBack) {
						Function0 callback = this.callback;
						if (callback != null) {
							callback.invoke();
						}
						if (callback != null) {
							handled = true;
						}
					} else if (KeyCodes.same(key, KeyCodes.SELECT)) {
						// SELECT is consumed without running the callback, so a select press stops
						// at this handler.
						handled = true;
					}
					result = handled;
				}
				return result;
			}
			case 3: {
				KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) p0).getNativeKeyEvent();
				Boolean result;
				if (EventChecks.isType(event, "event", event, 2)
						&& KeyCodes.same(b_2.e(event.getKeyCode()), KeyCodes.SELECT)) {
					this.callback.invoke();
					result = Boolean.TRUE;
				} else {
					result = Boolean.FALSE;
				}
				return result;
			}
			case 4: {
				KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) p0).getNativeKeyEvent();
				Intrinsics.e("event", event);
				boolean handled;
				// This kind tests ENTER rather than SELECT. It checks the key first, then compares
				// KeyEvents.type with 2 through FlagUtils.sameInt instead of EventChecks.isType.
				if (KeyCodes.same(b_2.e(event.getKeyCode()), KeyCodes.ENTER)
						&& FlagUtils.sameInt(KeyEvents.type(event), 2)) {
					this.callback.invoke();
					handled = true;
				} else {
					handled = false;
				}
				return handled;
			}
			case 5: {
				KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) p0).getNativeKeyEvent();
				boolean handled;
				if (EventChecks.isType(event, "event", event, 2)
						&& KeyCodes.same(b_2.e(event.getKeyCode()), KeyCodes.SELECT)) {
					this.callback.invoke();
					handled = true;
				} else {
					handled = false;
				}
				return handled;
			}
			case 6: {
				KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) p0).getNativeKeyEvent();
				boolean handled;
				if (EventChecks.isType(event, "event", event, 2)
						&& KeyCodes.same(b_2.e(event.getKeyCode()), KeyCodes.SELECT)) {
					this.callback.invoke();
					handled = true;
				} else {
					handled = false;
				}
				return handled;
			}
			// Covers kind 7 and above as well as negative kinds, all under the SELECT rule.
			default: {
				KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) p0).getNativeKeyEvent();
				boolean handled;
				if (EventChecks.isType(event, "event", event, 2)
						&& KeyCodes.same(b_2.e(event.getKeyCode()), KeyCodes.SELECT)) {
					this.callback.invoke();
					handled = true;
				} else {
					handled = false;
				}
				return handled;
			}
		}
	}
}
