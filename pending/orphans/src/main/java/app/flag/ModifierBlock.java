/*
 * Captures a Modifier and a changed mask so that one of three composables taking only a Modifier
 * can be called again with a Composer; kinds 0 and 1 lead to the same call. The second invoke
 * argument is cast to Integer and unboxed but its value is not used, so anything other than a
 * non-null Integer there throws. Every branch returns Unit.INSTANCE.
 */
package app.flag;

import app.model.ModelComposables;
import app.ui.compose.ComposeHelpersKt;
import android.support.v4.media.session.b_2;

import androidx.compose.runtime.Composer;
import K.Composables;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Kinds 0 and 1 both call ModelComposables.Content, kind 2 calls b_2.g, and any other kind calls
 * ComposeHelpersKt.Content.
 */
public final class ModifierBlock implements Function2 {
	public final int kind;
	public final Modifier modifier;

	/**
	 * Stored once. Every branch passes it with bit 0 set through updateChangedFlags.
	 */
	public final int flags;

	public ModifierBlock(Modifier modifier, int flags, int kind) {
		this.kind = kind;
		this.modifier = modifier;

		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		int kind = this.kind;
		Composer composer = (Composer) p0;
		((Integer) p1).intValue();
		// No branch throws for an unknown kind; negative or large values take the default branch.
		switch (kind) {
			case 0: {
				// The low bit is forced on before updateChangedFlags; for example, flags 6 becomes
				// 7.
				int changed = Composables.updateChangedFlags(flags | 1);
				ModelComposables.Content(modifier, composer, changed);
				return Unit.INSTANCE;
			}
			case 1: {
				int changed = Composables.updateChangedFlags(flags | 1);
				ModelComposables.Content(modifier, composer, changed);
				return Unit.INSTANCE;
			}
			case 2: {
				int changed = Composables.updateChangedFlags(flags | 1);
				b_2.g(modifier, composer, changed);
				return Unit.INSTANCE;
			}
			default: {
				int changed = Composables.updateChangedFlags(flags | 1);
				ComposeHelpersKt.Content(modifier, composer, changed);
				return Unit.INSTANCE;
			}
		}
	}
}
