/*
 * Acts as a two-argument callback that draws one of five screen composables with the stored label,
 * callback and modifier, picked by kind. Each call casts its first argument to a Composer,
 * computes a changed value from flags, and returns Unit.INSTANCE.
 */
package app.flag;

import androidx.compose.runtime.Composer;
import K.Composables;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.settings.PlaylistDetailsScreen;
import app.ui.settings.PinScreenKt;

/**
 * Kind 0 shows ListScreen, 1 GridScreen, 2 DetailScreen and 3 PlaylistDetailsScreen.Content. Any
 * other value, including negatives, shows PinScreen.
 */
public final class ScreenBlock implements Function2 {
	public final int kind;
	public final String label;
	public final Function0 callback;
	public final Modifier modifier;

	/**
	 * Base change bits; invoke ORs in 1 before passing them on, so flags 4 becomes 5 and flags 5
	 * stays 5.
	 */
	public final int flags;

	/**
	 * The constructor takes kind as its last argument, although it is the first field.
	 */
	public ScreenBlock(String label, Function0 callback, Modifier modifier, int flags, int kind) {
		this.kind = kind;
		this.label = label;
		this.callback = callback;
		this.modifier = modifier;

		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		// Copies kind into a local once, so the switch reads it a single time per call.
		int kind = this.kind;
		Composer composer = (Composer) p0;
		((Integer) p1).intValue();
		switch (kind) {
			case 0: {
				// Every branch sets the low bit of flags before updateChangedFlags and passes
				// label, callback and modifier in the same order.
				int changed = Composables.updateChangedFlags(flags | 1);
				Function0 callback = this.callback;
				Modifier modifier = this.modifier;
				FlagScreens.ListScreen(label, callback, modifier, composer, changed);
				return Unit.INSTANCE;
			}
			case 1: {
				int changed = Composables.updateChangedFlags(flags | 1);
				Function0 callback = this.callback;
				Modifier modifier = this.modifier;
				FlagScreens.GridScreen(label, callback, modifier, composer, changed);
				return Unit.INSTANCE;
			}
			case 2: {
				int changed = Composables.updateChangedFlags(flags | 1);
				Function0 callback = this.callback;
				Modifier modifier = this.modifier;
				FlagScreens.DetailScreen(label, callback, modifier, composer, changed);
				return Unit.INSTANCE;
			}
			case 3: {
				int changed = Composables.updateChangedFlags(flags | 1);
				Function0 callback = this.callback;
				Modifier modifier = this.modifier;
				PlaylistDetailsScreen.Content(label, callback, modifier, composer, changed);
				return Unit.INSTANCE;
			}
			default: {
				int changed = Composables.updateChangedFlags(flags | 1);
				Function0 callback = this.callback;
				Modifier modifier = this.modifier;
				PinScreenKt.PinScreen(label, callback, modifier, composer, changed);
				return Unit.INSTANCE;
			}
		}
	}
}
